package app.collect;

/**
 * Adapts an {@link ExtendedWriter} to the {@link RepairingWriter} interface.
 */
public final class RepairingStreamWriter
    extends StreamWriterBase
    implements RepairingWriter
{
    /**
     * Read once in the constructor. This is true only when the writer reports a Boolean true for
     * the repairing-namespaces property; null or any other type counts as false.
     */
    final protected boolean repairNamespaces;

    private RepairingStreamWriter(ExtendedWriter writer) {
        super(writer);
        underlying = writer;

        Object ob = writer.getProperty("com.aspose.javax.xml.stream.isRepairingNamespaces");
        repairNamespaces = (ob instanceof Boolean && ((Boolean)ob).booleanValue());
    }

    /**
     * Returns the writer itself if it already is a {@link RepairingWriter},
     * otherwise wraps it.
     */
    public static RepairingWriter wrap(ExtendedWriter w)
    {
        // A writer that already implements RepairingWriter is returned unchanged, so wrapping
        // twice never stacks two adapters.
        if (w instanceof RepairingWriter) {
            return (RepairingWriter) w;
        }
        return new RepairingStreamWriter(w);
    }

    @Override
    public final void writeStartDocument()
    throws WriterException {
        underlying.writeStartDocument();
    }

    /**
     * Builds the DOCTYPE declaration and writes it as raw DTD text.
     */
    @Override
    public final void writeDTD(String rootName, String systemId, String publicId,
                               String internalSubset)
        throws WriterException
    {
        // Let's just construct simple concatenated String now
        StringBuffer sb = new StringBuffer();
        sb.append("<!DOCTYPE ");
        sb.append(rootName);
        // A public id is written only together with a system id. For example, root "html", public
        // "P" and system "S" give <!DOCTYPE html PUBLIC "P" "S">.
        if (systemId != null) {
            if (publicId != null) {
                sb.append(" PUBLIC \"");
                sb.append(publicId);
                sb.append("\" \"");
            } else {
                sb.append(" SYSTEM \"");
            }
            sb.append(systemId);
            sb.append('"');
        }
        // An empty internal subset is treated like null, so "[]" is never written.
        if (internalSubset != null && internalSubset.length() > 0) {
            sb.append(" [");
            sb.append(internalSubset);
            sb.append(']');
        }
        sb.append('>');
        writeRawDtd(sb.toString());
    }

    /**
     * Always throws an {@link UnsupportedOperationException}.
     */
    @Override
    public final void writeRaw(String str)
        throws WriterException
    {
        throw new UnsupportedOperationException ("Not implemented");
    }

}
