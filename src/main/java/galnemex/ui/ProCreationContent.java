/*
 * Composable body for the screen, held as a Function2 that takes a Composer and changed flags. The
 * constructor used sets kind: the first sets 0, the second sets 1. Kind 0 remembers one
 * MutableIntState and renders AdOptionsScaffold with three remembered composable lambdas. Those
 * lambdas receive the stored callbacks, the navigation controller, the args and that shared int
 * state.
 */
package galnemex.ui;

import navigation.NavController;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import androidx.compose.foundation.layout.e_2;

import androidx.compose.runtime.f_2;

import androidx.compose.ui.platform.s0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import ui.density.LayoutDirection;

import app.snackbar.SnackbarHostState;

import app.booking.compose.ScreenContentLambda;

import app.ui.compose.ComposeContentLambda2;

import galnemex.navigation.FlowFactories;

import fr.ixvator.features.galnemex.GalneMexArgs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.scaffold.AdOptionsScaffold;

/**
 * Kind 0 renders the scaffold body; kind 1 re-invokes GalneMexScreen with the same
 * arguments, so both constructors must keep every field assigned.
 */
public final class ProCreationContent implements Function2 {
    public final boolean enabled;
    public final Function1 onFieldChange;
    public final boolean showBanner;
    public final int kind;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    /**
     * Holds the SnackbarHostState; kind 0 passes it only to ComposeContentLambda2, and kind 1
     * passes it to GalneMexScreen.
     */
    public final SnackbarHostState uiState;
    public final FlowFactories navigator;
    public final GalneMexArgs args;
    /**
     * Holds the NavController, which kind 0 passes to ScreenContentLambda.
     */
    public final NavController stateHolder;
    public final Function0 onRetry;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onSelect;
    public final Function1 onValueChange;
    public final Function0 onShowHelp;

    /**
     * Parameter order differs from the kind-1 constructor (onRetry comes before onFieldChange here
     * and after it there); callbacks of the same Function0 type can be swapped without a compile
     * error, so keep their order.
     */
    public ProCreationContent(boolean showBanner, boolean enabled, Function0 onBack, Function0 onSubmit, Function0 onDismiss, SnackbarHostState snackbarHostState, FlowFactories flowFactories, GalneMexArgs galneMexArgs, NavController navController, Function0 onRetry, Function1 onFieldChange, Function0 onNext, Function0 onPrevious, Function0 onSelect, Function1 onValueChange, Function0 onShowHelp) {
        this.kind = 0;
        this.showBanner = showBanner;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.uiState = snackbarHostState;
        this.navigator = flowFactories;
        this.args = galneMexArgs;
        this.stateHolder = navController;
        this.onRetry = onRetry;
        this.onFieldChange = onFieldChange;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSelect = onSelect;
        this.onValueChange = onValueChange;
        this.onShowHelp = onShowHelp;
    }

    /**
     * Sets kind 1; the fields receive the same values as in the first constructor, and only the
     * parameter order differs.
     */
    public ProCreationContent(boolean showBanner, GalneMexArgs galneMexArgs, boolean enabled, SnackbarHostState snackbarHostState, NavController navController, FlowFactories flowFactories, Function0 onBack, Function0 onSubmit, Function0 onDismiss, Function1 onFieldChange, Function0 onRetry, Function0 onNext, Function0 onPrevious, Function0 onSelect, Function1 onValueChange, Function0 onShowHelp, int i) {
        this.kind = 1;
        this.showBanner = showBanner;
        this.args = galneMexArgs;
        this.enabled = enabled;
        this.uiState = snackbarHostState;
        this.stateHolder = navController;
        this.navigator = flowFactories;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onFieldChange = onFieldChange;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSelect = onSelect;
        this.onValueChange = onValueChange;
        this.onShowHelp = onShowHelp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When (changed & 3) is 2, the first argument is false and the composer may skip;
                // a skipped call must run skipToGroupEnd so the composition stays aligned.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(s0_2.n);
                    // On first composition the remembered slot is empty, so the value from
                    // f_2.g(0) is created and stored; later recompositions get that same object
                    // back.
                    Object objP = composerImpl.rememberedValue();
                    if (objP == Composer.Companion.getEmpty()) {
                        objP = f_2.g(0);
                        composerImpl.updateRememberedValue(objP);
                    }
                    // This one object goes to both ShippingLambda and ScreenContentLambda, so both
                    // work on the same int state.
                    MutableIntState mutableIntState = (MutableIntState) objP;
                    // Each body is wrapped by rememberComposableLambda under its own fixed key.
                    // ShippingLambda gets the banner flag, the enabled flag and the back, submit
                    // and dismiss callbacks; ScreenContentLambda gets the remaining callbacks and
                    // the layout direction.
                    AdOptionsScaffold.render(e_2.d(Modifier.Companion, 1.0f), ComposableLambdaKt.rememberComposableLambda(391983, true, new ShippingLambda(this.showBanner, this.enabled, this.onBack, this.onSubmit, this.onDismiss, mutableIntState, 0), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(-1295974223, true, new ComposeContentLambda2(this.uiState, 8, (byte) 0), composerImpl, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1202662970, true, new ScreenContentLambda(this.navigator, this.args, layoutDirection, this.stateHolder, this.onRetry, this.onFieldChange, this.onNext, this.onPrevious, this.onSelect, this.onValueChange, this.onShowHelp, mutableIntState), composerImpl, 54), composerImpl, 805309494, 500);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // changedArg is unboxed but not used; the recursive call passes its own fixed flag
                // set through updateChangedFlags instead.
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BookingComposables.GalneMexScreen(this.showBanner, this.args, this.enabled, this.uiState, this.stateHolder, this.navigator, this.onBack, this.onSubmit, this.onDismiss, this.onFieldChange, this.onRetry, this.onNext, this.onPrevious, this.onSelect, this.onValueChange, this.onShowHelp, composer2, RecomposeScopeImplKt.updateChangedFlags(113249281));
                return Unit.INSTANCE;
        }
    }
}
