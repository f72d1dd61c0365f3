/*
 * Shared base for streaming XML writers. Each write method first closes any pending start tag,
 * then checks the content against the document state and the contentState setting, and finally
 * hands the text to the UnderlyingWriter, rethrowing any IOException through wrapIoException. The
 * state field moves from prolog to tree to epilog: checkPrefix sets the tree state, and the
 * auto-close loop in closeDocument ends only once writeEndElement has set the epilog state.
 * Problems go through reportProblem, which either throws them or fills them in, depending on their
 * level and the configured validator factory. A char buffer borrowed from the config for long text
 * is handed back when writeEndDocument or close runs closeDocument.
 */
package app.collect;

import java.io.IOException;
import java.text.MessageFormat;

/**
 * Base class for stream writers that handles content validity checks,
 * DOCTYPE output and recycling of the copy buffer.
 */
public abstract class AbstractStreamWriter
        extends AbstractWriter
        implements StreamWriterApi
{
    /**
     * Taken lazily from config.newCharBuffer by writeCharacters(String) for long text and reused
     * across calls. closeDocument clears it and passes it to config.recycleCharBuffer.
     */
    protected char[] charBuffer = null;

    /**
     * When set, writeCData sends its data through writeCharacters, so it is escaped as ordinary
     * text.
     */
    protected final boolean rawText;
    protected final boolean checkDtd;
    protected final WriterConfig config;
    /**
     * Turns on the strict checks: a DOCTYPE only once and only in the prolog, no CDATA or entity
     * references outside the tree, only valid text in prolog and epilog, and a root element before
     * the document ends.
     */
    protected final boolean prologChecked;
    protected final boolean escapeChars;
    /**
     * Set by writeDTD to the declared root, or to an empty string by writeRawDtd. Once it is
     * non-null, checked mode rejects a further DOCTYPE, and checkPrefix compares element names
     * only against a non-empty value.
     */
    protected String rootName;
    protected boolean sawRoot = false;
    protected boolean checkNames;
    protected String encoding;
    /**
     * While this is non-null, reportProblem returns without acting on any problem.
     */
    protected Validator validator = null;
    protected boolean autoClose;

    protected final UnderlyingWriter underlying;
    // 1 = prolog, 2 = inside the element tree, 3 = epilog
    protected int state = 1;
    protected boolean wroteContent = false;
    /**
     * Content rule for the current position. 0 makes every content kind reportable; 1 reports
     * CDATA always, and text only when it fails XmlChars.isValidText; higher values let all
     * content through these methods.
     */
    protected int contentState;
    protected StructureChecker structureChecker;
    /**
     * Every content write checks this and calls closeStartTag(pendingEmpty) first, so the tag is
     * complete before anything follows it.
     */
    protected boolean startTagOpen = false;
    protected boolean pendingEmpty = false;

    /*
    ///////////////////////////////////////////////////////////////
    // Construction
    ///////////////////////////////////////////////////////////////
     */

    protected AbstractStreamWriter(final UnderlyingWriter writer, final String encoding,
                                   final WriterConfig config) {
        underlying = writer;
        this.encoding = encoding;
        // Starts at 4, which no write method reports on, until a subclass changes it.
        contentState = 4;
        structureChecker = null;

        this.config = config;

        // Each flag bit enables one behaviour; it is read once here, so the final fields among
        // these stay fixed for the writer's lifetime.
        int flags = config.getFlags();
        prologChecked = ((flags & WriterConfig.CHECK_STRUCTURE) != 0);
        checkNames = ((flags & 0x800) != 0);
        escapeChars = ((flags & 4) != 0);
        rawText = ((flags & WriterConfig.CDATA_AS_TEXT) != 0);
        checkDtd = ((flags & 0x10) != 0);
        autoClose = config.isAutoCloseEnabled();
    }

    /**
     * Never returns normally: it always throws a WriterException carrying msg.
     */
    protected static void fail(String msg) throws WriterException {
        throwException(msg);
    }

    /**
     * Builds a fresh location on each call from the underlying writer's current system id, line
     * and column.
     */
    private StreamLocation createLocation() {
        return new LocationImpl(null, null, null, underlying.getSystemId(),
                underlying.getLineNumber(), underlying.getColumnNumber());
    }

    /**
     * Formats two arguments into the pattern and reports the result at the current location.
     */
    private void reportFormatted(String format, Object arg1, Object arg2) throws WriterException {
        String msg = MessageFormat.format(format, arg1, arg2);
        reportProblem(new ProblemReport(createLocation(), msg));
    }

    /**
     * The message is chosen by contentState, while evtType only fills the description. Callers
     * pass 12 for CDATA, 4 for text, 5 for comments, 9 for entity references and 3 for processing
     * instructions.
     */
    private void reportInvalidContent(int evtType)
            throws WriterException {
        int contentSetting = this.contentState;

        switch (contentSetting) {
            case 0:
                reportFormatted(ErrorMessages.MSG_CONTENT_AFTER_ROOT, currentElementName(), ErrorMessages.contentDescription(evtType));
                break;
            case 1: {
                String msg = MessageFormat.format(ErrorMessages.MSG_NON_WS_CONTENT, currentElementName());
                reportProblem(new ProblemReport(createLocation(), msg));
                break;
            }
            case 3:
            case 4:
                reportFormatted(ErrorMessages.MSG_CONTENT_NOT_ALLOWED_IN, currentElementName(),
                        ErrorMessages.contentDescription(evtType));

                break;

            default:
                String msg = "Internal error: trying to report invalid content for " + evtType;
                // Level 2: without a validator factory, reportProblem turns this into an
                // exception; with one, it only fills in a missing location and type.
                reportProblem(new ProblemReport(createLocation(), msg, 2));
        }
    }

    abstract protected void closeStartTag(boolean empty)
            throws WriterException;

    abstract protected String currentElementName();

    /**
     * Steps run in order: validate, close the pending start tag, auto-close open elements, recycle
     * the buffer, then finish the output.
     */
    private final void closeDocument()
            throws WriterException {
        if (state != 3) {
            // May be ok; but depends on PROLOG or ELEM state
            if (prologChecked && state == 1) {
                // In checked mode, state 1 here means no root element was ever started, so an
                // empty document is rejected before anything is finished.
                throwException("Trying to write END_DOCUMENT when document has no root (ie. trying to output empty document).");
            }
            if (startTagOpen) {
                // The open tag has to be completed first so that the end tags written next follow
                // a whole start tag.
                closeStartTag(pendingEmpty);
            }

            // close open elements if necessary
            if (state != 3 && config.isAutoCloseElements()) {
                // Each writeEndElement call must move state closer to 3; the loop stops only when
                // state reaches the epilog.
                do {
                    writeEndElement();
                } while (state != 3);
            }
        }

        // First: recycled copy buffers back
        char[] buf = charBuffer;
        if (buf != null) {
            // Cleared before recycling, so a later write allocates a new buffer instead of one the
            // config has already taken back.
            charBuffer = null;
            config.recycleCharBuffer(buf);
        }

        // Then let the underlying outputter finish
        try {
            // Runs last, after all end tags and buffer recycling.
            underlying.finish();
        } catch (IOException iox) {
            wrapIoException(iox);
        }
    }

    @Override
    public final Object getProperty(String name) {
        // Read-only properties of the underlying output
        if (name.equals("com.ctc.wstx.outputUnderlyingStream")) {
            return underlying.getOutputStream();
        }
        if (name.equals("com.ctc.wstx.outputUnderlyingWriter")) {
            return underlying.getWriter();
        }
        return config.getProperty(name);
    }

    @Override
    public final WriterLocation getLocation() {
        return createLocation();
    }

    @Override
    public final void writeCData(String data)
            throws WriterException {
        // With CDATA-as-text set, none of the CDATA checks below run; writeCharacters applies its
        // own checks instead.
        if (rawText) {
            writeCharacters(data);
            return;
        }
        wroteContent = true;

        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }

        // CDATA is not allowed in prolog or epilog
        if (prologChecked) {
            if (outsideTree()) {
                throwException(ErrorMessages.MSG_CDATA_OUTSIDE_ROOT);
            }
        }
        // Settings 0 and 1 both report CDATA, whereas setting 1 reports text only when it fails
        // XmlChars.isValidText.
        if (contentState <= 1) {
            reportInvalidContent(12);
        }

        try {
            // A non-negative result is formatted by CharFormatter into the exception message.
            int ix = underlying.checkCData(data);
            if (ix >= 0) {
                failFormat(ErrorMessages.MSG_INVALID_CDATA_CHAR, CharFormatter.formatChar(ix));
            }
        } catch (IOException e) {
            wrapIoException(e);
        }
    }

    @Override
    public final void writeCharacters(String text)
            throws WriterException {
        wroteContent = true;

        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }
        // May be ok; but depends on PROLOG or ELEM state
        if (prologChecked) {
            if (outsideTree()) {
                if (!XmlChars.isValidText(text)) {
                    throwException(ErrorMessages.MSG_INVALID_CHARS_IN_TEXT);
                }
            }
        }

        if (contentState <= 1) {
            if (contentState == 0) {
                reportInvalidContent(4);
            } else {
                if (!XmlChars.isValidText(text)) {
                    reportInvalidContent(4);
                }
            }
        }
        // Prolog or epilog...
        if (outsideTree()) {
            try {
                underlying.writeEscapedString(text);
            } catch (IOException e) {
                wrapIoException(e);
            }
            return;
        }

        // Inside the element tree
        int len = text.length();

        // Short text is written directly
        if (len < 12) {
            try {
                underlying.writeEscapedString(text);
            } catch (IOException e) {
                wrapIoException(e);
            }

            /* Longer text is copied in chunks through the char buffer
             */
        } else {
            // Longer text is copied into the reused buffer chunk by chunk. For example, 30 chars
            // through a 16-char buffer go out as 16, then 14.
            char[] cbuf = charBuffer;
            if (cbuf == null) {
                charBuffer = cbuf = config.newCharBuffer();
            }

            int start = 0;
            do {
                // Each chunk is at most the buffer length, and end is the exclusive index that
                // String.getChars expects.
                int thisLen = (len > cbuf.length) ? cbuf.length : len;
                int end = start + thisLen;
                text.getChars(start, end, cbuf, 0);
                try {
                    underlying.writeEscapedChars(cbuf, 0, thisLen);
                } catch (IOException iox) {
                    wrapIoException(iox);
                }
                len -= thisLen;
                start = end;
            } while (len > 0);
        }
    }

    @Override
    public final void writeComment(String data)
            throws WriterException {
        wroteContent = true;

        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }
        // Comments are reported only under setting 0, never under 1; entity references and
        // processing instructions follow the same rule.
        if (contentState == 0) {
            reportInvalidContent(5);
        }

        try {
            int ix = underlying.checkComment(data);
            if (ix >= 0) {
                failFormat(ErrorMessages.MSG_INVALID_COMMENT_CHAR, CharFormatter.formatChar(ix));
            }
        } catch (IOException e) {
            wrapIoException(e);
        }
    }

    @Override
    public final void writeDTD(String rootName, String systemId, String publicId,
                               String internalSubset)
            throws WriterException {
        checkDoctypeAllowed();
        // Recorded so that checkPrefix can compare element names against the declared root.
        this.rootName = rootName;

        try {
            underlying.writeDtdParts(rootName, systemId, publicId, internalSubset);
        } catch (IOException iox) {
            wrapIoException(iox);
        }
    }

    @Override
    public final void writeRawDtd(String dtd)
            throws WriterException {
        checkDoctypeAllowed();
        // The root name is not known for a raw DTD
        rootName = "";
        try {
            underlying.writeDtdText(dtd);
        } catch (IOException iox) {
            wrapIoException(iox);
        }
    }

    @Override
    public final void writeEntityRef(String name)
            throws WriterException {
        wroteContent = true;

        // Need to close open start element?
        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }

        if (prologChecked) {
            /* In well-formedness checked mode, can not output entity
             * references in prolog/epilog
             */
            if (outsideTree()) {
                throwException("Trying to output an entity reference outside main element tree (in prolog or epilog)");
            }
        }
        if (contentState == 0) {
            reportInvalidContent(9);
        }

        try {
            underlying.writeEntity(name);
        } catch (IOException iox) {
            wrapIoException(iox);
        }
    }

    @Override
    public final void writeProcessingInstruction(String target, String data)
            throws WriterException {
        wroteContent = true;

        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }
        if (contentState == 0) {
            reportInvalidContent(3);
        }

        /* The only thing we need to verify is that
         * there is no "?>" in there
         */
        try {
            // A non-negative result is taken as the position of an embedded '?>' and placed in the
            // exception message.
            int ix = underlying.checkPi(target, data);
            if (ix >= 0) { // illegal pi content -> has '?>' in it, can't do it
                throw new WriterException("Illegal input: processing instruction content has embedded '?>' in it (index " + ix + ")");
            }
        } catch (IOException e) {
            wrapIoException(e);
        }
    }

    @Override
    public final void writeRaw(String str)
            throws WriterException {
        wroteContent = true;

        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }
        try {
            // The whole string is written as is, with no state or content checks beyond closing a
            // pending start tag.
            underlying.writeRawRange(str, 0, str.length());
        } catch (IOException iox) {
            wrapIoException(iox);
        }
    }

    @Override
    public final void writePi(String target) throws WriterException {
        // Passes null data, so the instruction carries only its target.
        writeProcessingInstruction(target, null);
    }

    @Override
    public abstract void writeEndElement() throws WriterException;

    @Override
    public final void writeEndDocument()
            throws WriterException {
        closeDocument();
    }

    @Override
    public final void close() throws WriterException {
        closeDocument();
    }

    @Override
    public final void flush() throws WriterException {
        try {
            // Only flushes; it neither ends the document nor returns the buffer.
            underlying.flush();
        } catch (IOException e) {
            wrapIoException(e);
        }
    }

    @Override
    public final void writeCharacters(char[] text, int offset, int len)
            throws WriterException {
        wroteContent = true;

        // Need to close open start element?
        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }
        // May be ok; but depends on PROLOG or ELEM state
        if (prologChecked) {
            if (outsideTree()) {
                if (!XmlChars.isValidText(text, offset, len)) {
                    throwException(ErrorMessages.MSG_INVALID_CHARS_IN_TEXT);
                }
            }
        }
        if (contentState <= 1) {
            if (contentState == 0) {
                reportInvalidContent(4);
            } else {
                if (!XmlChars.isValidText(text, offset, len)) {
                    reportInvalidContent(4);
                }
            }
        }
        // A zero length skips the write, although the checks above have still run.
        if (len > 0) {
            try {
                if (outsideTree()) {
                    underlying.writeEscapedChars(text, offset, len);
                } else {
                    underlying.writeEscapedChars(text, offset, len);
                }
            } catch (IOException e) {
                wrapIoException(e);
            }
        }
    }

    @Override
    public final void reportProblem(ProblemReport problem)
            throws WriterException {
        // Any problem is dropped, whatever its level, while a validator is set.
        if (validator != null) {
            return;
        } else {
            // Levels above 2 always throw, even when a validator factory is configured.
            if (problem.getLevel() > 2) {
                throw ProblemExceptions.fromProblem(problem);
            }
            /* Note: only need to fill in location and type if they are
             * not already set.
             */
            if (config.getValidatorFactory() != null) {
                if (problem.getLocation() == null) {
                    problem.setLocation(createLocation());
                }
                if (problem.getType() == null) {
                    problem.setType(ErrorMessages.DEFAULT_PROBLEM_TYPE);
                }
            } else {
                if (problem.getLevel() >= 2) {
                    throw ProblemExceptions.fromProblem(problem);
                }
            }
        }
    }

    @Override
    public final int checkAttributeValue(String elementPrefix, String elementHint,
                                         String localName,
                                         String namespace) {
        // Returns -1 for every argument combination.
        return -1;
    }

    protected final void checkPrefix(String localName, String prefix)
            throws WriterException {
        // Skipped unless a structure checker is set and a non-empty root name was declared.
        if (structureChecker != null) {
            if (rootName != null && rootName.length() > 0) {
                // mismatch?
                if (!localName.equals(rootName)) {
                    int lenName = localName.length();
                    int lenRoot = rootName.length();
                    // Also accepts rootName as a prefixed form of localName. For root "x:doc" and
                    // name "doc": lenRoot 5 > lenName 3, "x:doc" ends with "doc", and
                    // charAt(5-3-1), which is charAt(1), is ':', so nothing is reported.
                    if (lenRoot <= lenName || !rootName.endsWith(localName)
                            || rootName.charAt(lenRoot - lenName - 1) != ':') {
                        // report the name together with its prefix
                        if (prefix != null) {
                            // The reported name gains its prefix: an empty prefix shows as
                            // "[unknown]:name", and a null prefix leaves the bare local name.
                            if (prefix.length() == 0) {
                                localName = "[unknown]:" + localName;
                            } else {
                                localName = prefix + ":" + localName;
                            }
                        }

                    } else {
                        localName = null; // root name is the prefixed form of this name
                    }
                } else {
                    localName = null; // signals this is ok
                }
                if (localName != null) {
                    reportFormatted(ErrorMessages.MSG_PREFIX_MISMATCH, localName, rootName);
                }
            }
        }

        // Also: start element is now open
        state = 2;
    }

    private void checkDoctypeAllowed()
            throws WriterException {
        // Enforced only in checked mode; otherwise a DOCTYPE may be written at any point and more
        // than once.
        if (prologChecked) {
            if (state != 1) {
                throw new WriterException("Can not write DOCTYPE declaration (DTD) when not in prolog any more (state " + state + "; start element(s) written)");
            }
            if (rootName != null) { // already have root name
                throw new WriterException("Trying to write multiple DOCTYPE declarations");
            }
        }
    }

    @Override
    public String toString() {
        return new StringBuilder().append("[StreamWriter: ").append(this.getClass()).append(", underlying outputter: ").append(underlying == null ? "NULL" : underlying.toString() + "]").toString();
    }

    private boolean outsideTree() {
        // True in both prolog (1) and epilog (3), so the outside-tree rules apply before the root
        // and after it.
        return state != 2;
    }

    /**
     * Like fail and failMessage, this only forwards to throwException and never returns normally.
     */
    protected static void failWithText(String msg)
            throws WriterException {
        throwException(msg);
    }

    protected static void failMessage(String msg)
            throws WriterException {
        throwException(msg);
    }

    /**
     * Never returns normally: the IOException is rethrown wrapped in a WrappedIoException.
     */
    protected static void wrapIoException(IOException e) throws WriterException {
        throw new WrappedIoException(e);
    }

    protected static void throwException(String msg) throws WriterException
    {
        throw new WriterException(msg);
    }

    protected static void failFormatted(String format, Object arg)
            throws WriterException {
        failFormat(format, arg);
    }

    protected static void failFormat(String format, Object arg)
            throws WriterException {
        // MessageFormat receives a single argument, so the pattern must refer to it as {0}.
        throwException(MessageFormat.format(format, new Object[]{arg}));
    }
}
