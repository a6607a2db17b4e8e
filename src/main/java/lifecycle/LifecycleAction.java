/*
 * Re-invokes one of two ProlongRedirectResult composables with a stored favorite state and
 * snackbar host state: mode 1 calls renderSnackbar and any other mode calls render.
 */
package lifecycle;

import adview.events.FavoriteState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.snackbar.SnackbarHostState;
import app.ui.support.ProlongRedirectResult;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LifecycleAction implements Function2 {

    public final SnackbarHostState snackbarHostState;

    public final FavoriteState favoriteState;

    public LifecycleAction(final FavoriteState favoriteState, final SnackbarHostState snackbarHostState, int index, int mode) {
        this.mode = mode;
        this.favoriteState = favoriteState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches unbox the second argument only to check that it is a Number, and both pass
        // flags from RecomposeScopeImplKt.updateChangedFlags(49); the argument's value is not
        // used.
        switch (mode) {
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ProlongRedirectResult.renderSnackbar(favoriteState, snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ProlongRedirectResult.render(favoriteState, snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
