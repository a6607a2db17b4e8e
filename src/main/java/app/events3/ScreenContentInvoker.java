/*
 * Holds the inputs for BririVexRecompose.ScreenContent and replays them each time Compose calls it
 * with a Composer and a flags integer. The constructor fills the final fields once, and invoke
 * passes them on in declaration order. Several callback slots have different function types than
 * in FormContentInvoker, for example onBack, so the two invokers are not interchangeable.
 */
package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import areacode2.AreaCodeSheet;
import ui.cityzip.UiState2;
import fr.ixvator.kyc.presentation.UiState;

public final class ScreenContentInvoker implements Function2 {
    public final UiState state;
    public final AreaCodeSheet viewModel;
    public final Function1 onTitle;
    public final Function1 onSubtitle;
    public final Function1 onDescription;
    public final Function1 onButtonLabel;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    /**
     * Takes no argument here, unlike the one-argument onBack that FormContentInvoker stores.
     */
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onOpenHelp;
    public final Function0 onClose;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onSkip;
    public final Function0 onAccept;
    public final UiState2 theme;
    public final Function1 onInput;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier scope;

    /**
     * Parameter order must mirror both the field order and the parameter order of ScreenContent;
     * neighbours of the same type can be swapped without a compile error.
     */
    public ScreenContentInvoker(UiState state, AreaCodeSheet viewModel, Function1 onTitle, Function1 onSubtitle, Function1 onDescription, Function1 onButtonLabel, Function1 onCancel, Function1 onConfirm, Function0 onBack, Function1 onSelect, Function0 onDismiss, Function0 onRetry, Function0 onOpenHelp, Function0 onClose, Function0 onNext, Function0 onPrevious, Function0 onSkip, Function0 onAccept, UiState2 theme, Function1 onInput, Function1 onChange, androidx.compose.ui.Modifier scope, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.onTitle = onTitle;
        this.onSubtitle = onSubtitle;
        this.onDescription = onDescription;
        this.onButtonLabel = onButtonLabel;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpenHelp = onOpenHelp;
        this.onClose = onClose;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSkip = onSkip;
        this.onAccept = onAccept;
        this.theme = theme;
        this.onInput = onInput;
        this.onChange = onChange;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws a ClassCastException at this cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forwards all stored fields unchanged; the flags argument is computed from the constant 1
        // by Compose's updateChangedFlags.
        BririVexRecompose.ScreenContent(this.state, this.viewModel, this.onTitle, this.onSubtitle, this.onDescription, this.onButtonLabel, this.onCancel, this.onConfirm, this.onBack, this.onSelect, this.onDismiss, this.onRetry, this.onOpenHelp, this.onClose, this.onNext, this.onPrevious, this.onSkip, this.onAccept, this.theme, this.onInput, this.onChange, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit.INSTANCE is returned because Function2 has to return an object.
        return Unit.INSTANCE;
    }
}
