package app.collect;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry entry of a culture: its locale, names and codes, text attributes and calendars. Built
 * only through create or by copying a registry entry. Its calendar is built lazily, once per
 * instance.
 */
public final class Locale2 implements FontInfo {
	private String name;
	private String windowsName;
	private Locale locale;
	private String displayName;
	private String twoLetterIsoName;
	private String threeLetterIsoName;
	private String parentName;
	private Attributes attributes = new Attributes();
	private int[] optionalCalendars;
	private boolean readOnly;
	private String nativeName;
	private String style;
	private String designer;
	private String version;
	private String width;
	private String vendor;
	private String postScript;
	private String copyright;
	private String license;
	private String englishName;
	private CalendarBase calendar;
	private int lcid;
	private int calendarId;
	/**
	 * Locale2 does not override equals or hashCode, so keys match by identity. Two copies made
	 * through Locale2(String) of the same entry get separate LocaleData.
	 */
	private static final Map<Locale2, LocaleData> CACHE = new ConcurrentHashMap<Locale2, LocaleData>(10);

	private Locale2() {
	}

	public static Locale2 getDefault() {
		return LocaleHolder.get();
	}

	/**
	 * Looks up the entry for the language of the given locale, with its country appended as "-country" if present.
	 */
	public static Locale2 of(Locale target) {
		var country = target.getCountry();

		// Locale("pt", "BR") is looked up as "pt-BR"; a locale without a country is looked up as
		// just "pt".
		return LocaleRegistry.find(
				target.getLanguage() + (StringUtils2.isEmpty(country) ? "" : "-" + country));
	}
	
	static Locale2 create(final String name, final String englishName, final String nativeName,
			final String displayName, final String twoLetterIsoName, final String threeLetterIsoName,
			final String windowsName,
			final String copyright, final String parentName, final String style, final String designer,
			final String version, final String width, final String vendor, final String manufacturerUrl,
			final String license, final String textAttributes, final Integer lcid, final Integer calendarId,
			final String optionalCalendars) {

		Locale2 culture = new Locale2();

		// An empty locale string leaves locale null, while name still holds the empty string.
		if (!"".equals(name)) {
			var value = name;

			// The invariant entry is treated as en-US
			if ("Invariant".equals(value)) {
				value = "en-US";
			}

			// Only the first two parts are used: "zh-Hans-CN" becomes Locale("zh", "Hans") and
			// "CN" is dropped.
			var items = value.split("-");

			if (items.length > 1) {
				culture.locale = new Locale(items[0], items[1]);
			} else if (items.length == 1) {
				culture.locale = new Locale(items[0]);
			}
		}

		// The raw string is kept, so the invariant entry is named "Invariant" while its locale is
		// en-US.
		culture.name = name;
		culture.englishName = englishName;
		culture.nativeName = nativeName;
		culture.displayName = displayName;
		culture.twoLetterIsoName = twoLetterIsoName;
		culture.threeLetterIsoName = threeLetterIsoName;
		culture.windowsName = windowsName;
		culture.copyright = copyright;
		culture.parentName = parentName;
		culture.style = style;
		culture.designer = designer;
		culture.version = version;
		culture.width = width;
		culture.vendor = vendor;
		culture.postScript = manufacturerUrl;
		culture.license = license;
		culture.attributes.parse(textAttributes);
		// Both values are unboxed here, so a null lcid or calendarId throws
		// NullPointerException.
		culture.lcid = lcid;
		culture.calendarId = calendarId;
		// optionalCalendars must be non-null and must hold at least one number, because "" splits into
		// one empty item and parseInt rejects it.
		culture.parseCalendarIds(optionalCalendars);
		return culture;
	}

	public static Locale2 fromName(String name) {
		return LocaleRegistry.find(name);
	}

	public static Locale2 fromTag(final String tag) {
		return LocaleRegistry.find(tag);
	}

	/**
	 * Codes with no case of their own, such as 13 or 16 to 19, fall back to a plain GregorianCalendar.
	 * Codes 2 and 9 to 12 are handed to GregorianCalendar as its argument.
	 */
	private static CalendarBase createCalendar(int value) {
		switch (value) {
		case 1:
			return new GregorianCalendar();

		case 2:
		case 9:
		case 10:
		case 11:
		case 12:
			return new GregorianCalendar(value);

		case 3:
			return new JapaneseCalendar();

		case 4:
			return new TaiwanCalendar();

		case 5:
			return new KoreanCalendar();

		case 6:
			return new HijriCalendar();

		case 7:
			return new ThaiBuddhistCalendar();

		case 8:
			return new HebrewCalendar();

		case 20:
			return new KoreanLunisolarCalendar();

		case 21:
			return new TaiwanLunisolarCalendar();

		case 23:
			return new UmAlQuraCalendar();

		case 22:
			return new PersianCalendar();

		case 14:
			return new JapaneseLunisolarCalendar();

		case 15:
			return new ChineseLunisolarCalendar();

		default:
			return new GregorianCalendar();
		}
	}

	public static Locale2 getInvariant() {
		return LocaleRegistry.invariant();
	}

	public static Locale2 fromIndex(int index) {
		return LocaleRegistry.find(LocaleRegistry.nameOf(index));
	}

	// Parses a ';'-separated list of decimal calendar ids
	private void parseCalendarIds(String optionalCalendars) {
		var items = optionalCalendars.split(";");

		this.optionalCalendars = new int[items.length];

		// "1;3;20" gives {1, 3, 20}. Items are not trimmed, so "1; 3" throws
		// NumberFormatException.
		for (int i = 0; i < items.length; i++) {
			this.optionalCalendars[i] = Integer.parseInt(items[i], 10);
		}
	}

	public final String getParentName() {
		return parentName;
	}

	public final String getWindowsName() {
		return windowsName;
	}

	public final Locale getLocale() {
		return locale;
	}

	/**
	 * Unlike getCalendar, this builds new calendars on every call.
	 */
	public final CalendarBase[] getOptionalCalendars() {
		var calendars = new CalendarBase[optionalCalendars.length];

		for (int i = 0; i < calendars.length; i++) {
			calendars[i] = createCalendar(optionalCalendars[i]);
		}

		return calendars;
	}

	public final String getName() {
		return name;
	}

	public final Attributes getTextAttributes() {
		return attributes;
	}

	public final String getTwoLetterIsoName() {
		return twoLetterIsoName;
	}

	public final String getThreeLetterIsoName() {
		return threeLetterIsoName;
	}

	public final String getNativeName() {
		return nativeName;
	}

	public final String getPostScript() {
		return postScript;
	}

	public final String getVendor() {
		return vendor;
	}

	public final CalendarBase getCalendar() {
		// The check-then-assign is not synchronized, so concurrent first calls may each build a
		// calendar; the last assignment wins.
		if (calendar == null) {
			var impl = createCalendar(calendarId);
			impl.setReadOnly(readOnly);
			calendar = impl;
		}

		return calendar;
	}

	public final LocaleData getCache() {
		// Locking makes the get and put one step, so each key gets exactly one LocaleData.
		// Separate get and put calls on the concurrent map would not guarantee that.
		synchronized (CACHE) {
			var res = CACHE.get(this);

			if (res == null) {
				res = new LocaleData(this);
				CACHE.put(this, res);
			}

			return res;
		}
	}

	public final String getDesigner() {
		return designer;
	}

	public final String getStyle() {
		return style;
	}

	public final String getCopyright() {
		return copyright;
	}

	public final Integer getLcid() {
		return lcid;
	}

	public final String getVersion() {
		return version;
	}

	public final String getWidth() {
		return width;
	}

	public final String getDisplayName() {
		return displayName;
	}

	@Override
	public final String toString() {
		return name;
	}

	public final String getLicense() {
		return license;
	}

	// A culture carries no font file.
	@Override
	public final FontData getFontData(int embeddingMode, boolean embedded, boolean subset) {
		return null;
	}

	@Override
	public final boolean isOpenType() {
		return false;
	}

	@Override
	public final boolean hasCffTable() {
		return false;
	}

	/**
	 * An unknown name falls back to the invariant entry. The attributes object and the
	 * optionalCalendars array are shared with that entry, not copied. The calendar is built again on demand.
	 */
	public Locale2(final String name) {
		this();

		var locale = LocaleRegistry.find(name);

		if (locale == null) {
			locale = LocaleRegistry.invariant();
		}

		this.locale = locale.locale;
		this.name = locale.name;
		this.englishName = locale.englishName;
		this.nativeName = locale.nativeName;
		this.displayName = locale.displayName;
		this.twoLetterIsoName = locale.twoLetterIsoName;
		this.threeLetterIsoName = locale.threeLetterIsoName;
		this.windowsName = locale.windowsName;
		this.license = locale.license;
		this.parentName = locale.parentName;
		this.style = locale.style;
		this.designer = locale.designer;
		this.version = locale.version;
		this.width = locale.width;
		this.vendor = locale.vendor;
		this.postScript = locale.postScript;
		this.copyright = locale.copyright;
		this.attributes = locale.attributes;
		this.lcid = locale.lcid;
		this.calendarId = locale.calendarId;
		this.optionalCalendars = locale.optionalCalendars;
	}

	/**
	 * The index is turned into a name first, so it follows the same fallback to the invariant
	 * entry.
	 */
	public Locale2(final int lcid) {
		this(LocaleRegistry.nameOf(lcid));
	}
}
