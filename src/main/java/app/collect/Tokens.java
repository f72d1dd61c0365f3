/*
 * Enumerates the DER objects in a byte array by reading one object ahead. The constructor primes
 * next, and nextElement returns it and reads the following object. A null read ends the
 * enumeration.
 */
package app.collect;

import java.io.IOException;
import java.util.Enumeration;

final class Tokens implements Enumeration {
	private DerParser parser;
	private Object next;

	public Tokens(byte[] input) {
		parser = new DerParser(input, (byte) 0);
		next = readNext();
	}

	private Object readNext() {
		try {
			return parser.readObject();
		} catch (IOException ex) {
			// Enumeration methods cannot throw checked exceptions, so the IOException is rethrown
			// as an unchecked DerParseException.
			throw new DerParseException("malformed DER construction: " + ex, ex);
		}
	}

	@Override
	public final boolean hasMoreElements() {
		return next != null;
	}

	@Override
	public final Object nextElement() {
		var o = next;
		next = readNext();
		return o;
	}
}
