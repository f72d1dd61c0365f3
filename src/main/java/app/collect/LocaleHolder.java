package app.collect;

import java.util.Locale;

// The culture of the JVM's default locale, else the invariant one.
final class LocaleHolder {

    static Locale2 get() {
        Locale2 culture = Locale2.of(Locale.getDefault());
        return culture != null ? culture : LocaleRegistry.invariant();
    }
}
