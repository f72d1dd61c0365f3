/*
 * Builds immutable Result objects from a success flag, an int code, a message and a ValueSet. The
 * setters chain, and build copies the current fields into a new ResultImpl, so later setter calls
 * do not change results already built.
 */
package app.valueset;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

    /**
     * Defaults when a setter is not called: failure, code -1 and a null message.
     */
    private boolean success = false;
    private int code = -1 ;
    private String message = null ;
    private ValueSet values = null;

    private ResultBuilder() {}

    public static final ResultBuilder create() {
        return new ResultBuilder () ;
    }

    public ResultBuilder setCode(int code) {
        this.code = code ;
        return this ;
    }

    public Result build() {
        // A null ValueSet is replaced by a new empty set from ValueSetBuilder on each build, so
        // values() on a built Result never returns null.
        return new ResultImpl (this.success , this.code , this.message , this.values == null ? ValueSetBuilder.create().build() : values) ;
    }

    public ResultBuilder setMessage(String msg) {
        this.message = msg ;
        return this ;
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values ;
        return this ;
    }

    public ResultBuilder setSuccess(boolean result) {
        this.success = result ;
        return this ;
    }

    /**
     * All fields are final, so a Result never changes after build.
     */
    private static final class ResultImpl implements Result {

        private final boolean success;
        private final int code ;
        private final ValueSet values ;
        private final String message ;

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

        @Override
        public int code() {
            return this.code ;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        @Override
        public String message() {
            return this.message;
        }

        @Override
        public ValueSet values() {
            return this.values ;
        }

    }
}
