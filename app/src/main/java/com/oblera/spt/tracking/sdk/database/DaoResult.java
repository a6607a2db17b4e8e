package com.oblera.spt.tracking.sdk.database;

/**
 * Container type for returning results from {@link EventDao} invocations.
 * Can return either a value of type T, or an {@link Exception exception}.
 *
 * @param <T> Type of the value returned from an invocation of {@link EventDao}.
 */
public class DaoResult<T> {

    /**
     * Exactly one of value and exception is set by the constructors; the value stays null for
     * exception results.
     */
    private T value = null;
    private Exception exception;

    /**
     * Create a new DaoResult exception container.
     *
     * @param exception exception to return.
     */
    public DaoResult(Exception exception) {
        this.exception = exception;
    }

    /**
     * Create a new DaoResult value container.
     *
     * @param value value to return.
     */
    public DaoResult(T value) {
        this.value = value;
    }

    /**
     * Return the exception of this DaoResult, or null if none.
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Return the value of this DaoResult.
     */
    public T getValue() {
        return value;
    }

    /**
     * True if this DaoResult holds no exception.
     */
    public boolean isSuccess() {
        // Success depends only on the exception being null, so a success may still carry a null
        // value.
        return exception == null;
    }

    @Override
    public String toString() {
        return "DaoResult{"
                + "success=" + isSuccess()
                + ", value=" + value
                + ", exception=" + exception
                + '}';
    }
}
