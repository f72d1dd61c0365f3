/*
 * Maps DateTimeValue ticks to Hijri year, month and day, and back again. Years form 30-year cycles
 * of 10631 days, each holding 11 leap years of 355 days. getDatePart derives one field from a tick
 * count, and toDateTime builds ticks from fields. Only years 1 to 9666 in era 0 or 1 are accepted.
 */
package app.collect;

public final class HijriCalendar extends CalendarBase {
	/**
	 * Days before each month, indexed by month minus 1: 30 + 29 = 59 days come before month 3.
	 */
	static int[] CUMULATIVE_DAYS = new int[] {0, 30, 59, 89, 118, 148, 177, 207, 236, 266, 295, 325, 355};
	private static String INTERNATIONAL_KEY = "Control Panel\\International";
	private static String ADD_HIJRI_DATE_NAME = "AddHijriDate";

	static DateTimeValue MIN_DATE;
	static DateTimeValue MAX_DATE = DateTimeValue.MAX_VALUE;

	public static int HIJRI_ERA;

	/**
	 * MIN_VALUE means the adjustment has not been read yet; getHijriAdjustment then sets it to 0
	 * and returns it.
	 */
	private int hijriAdjustment = Integer.MIN_VALUE;

	static {
		MIN_DATE = new DateTimeValue(622, 7, 18);
		HIJRI_ERA = 1;
	}

	private static void checkRange(long ticks) {
		if (ticks < MIN_DATE.getTicks() || ticks > MAX_DATE.getTicks())
			throw new IllegalArgumentException("ArgumentOutOfRange_CalendarRange");
	}

	/**
	 * part picks the result: 0 is the year, 1 the day of year, 2 the month and 3 the day; any
	 * other value throws after every field is computed.
	 */
	private int getDatePart(long ticks, int part) {
		checkRange(ticks);

		// Estimate the year, then correct it by at most one.
		long numDays = ticks / DateTimeValue.TICKS_PER_DAY + 1L + getHijriAdjustment();
		// Example: 227013 days gives numDays 227014 and an estimate of (1 * 30 / 10631) + 1 = 1.
		// daysBeforeYear(1) is 227013, so this is day of year 1, month 1, day 1, which matches
		// daysSinceEpoch(1, 1, 1).
		int y = (int)((numDays - 227013L) * 30L / 10631L) + 1;

		int m;
		long daysToYear = daysBeforeYear(y);
		long numDaysInYear = getDaysInYear(y);

		if (numDays < daysToYear) {
			daysToYear -= numDaysInYear;
			y--;
		} else {
			// A count equal to daysToYear belongs to the previous year, because the day of year
			// starts at 1.
			if (numDays == daysToYear) {
				y--;
				daysToYear -= getDaysInYear(y);
			} else {
				if (numDays > (daysToYear + numDaysInYear)) {
					daysToYear += numDaysInYear;
					y++;
				}
			}
		}

		if (part == 0) {
			return y;
		}

		long dayOfYear = numDays - daysToYear;

		if (part == 1) {
			return (int)dayOfYear;
		}

		// The loop stops one month past the wanted one, hence the decrement. Day 31 stops at m =
		// 3, giving month 2, day 1; day 355 runs to 13, giving month 12, day 30.
		for (m = 1; m <= 12; m++) {
			if (dayOfYear <= CUMULATIVE_DAYS[(m - 1)]) {
				break;
			}
		}
		m--;

		if (part == 2) {
			return m;
		}

		int d = (int)(dayOfYear - CUMULATIVE_DAYS[(m - 1)]);
		if (part == 3) {
			return d;
		}

		throw new IllegalStateException("InvalidOperation_DateTimeParsing");
	}

	/**
	 * Whole 30-year cycles add 10631 days each, then the earlier years of the current cycle add
	 * 354 or 355 days each.
	 */
	private long daysBeforeYear(int eraYear) {
		eraYear--;
		int eraDivisor = 30;

		long numDays = 227013L + 30 * (eraYear / eraDivisor) * 10631L / 30;
		int eraYearRemainder = eraYear % eraDivisor;

		for (int i = eraYearRemainder; i > 0; i--) {
			numDays += isLeapYear(i, 0) ? 355 : 354;
		}

		return numDays;
	}

	private int getDaysInYear(int year) {
		validateEra(year, 0);
		if (isLeapYear(year, 0)) {
			return 355;
		}
		return 354;
	}

	private int getHijriAdjustment() {
		if (hijriAdjustment == Integer.MIN_VALUE) {
			hijriAdjustment = 0;
		}

		return hijriAdjustment;
	}

	private static void validateEra(int year, int era) {
		if (era != 0 && era != HIJRI_ERA)
			throw new IllegalArgumentException("ArgumentOutOfRange_InvalidEraValue");

		if (year <= 0 || year > 9666) {
			throw new IllegalArgumentException("ArgumentOutOfRange_Range");
		}
	}

	private long daysSinceEpoch(int year, int month, int day) {
		return daysBeforeYear(year) + CUMULATIVE_DAYS[(month - 1)] + day - 1L - getHijriAdjustment();
	}

	@Override
	public final int getDayOfMonth(DateTimeValue date) {
		return getDatePart(date.getTicks(), 3);
	}

	@Override
	public final int getMonth(DateTimeValue date) {
		return getDatePart(date.getTicks(), 2);
	}

	@Override
	public final DateTimeValue getMinSupportedDateTime() {
		return MIN_DATE;
	}

	@Override
	public final int getDayOfWeek(DateTimeValue date) {
		return (int)(date.getTicks() / DateTimeValue.TICKS_PER_DAY + 1L) % 7;
	}

	@Override
	public final int getYear(DateTimeValue date) {
		return getDatePart(date.getTicks(), 0);
	}

	@Override
	public final boolean isLeapYear(int year, int era) {
		validateEra(year, era);
		// Year 2 gives 36 % 30 = 6 < 11, so it is a leap year; year 1 gives 25, so it is not.
		return (year * 11 + 14) % 30 < 11;
	}

	@Override
	public final int[] getEras() {
		return new int[] {HIJRI_ERA};
	}

	@Override
	public final int getEra(DateTimeValue date) {
		checkRange(date.getTicks());
		return HIJRI_ERA;
	}

	@Override
	public final DateTimeValue toDateTime(int year, int month, int day, int hour, int minute, int second, int era) {
		validateEra(year, era);

		if ((year == 9666) && (month > 4)) {
			throw new IllegalArgumentException("ArgumentOutOfRange_Range");
		}

		if (month <= 0 || month > 12) {
			throw new IllegalArgumentException("ArgumentOutOfRange_Month");
		}

		// Odd months have 30 days and even months 29, but month 12 gets 30 only in leap years.
		int daysInMonth = month == 12 ? !isLeapYear(year, 0) ? 29 : 30 : month % 2 == 1 ? 30 : 29;

		if (day <= 0 || day > daysInMonth) {
			throw new IllegalArgumentException("ArgumentOutOfRange_Day");
		}

		long ticks = daysSinceEpoch(year, month, day);
		if (ticks < 0L) {
			throw new IllegalArgumentException("ArgumentOutOfRange_BadYearMonthDay");
		}

		return new DateTimeValue(ticks * DateTimeValue.TICKS_PER_DAY + timeToTicks(hour, minute, second));
	}

	@Override
	public final DateTimeValue getMaxSupportedDateTime() {
		return MAX_DATE;
	}

	@Override
	public final int getCalendarId() {
		return 6;
	}
}
