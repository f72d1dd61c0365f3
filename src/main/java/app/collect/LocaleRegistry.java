package app.collect;

/**
 * The cultures known here. Each entry gives, in Locale2.create's order: name, English name, native
 * name, display name, ISO 639-1 and 639-2 codes, Windows code, parent, text attributes, LCID,
 * calendar id and optional calendar ids. Other columns are empty.
 */
final class LocaleRegistry {
    private static final Locale2[] ENTRIES = {
        entry("Invariant", "Invariant Language (Invariant Country)", "Invariant Language (Invariant Country)", "iv", "ivl", "IVL", "", "ansi=1252;oem=437;rtl=0", 127, 1, "1"),
        entry("en-US", "English (United States)", "English (United States)", "en", "eng", "ENU", "en", "ansi=1252;oem=437;rtl=0", 1033, 1, "1;2"),
        entry("zh-CN", "Chinese (Simplified, PRC)", "中文(中华人民共和国)", "zh", "zho", "CHS", "zh-Hans", "ansi=936;oem=936;rtl=0", 2052, 1, "1;2"),
        entry("zh-TW", "Chinese (Traditional, Taiwan)", "中文(台灣)", "zh", "zho", "CHT", "zh-Hant", "ansi=950;oem=950;rtl=0", 1028, 1, "1;4;2"),
        entry("ja-JP", "Japanese (Japan)", "日本語 (日本)", "ja", "jpn", "JPN", "ja", "ansi=932;oem=932;rtl=0", 1041, 1, "1;3;2"),
        entry("ko-KR", "Korean (Korea)", "한국어 (대한민국)", "ko", "kor", "KOR", "ko", "ansi=949;oem=949;rtl=0", 1042, 1, "1;5;2"),
        entry("ar-SA", "Arabic (Saudi Arabia)", "العربية (المملكة العربية السعودية)", "ar", "ara", "ARA", "ar", "ansi=1256;oem=720;rtl=1", 1025, 23, "23;6;1;2"),
        entry("fa-IR", "Persian (Iran)", "فارسى (ایران)", "fa", "fas", "FAR", "fa", "ansi=1256;oem=720;rtl=1", 1065, 22, "22;6;1;2"),
        entry("he-IL", "Hebrew (Israel)", "עברית (ישראל)", "he", "heb", "HEB", "he", "ansi=1255;oem=862;rtl=1", 1037, 1, "1;8;2"),
        entry("th-TH", "Thai (Thailand)", "ไทย (ไทย)", "th", "tha", "THA", "th", "ansi=874;oem=874;rtl=0", 1054, 7, "7;1"),
    };

    private static Locale2 entry(String name, String englishName, String nativeName, String iso2, String iso3,
            String windows, String parent, String attributes, int lcid, int calendar, String optionalCalendars) {
        return Locale2.create(name, englishName, nativeName, englishName, iso2, iso3, windows, "", parent,
                "", "", "", "", "", "", "", attributes, lcid, calendar, optionalCalendars);
    }

    // By name or tag, ignoring case; null when unknown.
    static Locale2 find(String name) {
        for (Locale2 entry : ENTRIES) {
            if (entry.getName().equalsIgnoreCase(name)) {
                return entry;
            }
        }
        return null;
    }

    static Locale2 invariant() {
        return ENTRIES[0];
    }

    // The name of the culture with this LCID; null when unknown.
    static String nameOf(int lcid) {
        for (Locale2 entry : ENTRIES) {
            if (entry.getLcid() == lcid) {
                return entry.getName();
            }
        }
        return null;
    }
}
