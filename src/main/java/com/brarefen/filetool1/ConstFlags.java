/*
 * Holds one shared flag as a public constant that is always true.
 */
package com.brarefen.filetool1;

final public class ConstFlags {

    static public final Boolean enabled = true;

}
