/*
 * Holds the message patterns a writer reports problems with. The {0} and {1} slots take element
 * names, a content description or a character index. A name for the default problem type sits
 * alongside them. contentDescription turns a StAX event code into the words that fill {1}.
 */
package app.collect;

/**
 * Writer messages in MessageFormat syntax.
 */
final class ErrorMessages {
    static final String MSG_CONTENT_AFTER_ROOT = "Element <{0}> allows no content; can not contain {1}";
    static final String MSG_NON_WS_CONTENT = "Element <{0}> allows no text; can not contain non-white space text";
    static final String MSG_CONTENT_NOT_ALLOWED_IN = "Element <{0}> can not contain {1}";
    static final String MSG_CDATA_OUTSIDE_ROOT = "Trying to output a CDATA block outside main element tree (in prolog or epilog)";
    static final String MSG_INVALID_CDATA_CHAR = "Illegal input: CDATA block has an embedded end marker or an invalid character (index {0})";
    static final String MSG_INVALID_COMMENT_CHAR = "Illegal input: comment has an embedded -- or an invalid character (index {0})";
    static final String MSG_INVALID_CHARS_IN_TEXT = "Trying to output non-whitespace characters outside main element tree (in prolog or epilog)";
    static final String MSG_PREFIX_MISMATCH = "Wrong root element <{0}> (expected <{1}>)";
    static final String DEFAULT_PROBLEM_TYPE = "validation";

    /**
     * Private, so the class only holds constants and a static helper and is never instantiated.
     */
    private ErrorMessages() {
    }

    // The codes are the StAX event types.
    static String contentDescription(int eventType) {
        switch (eventType) {
            case 3:
                return "processing instruction";
            case 4:
                return "text";
            case 5:
                return "comment";
            case 9:
                return "entity reference";
            case 12:
                return "CDATA";
            // Any code not listed falls through to its number, so 7 comes out as "event 7".
            default:
                return "event " + eventType;
        }
    }
}
