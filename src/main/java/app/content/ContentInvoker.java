/*
 * Restart callback for DetailsLayout. It keeps every argument of one call, and when the composer
 * invokes it with itself, it calls DetailsLayout again with the same state, callbacks and
 * modifier.
 */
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
    /**
     * Flag words from the original call; changed and changedFlags are refreshed on each replay,
     * while defaultFlags is passed on unchanged.
     */
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(DetailsUiState detailsUiState, Function0 onSuccess, Function0 onError, Function0 onCancel, Function1 onClick, Function1 onDismiss, Function1 onSelect, Function1 onRetry, Function1 onReset, Function1 onClose, Modifier modifier2, int changed, int changedFlags, int defaultFlags) {
        this.state = detailsUiState;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onReset = onReset;
        this.onClose = onClose;
        this.layoutState = modifier2;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but unused; the replay builds its own flags from the
        // captured ones.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets its lowest bit set before updating, which in Compose's
        // convention marks the replayed call as forced, so DetailsLayout does not skip it.
        int z = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int z2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        DetailsContentKt.DetailsLayout(this.state, this.onSuccess, this.onError, this.onCancel, this.onClick, this.onDismiss, this.onSelect, this.onRetry, this.onReset, this.onClose, this.layoutState, composer, z, z2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
