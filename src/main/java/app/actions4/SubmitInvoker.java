/*
 * Captures the fourteen arguments of Shop2ShopCompanion.Content so Compose can call that
 * composable later as a Function2 taking a Composer and an Integer of changed flags. The
 * constructor only stores its arguments and drops the trailing flags int. invoke passes them on in
 * the same order, followed by the composer and flags from updateChangedFlags(1). The incoming
 * Integer is cast and null-checked but otherwise unused, and each call returns Unit.
 */
package app.actions4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.ads.ui2.FilterBase;
import app.ui.compose15.Shop2ShopCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitInvoker implements Function2 {
    public final boolean isCompact;
    /**
     * A boxed Long, so it may be null; it is handed on to Content as is, like pageId.
     */
    public final Long limitId;
    public final Function1 onSelect;
    public final boolean isDraft;
    public final Long pageId;
    public final Function1 onDismiss;
    public final FilterBase viewState;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final boolean showBanner;
    public final Function1 onRetry;
    public final boolean isEnabled;
    public final Function1 onCancel;
    public final Modifier scope;

    /**
     * The parameter order matches the argument order of Content in invoke, so swapping two
     * same-typed parameters here would silently swap them in the callee.
     */
    public SubmitInvoker(boolean isCompact, Long limitId, Function1 onSelect, boolean isDraft, Long pageId, Function1 onDismiss, FilterBase viewState, Function0 onSuccess, Function0 onFailure, boolean showBanner, Function1 onRetry, boolean isEnabled, Function1 onCancel, Modifier scope, int flags) {
        this.isCompact = isCompact;
        this.limitId = limitId;
        this.onSelect = onSelect;
        this.isDraft = isDraft;
        this.pageId = pageId;
        this.onDismiss = onDismiss;
        this.viewState = viewState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.showBanner = showBanner;
        this.onRetry = onRetry;
        this.isEnabled = isEnabled;
        this.onCancel = onCancel;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Built from the constant 1 rather than from changedArg, so Content gets the same flags on
        // every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Shop2ShopCompanion.Content(this.isCompact, this.limitId, this.onSelect, this.isDraft, this.pageId, this.onDismiss, this.viewState, this.onSuccess, this.onFailure, this.showBanner, this.onRetry, this.isEnabled, this.onCancel, this.scope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
