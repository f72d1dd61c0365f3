/*
 * Class with no members besides a shared public instance, INSTANCE.
 */
package app.collect;

public  class WriterConstants {

    public static final WriterConstants INSTANCE = new WriterConstants();
}
