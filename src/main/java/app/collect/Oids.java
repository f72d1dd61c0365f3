package app.collect;

/**
 * The object identifiers of the Camellia cipher (NTT): CBC mode and key wrap, for 128, 192 and
 * 256-bit keys.
 */
public interface Oids {
	Oid CAMELLIA128_CBC = new Oid("1.2.392.200011.61.1.1.1.2");
	Oid CAMELLIA192_CBC = new Oid("1.2.392.200011.61.1.1.1.3");
	Oid CAMELLIA256_CBC = new Oid("1.2.392.200011.61.1.1.1.4");
	Oid CAMELLIA128_WRAP = new Oid("1.2.392.200011.61.1.1.3.2");
	Oid CAMELLIA192_WRAP = new Oid("1.2.392.200011.61.1.1.3.3");
	Oid CAMELLIA256_WRAP = new Oid("1.2.392.200011.61.1.1.3.4");
}
