/*
 * Declares a single accessor through which implementers expose a Throwable.
 */
package app.error3;

public interface ThrowableProvider {
    Throwable getThrowable();
}
