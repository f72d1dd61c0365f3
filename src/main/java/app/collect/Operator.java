/*
 * Holds one text-drawing request: the owner, the text and its target name, the target and start
 * Target objects, size, bold and italic flags, a count, an extra string, font options, mode and
 * text spec. Every value is set only by the constructor and read back through getters.
 */
package app.collect;

public class Operator {
	private FontOptions options;
	private String targetName;
	private TextSpec spec;
	private String text;
	private int count;
	private FontMode mode;
	private String extra;
	private Target start;
	private boolean bold;
	private boolean italic;
	private Target target;
	private int size;
	private FontOwner owner;

	/**
	 * Parameters arrive in a different order from the field declarations, so callers must follow
	 * this signature: owner, text, targetName, target, start, size, bold, italic, count, extra,
	 * options, mode, spec.
	 */
	public Operator(FontOwner owner, String text, String targetName, Target target, Target start, int size, boolean bold, boolean italic, int count, String extra, FontOptions options, FontMode mode, TextSpec spec) {
		this.owner = owner;
		this.text = text;
		this.targetName = targetName;
		this.target = target;
		this.start = start;
		this.size = size;
		this.bold = bold;
		this.italic = italic;
		this.count = count;
		this.extra = extra;
		this.options = options;
		this.mode = mode;
		this.spec = spec;
	}

	public final Target getTarget() {
		return target;
	}

	public final String getTargetName() {
		return targetName;
	}

	public final boolean isBold() {
		return bold;
	}

	public final int getSize() {
		return size;
	}

	public final FontOwner getOwner() {
		return owner;
	}

	public final int getCount() {
		return count;
	}

	public final Target getStart() {
		return start;
	}

	public final String getText() {
		return text;
	}

	public final FontOptions getOptions() {
		return options;
	}

	public final FontMode getMode() {
		return mode;
	}

	public final boolean isItalic() {
		return italic;
	}

	public final TextSpec getSpec() {
		return spec;
	}
}
