/*
 * Creates pointer-input building blocks: a shared empty MeltaRexContent, a ConversationSource node
 * built around a handler, and two helpers that append a SuspendPointerInputElement keyed by key1
 * to a Modifier chain. One helper takes a PointerInputEventHandler directly; the other first wraps
 * a Function2 block in OrderDetailsStepActionSerializer.
 */
package pointer.input;

import kotlin.collections.EmptyList;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import androidx.compose.ui.Modifier;

public abstract class PointerInputModifiers {

    /**
     * A single shared instance built from an empty list and null, reused rather than built again
     * for each caller.
     */
    public static final MeltaRexContent emptyPointerInput = new MeltaRexContent(EmptyList.INSTANCE, null);

    public static final ConversationSource createPointerInputNode(PointerInputEventHandler pointerInputEventHandler) {
        // The first two constructor arguments are null; only the handler is supplied.
        return new ConversationSource(null, null, pointerInputEventHandler);
    }

    public static final Modifier pointerInput(Modifier modifier, Object key1, PointerInputEventHandler pointerInputEventHandler) {
        // The second key is null, and the new element goes after the modifiers already in the
        // chain.
        return modifier.then(new SuspendPointerInputElement(key1, null, pointerInputEventHandler, 6));
    }

    public static final Modifier pointerInputSuspend(Modifier modifier, Object key1, functions.Function2 block) {
        // This builds the same element as pointerInput, except that an
        // OrderDetailsStepActionSerializer wrapping block takes the handler's place.
        SuspendPointerInputElement suspendPointerInputElement = new SuspendPointerInputElement(key1, null, new OrderDetailsStepActionSerializer(block), 6);
        return modifier.then(suspendPointerInputElement);
    }
}
