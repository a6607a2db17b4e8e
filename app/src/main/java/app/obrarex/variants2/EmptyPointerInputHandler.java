/*
 * A pointer-input handler whose body does no work and returns Unit at once, without reading any
 * pointer event.
 */
package app.obrarex.variants2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    /**
     * The two shared instances differ only in kind, 0 or 1.
     */
    public static final EmptyPointerInputHandler EMPTY_TAP_HANDLER = new EmptyPointerInputHandler(0);
    public static final EmptyPointerInputHandler EMPTY_DRAG_HANDLER = new EmptyPointerInputHandler(1);
    public final int kind;

    public EmptyPointerInputHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Both branches return the same value, so kind changes nothing about what a call does.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
