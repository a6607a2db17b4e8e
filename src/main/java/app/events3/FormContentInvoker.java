/*
 * Captures a UiState, an AreaCodeSheet, a Modifier, several other inputs and many event callbacks
 * so that Compose can later call them all as one two-argument Kotlin function. The constructor
 * only copies its arguments into final fields. invoke casts the Composer and forwards every field,
 * in declaration order, to BririVexRecompose.FormContent. Because no field is ever reassigned,
 * every call renders with the references captured at construction.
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
import app.feature.search.ZalreVikNavigation;

/**
 * Uses the raw Function2 interface, so invoke receives both arguments as Object and has to cast
 * them itself.
 */
public final class FormContentInvoker implements Function2 {
    public final UiState state;
    public final AreaCodeSheet viewModel;
    public final Function1 onTitle;
    public final Function1 onSubtitle;
    public final Function1 onDescription;
    public final Function1 onButtonLabel;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    public final Function1 onBack;
    public final Function2 onSelect;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final Function0 onOpenHelp;
    public final Function1 onClose;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onSkip;
    public final Function0 onAccept;
    public final Function0 onInput;
    public final Function0 onChange;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final Function2 onSubmit;
    public final Function0 onValidate;
    public final Function2 onError;
    public final ZalreVikNavigation inputState;
    public final UiState2 theme;
    public final Function1 onAttach;
    public final Function1 onDetach;
    public final androidx.compose.ui.Modifier scope;

    /**
     * Many neighbouring parameters share a type, so swapping two of them at a call site still
     * compiles but wires a callback to the wrong slot; match the order field by field.
     */
    public FormContentInvoker(UiState state, AreaCodeSheet viewModel, Function1 onTitle, Function1 onSubtitle, Function1 onDescription, Function1 onButtonLabel, Function1 onCancel, Function1 onConfirm, Function1 onBack, Function2 onSelect, Function1 onDismiss, Function1 onRetry, Function0 onOpenHelp, Function1 onClose, Function0 onNext, Function0 onPrevious, Function0 onSkip, Function0 onAccept, Function0 onInput, Function0 onChange, Function0 onFocus, Function0 onBlur, Function2 onSubmit, Function0 onValidate, Function2 onError, ZalreVikNavigation inputState, UiState2 theme, Function1 onAttach, Function1 onDetach, androidx.compose.ui.Modifier scope, int changed) {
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
        this.onInput = onInput;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onSubmit = onSubmit;
        this.onValidate = onValidate;
        this.onError = onError;
        this.inputState = inputState;
        this.theme = theme;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Anything other than a Composer fails here with a ClassCastException, before any
        // rendering starts.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The argument order here must match the parameter order of FormContent, so adding or
        // moving a field means editing the fields, the constructor and this call together; the
        // last argument is computed from the constant 1 by Compose's updateChangedFlags.
        BririVexRecompose.FormContent(this.state, this.viewModel, this.onTitle, this.onSubtitle, this.onDescription, this.onButtonLabel, this.onCancel, this.onConfirm, this.onBack, this.onSelect, this.onDismiss, this.onRetry, this.onOpenHelp, this.onClose, this.onNext, this.onPrevious, this.onSkip, this.onAccept, this.onInput, this.onChange, this.onFocus, this.onBlur, this.onSubmit, this.onValidate, this.onError, this.inputState, this.theme, this.onAttach, this.onDetach, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // A Kotlin Function2 must return an object, so Unit.INSTANCE is returned even though the
        // call has no result.
        return Unit.INSTANCE;
    }
}
