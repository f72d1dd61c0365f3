package app.collect;

/**
 * Six constants sharing one prefix; each name repeats the last three arcs of its identifier.
 */
public interface Oids {
	Oid ID_1_1_1_2 = new Oid("1.2.392.200011.61.1.1.1.2");
	Oid ID_1_1_1_3 = new Oid("1.2.392.200011.61.1.1.1.3");
	Oid ID_1_1_1_4 = new Oid("1.2.392.200011.61.1.1.1.4");
	Oid ID_1_1_3_2 = new Oid("1.2.392.200011.61.1.1.3.2");
	Oid ID_1_1_3_3 = new Oid("1.2.392.200011.61.1.1.3.3");
	Oid ID_1_1_3_4 = new Oid("1.2.392.200011.61.1.1.3.4");
}
