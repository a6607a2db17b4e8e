/*
 * Provides a shared INSTANCE of a field-less DalbeViaUiAction for continue.
 */
package dalbevia;

public final class ContinueAction extends DalbeViaUiAction {
    public static final ContinueAction INSTANCE = new ContinueAction();
}
