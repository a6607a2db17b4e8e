/*
 * Replays a call to SearchLocationScreensKt.SearchLocationRoute with the amount, enabled flag,
 * click callback, modifier, snackbar host and view model captured at construction. The call uses
 * the Composer passed as the first argument of invoke; the second argument is not read.
 */
package app.location.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.searchlocation.LocationPickerViewModel;
import app.snackbar.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceFieldContent implements Function2 {
    public final long $amount;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final SnackbarHostState $snackbarHostState;
    public final LocationPickerViewModel $viewModel;
    /**
     * Changed mask from the original call. invoke ORs it with 1 before updateChangedFlags, so a
     * stored 0 becomes updateChangedFlags(1).
     */
    public final int $$changed;

    public PriceFieldContent(long amount, boolean enabled, Function1 onClick, Modifier modifier, SnackbarHostState snackbarHostState, LocationPickerViewModel viewModel, int changed) {
        this.$amount = amount;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$snackbarHostState = snackbarHostState;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Arguments keep the route's parameter order: the amount first and the view model last,
        // followed by the composer and the adjusted mask.
        SearchLocationScreensKt.SearchLocationRoute(this.$amount, this.$enabled, this.$onClick, this.$modifier, this.$snackbarHostState, this.$viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
