/*
 * Pointer input handler that does nothing: invoke ignores its scope and continuation and returns
 * Unit at once, so it never suspends and reacts to no events; INSTANCE is the shared singleton.
 */
package app.meldevik.ui;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {

    public static final NoOpPointerInputHandler INSTANCE = new NoOpPointerInputHandler();

    @Override
    public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

}
