package app.result;

/**
 * Subclasses must supply the throwable that describes the failure.
 */
public abstract class FailureResult {

    public abstract Throwable getThrowable();
}
