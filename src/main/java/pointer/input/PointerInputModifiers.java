package pointer.input;

import kotlin.collections.EmptyList;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import androidx.compose.ui.Modifier;

public abstract class PointerInputModifiers {

    /**
     * Shared instance holding an empty list and no second value.
     */
    public static final MeltaRexContent emptyPointerInput = new MeltaRexContent(EmptyList.INSTANCE, null);

    public static final ConversationSource createPointerInputNode(PointerInputEventHandler pointerInputEventHandler) {
        // Only the handler is set; the other two arguments stay null.
        return new ConversationSource(null, null, pointerInputEventHandler);
    }

    public static final Modifier pointerInput(Modifier modifier2, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier2.then(new SuspendPointerInputElement(obj, null, pointerInputEventHandler, 6));
    }

    public static final Modifier pointerInputSuspend(Modifier modifier2, Object obj, functions.Function2 function2) {
        // Wraps the Function2 so both overloads build the same element type.
        SuspendPointerInputElement suspendPointerInputElement = new SuspendPointerInputElement(obj, null, new OrderDetailsStepActionSerializer(function2), 6);
        return modifier2.then(suspendPointerInputElement);
    }
}
