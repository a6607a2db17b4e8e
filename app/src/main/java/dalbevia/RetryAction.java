/*
 * Provides a shared INSTANCE of a field-less DalbeViaUiAction for retry.
 */
package dalbevia;

public final class RetryAction extends DalbeViaUiAction {
    public static final RetryAction INSTANCE = new RetryAction();
}
