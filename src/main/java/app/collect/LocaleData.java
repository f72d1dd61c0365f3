package app.collect;

/**
 * Per-culture data cached by Locale2.getCache, one for each Locale2 instance.
 */
public final class LocaleData {
    private final Locale2 culture;

    LocaleData(Locale2 culture) {
        this.culture = culture;
    }
}
