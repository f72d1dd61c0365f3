/*
 * Takes problem reports, which may fail with WriterException, and returns an int verdict on an
 * attribute value.
 */
package app.collect;

public abstract class AbstractWriter {
    public abstract void reportProblem(ProblemReport problem) throws WriterException;

    public abstract int checkAttributeValue(String elementPrefix, String elementHint,
                                            String localName, String namespace);
}
