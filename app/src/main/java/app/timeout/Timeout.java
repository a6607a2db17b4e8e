/*
 * Runtime-retained annotation with connect, read and write amounts, each defaulting to -1, and a
 * required TimeUnit.
 */
package app.timeout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
public @interface Timeout {
    int connect() default -1;

    int read() default -1;

    TimeUnit unit();

    int write() default -1;
}
