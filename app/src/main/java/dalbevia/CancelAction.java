/*
 * Provides a shared INSTANCE of a field-less DalbeViaUiAction for cancel.
 */
package dalbevia;

public final class CancelAction extends DalbeViaUiAction {
    public static final CancelAction INSTANCE = new CancelAction();
}
