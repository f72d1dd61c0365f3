package app.collect;

final class ShadingFunctions {
    private ShadingFunctions() {
    }

    /**
     * Two or more stops give the function's colours; otherwise the gradient's two colours.
     */
    static PdfShadingFunction create(PdfDocument document, LinearGradient gradient) {
        GradientStop[] stops = gradient.getStops();
        if (stops == null || stops.length < 2) {
            stops = new GradientStop[]{new GradientStop(0, gradient.getFirstColor()), new GradientStop(1, gradient.getSecondColor())};
        }
        return new PdfShadingFunction(document, stops);
    }
}
