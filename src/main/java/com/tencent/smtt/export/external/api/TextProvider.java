/*
 * Abstract source of a character sequence paired with an integer count.
 */
package com.tencent.smtt.export.external.api;

public abstract class TextProvider {
    public abstract CharSequence getText();

    public abstract int getCount();
}
