/*
 * Acts as a two-argument composable body, taking a Composer and an int of change flags, whose
 * behaviour is fixed by lambdaKind at construction. The first constructor sets kind 0, the content
 * that renderSection hands to ShowContentDialog. That content builds a modifier from
 * Dimens.spacing and passes two remembered lambdas to Ya.a_2.a: one wraps onBackClick, and the
 * other wraps every other captured value plus that modifier. The second constructor sets kind 1,
 * the restart form, whose invocation calls renderSection again with the captured values. Every
 * field is final, so each instance keeps the references it was built with.
 */
package app.host;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.carousel.Dimens;
import app.layout5.LayoutSpacer;
import app.profile5.ProfileAction;
import app.profile5.ProfileOperation;
import app.profile5.ProfileSection;
import app.profile5.ProfileVisibilityState;
import app.profile5.ProgressCompleted;
import app.ui.topbar.ContentLambda;

public final class DetailsScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the content branch and any other value the restart branch; only the two
     * constructors set it, to 0 and 1.
     */
    public final int lambdaKind;
    public final ProfileVisibilityState $actions;
    public final ProfileAction $callbacks;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onClose;
    public final LayoutSpacer $navigator;
    public final kotlin.jvm.functions.Function0 $onBackClick;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final ProgressCompleted $interaction;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final ProfileSection $header;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function0 $onEdit;
    public final kotlin.jvm.functions.Function0 $onSave;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function0 $onToggle;
    public final kotlin.jvm.functions.Function1 $onRemove;
    public final kotlin.jvm.functions.Function1 $onRefresh;
    public final kotlin.jvm.functions.Function1 $onTap;
    public final ProfileOperation $uiState;

    /**
     * Builds the kind-0 content lambda; its parameter order matches the call in renderSection, not
     * the field order, so callers must match arguments by position.
     */
    public DetailsScreenLambda(kotlin.jvm.functions.Function0 onBackClick, ProfileVisibilityState profileVisibilityState, ProfileOperation profileOperation, ProfileAction profileAction, ProgressCompleted progressCompleted, LayoutSpacer layoutSpacer, ProfileSection profileSection, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onClose) {
        this.lambdaKind = 0;
        this.$onBackClick = onBackClick;
        this.$actions = profileVisibilityState;
        this.$uiState = profileOperation;
        this.$callbacks = profileAction;
        this.$interaction = progressCompleted;
        this.$navigator = layoutSpacer;
        this.$header = profileSection;
        this.$onTap = onTap;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onSelect = onSelect;
        this.$onCancel = onCancel;
        this.$onSave = onSave;
        this.$onRemove = onRemove;
        this.$onRefresh = onRefresh;
        this.$onToggle = onToggle;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$onClose = onClose;
    }

    /**
     * Builds the kind-1 restart lambda; parameters follow renderSection's own signature, and
     * invoke passes the fields back in the same positions, so each value returns to the slot it
     * came from.
     */
    public DetailsScreenLambda(ProfileOperation profileOperation, ProfileAction profileAction, ProgressCompleted progressCompleted, LayoutSpacer layoutSpacer, ProfileVisibilityState profileVisibilityState, ProfileSection profileSection, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onClose, int i) {
        this.lambdaKind = 1;
        this.$uiState = profileOperation;
        this.$callbacks = profileAction;
        this.$interaction = progressCompleted;
        this.$navigator = layoutSpacer;
        this.$actions = profileVisibilityState;
        this.$header = profileSection;
        this.$onBackClick = onBackClick;
        this.$onTap = onTap;
        this.$onEdit = onEdit;
        this.$onSelect = onSelect;
        this.$onDelete = onDelete;
        this.$onRemove = onRemove;
        this.$onRefresh = onRefresh;
        this.$onCancel = onCancel;
        this.$onSave = onSave;
        this.$onToggle = onToggle;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaKind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The second argument is true unless the low two flag bits are exactly 2, the
                // Compose pattern for unchanged inputs with no forced run; e.g. flags 2 gives
                // false, flags 3 or 0 gives true.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    Modifier fillModifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0F);
                    // The modifier built from Y0.o_2.b and then Dimens.spacing goes only to
                    // DetailsContentLambda, not to the onBackClick lambda.
                    Modifier paddedModifier = androidx.compose.foundation.layout.d_2.i(Dimens.spacing, 0.0F, 2, fillModifier);
                    // Each rememberComposableLambda call uses a fixed key, so the same lambda
                    // instance is kept across recompositions while its block is replaced with the
                    // freshly captured values.
                    Ya.a_2.a(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(754199020, true, new ContentLambda(15, this.$onBackClick), composerImpl, 54), null, null, null, 0, 0L, 0L, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1782526465, true, new DetailsContentLambda(this.$actions, this.$uiState, this.$callbacks, this.$interaction, this.$navigator, this.$header, this.$onTap, this.$onEdit, this.$onDelete, this.$onSelect, this.$onCancel, this.$onSave, this.$onRemove, this.$onRefresh, this.$onToggle, this.$onDismiss, paddedModifier, this.$onRetry, this.$onClose), composerImpl, 54), composerImpl,
                            805306416, 509);
                } else {
                    // Reached when the check above is false; nothing is emitted in this branch.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only cast and null-checked by getClass;
                // updateChangedFlags(1) supplies the flags instead, keeping the low bit that asks
                // renderSection to run rather than skip.
                PelveTiaComposables.renderSection(this.$uiState, this.$callbacks, this.$interaction, this.$navigator, this.$actions, this.$header, this.$onBackClick, this.$onTap, this.$onEdit, this.$onSelect, this.$onDelete, this.$onRemove, this.$onRefresh, this.$onCancel, this.$onSave, this.$onToggle, this.$onDismiss, this.$onRetry, this.$onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
