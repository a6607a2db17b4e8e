/*
 * Provides a shared INSTANCE of a field-less DalbeViaUiAction for confirm.
 */
package dalbevia;

public final class ConfirmAction extends DalbeViaUiAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}
