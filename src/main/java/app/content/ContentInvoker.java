package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentInvoker implements Function2 {
    public final DetailsUiState state;
    public final Function0 onSuccess;
    public final Function0 onError;
    public final Function0 onCancel;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final Function1 onRetry;
    public final Function1 onReset;
    public final Function1 onClose;
    public final Modifier layoutState;
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(DetailsUiState detailsUiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Modifier modifier2, int i, int i2, int i3) {
        this.state = detailsUiState;
        this.onSuccess = function0;
        this.onError = function02;
        this.onCancel = function03;
        this.onClick = function1;
        this.onDismiss = function12;
        this.onSelect = function13;
        this.onRetry = function14;
        this.onReset = function15;
        this.onClose = function16;
        this.layoutState = modifier2;
        this.changed = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flag argument is ignored; the flags stored at construction are used
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the stored changed flags forces the restarted layout to recompose
        // instead of skipping.
        int z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second flags word is passed through the same update but without forcing bit 0.
        int z2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        int i = this.defaultFlags;
        DetailsUiState detailsUiState = this.state;
        Function0 function0 = this.onSuccess;
        Function0 function02 = this.onError;
        Function0 function03 = this.onCancel;
        Function1 function1 = this.onClick;
        Function1 function12 = this.onDismiss;
        Function1 function13 = this.onSelect;
        Function1 function14 = this.onRetry;
        Function1 function15 = this.onReset;
        Function1 function16 = this.onClose;
        Modifier modifier2 = this.layoutState;
        // Every captured argument is forwarded unchanged, so this restart renders the same state
        // and callbacks as the first call.
        DetailsContentKt.DetailsLayout(detailsUiState, function0, function02, function03, function1, function12, function13, function14, function15, function16, modifier2, composer, z, z2, i);
        return Unit.INSTANCE;
    }
}
