/*
 * Re-runs one of three lifecycle-binding composables, chosen by mode, with a stored lifecycle
 * owner and callback. Each call takes a Composer and a boxed int; the int is only unboxed, and the
 * flags passed on come from RecomposeScopeImplKt.updateChangedFlags.
 */
package ads2;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose15.ListingScreenKt;
import app.ui4.UiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.compose.util.ComposeUiUtils;

public final class LifecycleObserverAction implements Function2 {

    public final Function1 callback;

    public final LifecycleOwner owner;

    /**
     * mode picks the target: 0 calls ComposeUiUtils.observeLifecycleEvent, 1 calls
     * UiHelpers.observeLifecycleEvents with flags from 7, and any other value calls
     * ListingScreenKt.BindLifecycle.
     */
    public LifecycleObserverAction(LifecycleOwner lifecycleOwner, Function1 callback, int index, int mode) {
        this.mode = mode;
        this.owner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                // The second argument is unboxed only to check that it is a Number; a non-Number
                // throws ClassCastException, and its value is not used.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiUtils.observeLifecycleEvent(owner, callback, composer, i);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(7);
                UiHelpers.observeLifecycleEvents(owner, callback, composer2, i2);
                break;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListingScreenKt.BindLifecycle(owner, callback, composer3, i3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final int mode;
}
