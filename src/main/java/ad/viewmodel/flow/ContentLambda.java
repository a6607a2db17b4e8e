/*
 * Function2 that calls LocationMapKt.LocationMapScreen with the navigator, callback, modifier and
 * view model captured at construction, plus flags derived from the stored changedFlags. The
 * $r8$classId value picks a branch of invoke, and every branch makes the same call and returns
 * Unit.
 */
package ad.viewmodel.flow;

import app.contract.CallbackMarker;

import locationmap.nav.MapNavigator;

// Recomposition lambda for LocationMapKt.LocationMapScreen.
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final MapNavigator navigator;
    public final CallbackMarker callback;
    public final androidx.compose.ui.Modifier modifier;
    public final AdMapViewModel viewModel;
    /**
     * Holds the flags captured when the lambda was made, and invoke reads these rather than its
     * own changed argument.
     */
    public final int changedFlags;

    public ContentLambda(final MapNavigator navigator, final CallbackMarker callback, final androidx.compose.ui.Modifier modifier, final AdMapViewModel viewModel, final int changedFlags, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.navigator = navigator; this.callback = callback; this.modifier = modifier; this.viewModel = viewModel; this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(final Object composer, final Object changed) {
        // ORs in bit 1 before calling updateChangedFlags, so the low bit is set whatever was
        // stored; for example, a stored 4 becomes 5.
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch ($r8$classId) {
            case 0:
                // The composer argument is cast to Composer, and any other type throws
                // ClassCastException.
                LocationMapKt.LocationMapScreen(navigator, callback, modifier, viewModel, (androidx.compose.runtime.Composer) composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                LocationMapKt.LocationMapScreen(navigator, callback, modifier, viewModel, (androidx.compose.runtime.Composer) composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                LocationMapKt.LocationMapScreen(navigator, callback, modifier, viewModel, (androidx.compose.runtime.Composer) composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
