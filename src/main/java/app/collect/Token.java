/*
 * Holds a token's text, the offset where it starts and whether it was quoted. length delegates to
 * the text, and EMPTY is a shared empty, unquoted token at offset 0.
 */
package app.collect;

public final class Token {
	private String value;
	private int offset;
	private boolean quoted;
	static Token EMPTY = new Token("", 0, false);

	public Token(final String value, final int offset, final boolean quoted) {
		this.value = value;
		this.offset = offset;
		this.quoted = quoted;
	}

	public final String getValue() {
		return value;
	}

	public final int getOffset() {
		return offset;
	}

	public final int length() {
		return value.length();
	}

	public final boolean isQuoted() {
		return quoted;
	}
}
