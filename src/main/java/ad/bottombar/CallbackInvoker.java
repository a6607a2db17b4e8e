/*
 * Wraps a callback and a bottom-bar button as a no-argument function: invoking it passes the
 * button's command to the callback and returns Unit.
 */
package ad.bottombar;

import ad.action.BottomBarButton;
import ad.action.Command;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final BottomBarButton button;

    public CallbackInvoker(Function1 callback, BottomBarButton button, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // Every classId, including values outside 0 to 2, takes the same path, so classId does not
        // change the result.
        switch (classId) {
            case 0:
                {
                    // The command is read from the button at each invocation, not at construction,
                    // so a later change to button.command is seen by the next call.
                    Command command = this.button.command;
                    callback.invoke(command);
                    break;
                }
            case 1:
                {
                    Command command = this.button.command;
                    callback.invoke(command);
                    break;
                }
            case 2:
                {
                    Command command = this.button.command;
                    callback.invoke(command);
                    break;
                }
            default:
                {
                    Command command = this.button.command;
                    callback.invoke(command);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
