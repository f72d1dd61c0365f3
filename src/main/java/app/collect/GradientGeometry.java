package app.collect;

final class GradientGeometry {
    private GradientGeometry() {
    }

    /**
     * The axis of an axial shading: start and end, as packed points.
     */
    static long[] getCoordinates(LinearGradient gradient) {
        return new long[]{gradient.getStartPoint(), gradient.getEndPoint()};
    }
}
