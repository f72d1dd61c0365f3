package app.collect;

/**
 * Holds a changeable symbol character; subclasses supply the writer and metrics factories, and
 * isSymbolic stays false unless overridden.
 */
public abstract class SymbolBase {
	protected char symbol;

	public abstract SymbolWriter createWriter();
	public abstract SymbolMetrics createMetrics();

	public SymbolBase(char symbol) {
		this.symbol = symbol;
	}

	public final char getSymbol() {
		return symbol;
	}

	public final void setSymbol(char value) {
		symbol = value;
	}

	public boolean isSymbolic() {
		return false;
	}
}
