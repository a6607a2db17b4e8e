/*
 * Error object that records a thrown exception as one Cause, holding its message and full printed
 * stack trace. It links the error to the Application where it happened and stamps itself with a
 * random id. Within this package the simple name Error means this class, so java.lang.Error has to
 * be written fully qualified in this package.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.UUID;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField", "PMD.UnnecessaryConstructor"})
public class Error extends SchemaObject {
    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    private final Cause[] cause;
    private final SchemaObject item;
    @SerializedName("@id")
    private final String id = UUID.randomUUID().toString();

    // ------------------------------------------------------------------------
    // Inner classes
    // ------------------------------------------------------------------------
    private static class Cause {
        private final String code;
        private String description;

        public Cause(Throwable throwable) {
            // getMessage may return null, which leaves description null and so absent from the
            // JSON.
            description = throwable.getMessage();
            // The stack trace is sent as the code
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // printStackTrace writes into the StringWriter, so code holds the whole trace text,
            // including any "Caused by" sections of chained exceptions.
            throwable.printStackTrace(pw);
            code = sw.toString();
        }

        public String getDescription() {
            return description;
        }
    }

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public Error(Application application, String context, Throwable throwable) {
        // Always a one-element array, so the JSON cause list has exactly one entry.
        cause = new Cause[] { new Cause(throwable) };
        item = application;
    }

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------

    @Override
    public String toString() {
        // Cause has no toString, so each entry prints as its class name and hash code.
        return "Error{" +
            "cause=" + Arrays.toString(cause) +
            ", item='" + item + '\'' +
            ", id='" + id + '\'' +
            '}';
    }
}
