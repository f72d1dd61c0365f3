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
    public final Rectangle convertBox(final Rectangle rect, final int unitType) {
        return Rectangle.of((float)this.convertUnit(rect.getX(), unitType), (float)this.convertUnit(rect.getY(), unitType), (float)this.convertUnit(rect.getWidth(), unitType), (float)this.convertUnit(rect.getHeight(), unitType));
    }

    /**
     * Converts a value given in the specified unit type using the print resolution.
     * Unit types 0 to 2 return the value unchanged.
     *
     * @param value the value to convert.
     * @param unitType the unit type of the value.
     *
     * @return the converted value.
     */
    public final double convertUnit(final double value, final int unitType) {
        switch (unitType) {
            case 0:
            case 1:
            case 2: {
                return value;
            }
            case 5: {
                // Type 5 counts 300 units per printDpi, so 300 at 96 dpi gives 96.
                return value / 300.0 * this.printDpi;
            }
            case 3: {
                return value / 72.0 * this.printDpi;
            }
            case 4: {
                return value * this.printDpi;
            }
            case 6: {
                // Type 6 counts 25.4 units per printDpi, so 25.4 at 96 dpi gives 96.
                return value * this.printDpi / 25.4;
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
