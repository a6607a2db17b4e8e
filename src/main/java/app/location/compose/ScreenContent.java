/*
 * Replays a call to SearchLocationScreensKt.SearchLocationScreen with the view state, fifteen
 * function values, a modifier and a snackbar host, all captured at construction in the order the
 * screen takes them. invoke reads the Composer from its first argument and ignores the second. It
 * then computes two flag words, one from the constant 1 and one from the stored flags.
 */
package app.location.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.snackbar.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.searchlocation.SearchLocationState;

public final class ScreenContent implements Function2 {
    public final SearchLocationState $viewState;
    /**
     * The Function1 counterpart of $onValidation$; the two differ only in arity.
     */
    public final Function1 $onValidation$delegate;
    public final Function0 $onValidation$;
    public final Function0 $onCloseAutofocus;
    public final Function0 $onDismissError;
    public final Function0 $onClearSearchText;
    public final Function1 $onClose;
    public final Function1 $onOpen;
    public final Function0 $onBack;
    public final Function2 $content;
    public final Function0 $onChange;
    public final Function0 $onDone;
    public final Function0 $onFindLocation;
    public final Function1 $onDropItemClick;
    public final Function0 $onCancel;
    public final Function0 $onClickReverseGeolocation;
    public final Modifier $modifier;
    public final SnackbarHostState $snackbarHostState;
    /**
     * Second flag word of the original call, passed through updateChangedFlags without being ORed
     * with 1.
     */
    public final int $flags;

    /**
     * Parameters map one-to-one onto the fields in declaration order, so swapping two callbacks of
     * the same Function type would still compile but wire the wrong action.
     */
    public ScreenContent(SearchLocationState viewState, Function1 onValidationSelect, Function0 onValidation, Function0 onCloseAutofocus, Function0 onDismissError,
            Function0 onClearSearchText, Function1 onClose, Function1 onOpen, Function0 onBack,
            Function2 content, Function0 onChange, Function0 onDone, Function0 onFindLocation, Function1 onDropItemClick, Function0 onCancel, Function0 onClickReverseGeolocation, Modifier modifier, SnackbarHostState snackbarHostState,
            int changed, int flags) {
        this.$viewState = viewState;
        this.$onValidation$delegate = onValidationSelect;
        this.$onValidation$ = onValidation;
        this.$onCloseAutofocus = onCloseAutofocus;
        this.$onDismissError = onDismissError;
        this.$onClearSearchText = onClearSearchText;
        this.$onClose = onClose;
        this.$onOpen = onOpen;
        this.$onBack = onBack;
        this.$content = content;
        this.$onChange = onChange;
        this.$onDone = onDone;
        this.$onFindLocation = onFindLocation;
        this.$onDropItemClick = onDropItemClick;
        this.$onCancel = onCancel;
        this.$onClickReverseGeolocation = onClickReverseGeolocation;
        this.$modifier = modifier;
        this.$snackbarHostState = snackbarHostState;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The first flag word is always updateChangedFlags(1), independent of any captured value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$flags);
        // The argument order must match SearchLocationScreen exactly: state, the fifteen function
        // values, modifier, snackbar host, then the composer and the two flag words.
        SearchLocationScreensKt.SearchLocationScreen(this.$viewState, this.$onValidation$delegate, this.$onValidation$, this.$onCloseAutofocus, this.$onDismissError, this.$onClearSearchText, this.$onClose, this.$onOpen, this.$onBack, this.$content, this.$onChange, this.$onDone, this.$onFindLocation, this.$onDropItemClick, this.$onCancel, this.$onClickReverseGeolocation, this.$modifier, this.$snackbarHostState, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
