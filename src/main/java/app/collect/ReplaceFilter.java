package app.collect;

public final class ReplaceFilter extends ColorFilter {
	private ColorMatcher matcher;

	public ReplaceFilter(ColorMatcher matcher) {
		this.matcher = matcher;
	}

	/**
	 * A colour the matcher accepts becomes SUBSTITUTE; every other colour passes through
	 * unchanged.
	 */
	@Override
	public final ColorValue filter(ColorValue format) {
		if (matcher.matches(format)) {
			return ColorValue.SUBSTITUTE;
		}

		return format;
	}

	/**
	 * Registers the matcher with the context rather than filtering here.
	 */
	@Override
	public final void applyTo(FilterContext faxfilterType) {
		faxfilterType.getMatchers().add(matcher);
	}
}
