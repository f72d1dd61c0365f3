/*
 * Carries a shading function, an extended flag fixed at construction, and a start value that stays
 * 0 until setStart changes it.
 */
package app.collect;

class ShadingGradient extends ShadingElement
{
    private boolean extended;
    private float start;
    private ShadingFunction function;
    
    public ShadingGradient(final ShadingFunction function, final boolean extended) {
        this.function = function;
        this.extended = extended;
    }
    
    final float getStart() {
        return this.start;
    }
    
    final boolean isExtended() {
        return this.extended;
    }
    
    final void setStart(final float start) {
        this.start = start;
    }
    
    final ShadingFunction getFunction() {
        return this.function;
    }
}
