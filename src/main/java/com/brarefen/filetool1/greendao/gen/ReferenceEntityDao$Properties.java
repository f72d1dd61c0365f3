/*
 * Maps the six columns of the ReferenceEntity table to greenDAO Property descriptors. Each
 * descriptor gives the ordinal, Java type, property name, primary-key flag and column name, for
 * use in queries and column lookups.
 */
package com.brarefen.filetool1.greendao.gen;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity ReferenceEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ReferenceEntityDao$Properties {
    /**
     * The only primary-key property; its Java field name differs from its property name and column
     * name, which are both "id".
     */
    public final static Property _id = new Property(0, Long.class, "id", true, "id");
    public final static Property networkType = new Property(1, String.class, "networkType", false, "networkType");
    public final static Property time = new Property(2, Long.class, "time", false, "time");
    public final static Property downloadSpeed = new Property(3, String.class, "downloadSpeed", false, "downloadSpeed");
    public final static Property uploadSpeed = new Property(4, String.class, "uploadSpeed", false, "uploadSpeed");
    public final static Property ms = new Property(5, String.class, "ms", false, "ms");
}
