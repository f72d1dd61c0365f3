package app.collect;

/**
 * Replaces any color the matcher accepts with ColorValue.SUBSTITUTE and returns other colors
 * unchanged; applyTo registers the matcher in a FilterContext.
 */
public final class ReplaceFilter extends ColorFilter {
	private ColorMatcher matcher;

	public ReplaceFilter(ColorMatcher matcher) {
		this.matcher = matcher;
	}

	@Override
	public final ColorValue filter(ColorValue color) {
		if (matcher.matches(color)) {
			return ColorValue.SUBSTITUTE;
		}

		return color;
	}

	@Override
	public final void applyTo(FilterContext context) {
		context.getMatchers().add(matcher);
	}
}
