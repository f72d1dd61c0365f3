/*
 * Declares a forward character cursor that is advanced by moveNext and read through currentChar.
 */
package app.collect;

public interface CharSource
{
    boolean moveNext();
    
    char currentChar();
}
