/*
 * Supplies pointer-input handling in one of two forms chosen at construction, using three untyped
 * captured values whose meaning depends on the variant. Variant 0 runs a keyed gesture detector
 * with a block built from the search content state, the snackbar host and a string key. Any other
 * variant runs a map zoom block through the pointer input node. Both forward the continuation and
 * report Unit unless the work suspended.
 */
package app.location.compose;

import account.menu.SuspendBlock;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.background2.GestureDetectors;
import app.coroutine5.MapCameraState;
import app.snackbar.SnackbarHostState;
import app.ui.coroutines2.MapZoomBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.coroutine4.CoroutineState;
import location.search.state.SearchLocationContentState;
import pointer.PointerInputNode;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    // Selects which pointer handling this handler runs.
    public final int variant;
    public final Object $state;
    public final Object $host;
    public final Object $key;

    public PointerInputHandler(Object state, Object host, Object key, int variant) {
        this.variant = variant;
        this.$state = state;
        this.$host = host;
        this.$key = key;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    // The captured values must be a SearchLocationContentState, a
                    // SnackbarHostState and a String, or the casts fail; the trailing null and 11
                    // go straight to GestureDetectors.runKeyed.
                    Object result = GestureDetectors.runKeyed(pointerInputScope, new SuspendBlock((SearchLocationContentState) this.$state, (SnackbarHostState) this.$host, (String) this.$key, null), null, continuation, 11);
                    // The suspended marker is passed back so the caller suspends too; any other
                    // result is replaced by Unit.
                    return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    // Here the same three slots hold a MapCameraState, a Function2 and a
                    // Function1.
                    MapZoomBlock block = new MapZoomBlock((MapCameraState) this.$state, (Function2) this.$host, (Function1) this.$key, null, 1);
                    // Requires the scope to be a PointerInputNode; any other PointerInputScope
                    // fails this cast.
                    Object result = ((PointerInputNode) pointerInputScope).invokeBlock(block, continuation);
                    return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
