package app.collect;

final class UnitConverter {
    private double screenDpi = 96.0;
    private double printDpi = 96.0;

    public final void setScreenDpi(final double dpi) {
        this.screenDpi = dpi;
    }

    /**
     * Each of x, y, width and height is converted on its own and narrowed to float, so the box
     * keeps its shape under one scale.
     */
    public final Rectangle convertBox(final Rectangle rect, final int n) {
        return Rectangle.of((float)this.convertUnit(rect.getX(), n), (float)this.convertUnit(rect.getY(), n), (float)this.convertUnit(rect.getWidth(), n), (float)this.convertUnit(rect.getHeight(), n));
    }

    /**
     * Converts a value given in the specified unit type using the print resolution.
     * Unit types 0 to 2 return the value unchanged.
     *
     * @param val the value to convert.
     * @param n the unit type of the value.
     *
     * @return the converted value.
     */
    public final double convertUnit(final double val, final int n) {
        switch (n) {
            case 0:
            case 1:
            case 2: {
                return val;
            }
            case 5: {
                // Type 5 counts 300 units per printDpi, so 300 at 96 dpi gives 96.
                return val / 300.0 * this.printDpi;
            }
            case 3: {
                return val / 72.0 * this.printDpi;
            }
            case 4: {
                return val * this.printDpi;
            }
            case 6: {
                // Type 6 counts 25.4 units per printDpi, so 25.4 at 96 dpi gives 96.
                return val * this.printDpi / 25.4;
            }
            default: {
                throw new IllegalArgumentException("Parameter name: unitType");
            }
        }
    }

    public final void setPrintDpi(final double dpi) {
        this.printDpi = dpi;
    }
}
