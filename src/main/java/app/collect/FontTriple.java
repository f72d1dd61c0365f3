/*
 * Holds three fonts loaded together, each wrapped in a LoadedFont at construction and exposed
 * through getters.
 */
package app.collect;

final class FontTriple
{
    private LoadedFont first;
    private LoadedFont second;
    private LoadedFont third;
    
    /**
     * A failure loading any of the three propagates, so no partly built triple is returned.
     */
    FontTriple(final FontData firstData, final FontData secondData, final FontData thirdData) throws Exception {
        this.first = new LoadedFont(firstData);
        this.second = new LoadedFont(secondData);
        this.third = new LoadedFont(thirdData);
    }
    
    final LoadedFont getFirst() {
        return this.first;
    }
    
    final LoadedFont getThird() {
        return this.third;
    }
    
    final LoadedFont getSecond() {
        return this.second;
    }
}
