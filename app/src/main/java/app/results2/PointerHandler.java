/*
 * Supplies a pointer input handler that returns Unit at once without reading any events. It holds
 * no state, so everyone shares the single INSTANCE.
 */
package app.results2;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

// Accepts pointer input without reacting to it.
public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler INSTANCE = new PointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
