package app.host;

import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.carousel.Dimens;
import app.layout5.LayoutSpacer;
import app.profile5.ProfileAction;
import app.profile5.ProfileOperation;
import app.profile5.ProfileSection;
import app.profile5.ProfileVisibilityState;
import app.profile5.ProgressCompleted;
import app.ui.topbar.ContentLambda;

/**
 * Two roles share one class. Kind 0 builds the screen body, and kind 1 restarts renderSection.
 */
public final class DetailsScreenLambda implements he0.n_2 {
    public final int lambdaKind;
    public final ProfileVisibilityState $actions;
    public final ProfileAction $callbacks;
    public final he0.k_2 $onDismiss;
    public final he0.k_2 $onClose;
    public final LayoutSpacer $navigator;
    public final he0.a_2 $onBackClick;
    public final he0.a_2 $onCancel;
    public final ProgressCompleted $interaction;
    public final he0.a_2 $onDelete;
    public final ProfileSection $header;
    public final he0.a_2 $onRetry;
    public final he0.a_2 $onEdit;
    public final he0.a_2 $onSave;
    public final he0.k_2 $onSelect;
    public final he0.a_2 $onToggle;
    public final he0.k_2 $onRemove;
    public final he0.k_2 $onRefresh;
    public final he0.k_2 $onTap;
    public final ProfileOperation $uiState;

    /**
     * The body constructor. Its parameter order follows the call in renderSection's dialog, not
     * the field order.
     */
    public DetailsScreenLambda(he0.a_2 onBackClick, ProfileVisibilityState profileVisibilityState, ProfileOperation profileOperation, ProfileAction profileAction, ProgressCompleted progressCompleted, LayoutSpacer layoutSpacer, ProfileSection profileSection, he0.k_2 function1, he0.a_2 onEdit, he0.a_2 onDelete, he0.k_2 function12, he0.a_2 function02, he0.a_2 onSave, he0.k_2 function13, he0.k_2 function14, he0.a_2 function03, he0.k_2 function15, he0.a_2 function04, he0.k_2 function16) {
        this.lambdaKind = 0;
        this.$onBackClick = onBackClick;
        this.$actions = profileVisibilityState;
        this.$uiState = profileOperation;
        this.$callbacks = profileAction;
        this.$interaction = progressCompleted;
        this.$navigator = layoutSpacer;
        this.$header = profileSection;
        this.$onTap = function1;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onSelect = function12;
        this.$onCancel = function02;
        this.$onSave = onSave;
        this.$onRemove = function13;
        this.$onRefresh = function14;
        this.$onToggle = function03;
        this.$onDismiss = function15;
        this.$onRetry = function04;
        this.$onClose = function16;
    }

    /**
     * The restart constructor. Its order mirrors renderSection's signature, and the final int is
     * ignored.
     */
    public DetailsScreenLambda(ProfileOperation profileOperation, ProfileAction profileAction, ProgressCompleted progressCompleted, LayoutSpacer layoutSpacer, ProfileVisibilityState profileVisibilityState, ProfileSection profileSection, he0.a_2 onBackClick, he0.k_2 function1, he0.a_2 onEdit, he0.k_2 function12, he0.a_2 onDelete, he0.k_2 function13, he0.k_2 function14, he0.a_2 function02, he0.a_2 onSave, he0.a_2 function03, he0.k_2 function15, he0.a_2 function04, he0.k_2 function16, int i) {
        this.lambdaKind = 1;
        this.$uiState = profileOperation;
        this.$callbacks = profileAction;
        this.$interaction = progressCompleted;
        this.$navigator = layoutSpacer;
        this.$actions = profileVisibilityState;
        this.$header = profileSection;
        this.$onBackClick = onBackClick;
        this.$onTap = function1;
        this.$onEdit = onEdit;
        this.$onSelect = function12;
        this.$onDelete = onDelete;
        this.$onRemove = function13;
        this.$onRefresh = function14;
        this.$onCancel = function02;
        this.$onSave = onSave;
        this.$onToggle = function03;
        this.$onDismiss = function15;
        this.$onRetry = function04;
        this.$onClose = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaKind) {
            case 0: {
                L0.l composer = (L0.l) obj;
                int intValue = (Integer) obj2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Fills the full width first, then adds horizontal padding of Dimens.spacing.
                    r_2 fillModifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0F);
                    r_2 paddedModifier = androidx.compose.foundation.layout.d_2.i(Dimens.spacing, 0.0F, 2, fillModifier);
                    // The two lambdas fill the top bar and the content slots. The top bar receives
                    // only onBackClick.
                    Ya.a_2.a(null, T0.f_2.e(754199020, new ContentLambda(15, this.$onBackClick), composerImpl), null, null, null, 0, 0L, 0L, null,
                            T0.f_2.e(1782526465,
                            new DetailsContentLambda(this.$actions, this.$uiState, this.$callbacks, this.$interaction, this.$navigator, this.$header, this.$onTap, this.$onEdit, this.$onDelete, this.$onSelect, this.$onCancel, this.$onSave, this.$onRemove, this.$onRefresh, this.$onToggle, this.$onDismiss, paddedModifier, this.$onRetry, this.$onClose), composerImpl), composerImpl,
                            805306416, 509);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            default: {
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).getClass();
                // Replays renderSection with flags of 1, which forces full recomposition.
                PelveTiaComposables.renderSection(this.$uiState, this.$callbacks, this.$interaction, this.$navigator, this.$actions, this.$header, this.$onBackClick, this.$onTap, this.$onEdit, this.$onSelect, this.$onDelete, this.$onRemove, this.$onRefresh, this.$onCancel, this.$onSave, this.$onToggle, this.$onDismiss, this.$onRetry, this.$onClose, composer, w_2.z(1));
                return A_2.a;
            }
        }
    }
}
