package app.collect;

class ShadingGradient extends ShadingElement
{
    /**
     * extended and function are fixed at construction, and start is 0 until setStart is called.
     */
    private boolean extended;
    private float start;
    private EntryOptions function;
    
    public ShadingGradient(final EntryOptions entryOptions, final boolean b) {
        this.function = entryOptions;
        this.extended = b;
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
    
    final EntryOptions getFunction() {
        return this.function;
    }
}
