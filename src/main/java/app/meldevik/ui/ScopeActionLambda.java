package app.meldevik.ui;

import Qd0.A_2;

import app.ui.compose15.StaticContentKt;

/**
 * Replays one of many composables by caseIndex with a stored modifier and changed value; the three
 * constructors take arguments in different orders but set the same fields.
 */
public final class ScopeActionLambda implements he0.n_2 {
    public final int caseIndex;

    public final Y0.r_2 modifier;
    public final int changed;

    public ScopeActionLambda(int changed, int caseIndex, Y0.r_2 modifier) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The third argument is ignored; only changed, modifier and caseIndex are kept.
     */
    public ScopeActionLambda(int changed, Y0.r_2 modifier, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ScopeActionLambda(Y0.r_2 modifier, int ignored, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        int caseIdx = this.caseIndex;
        L0.l c = (L0.l) composer;
        ((Integer) value).getClass();
        // Targets differ in signature: some take changed combined with bit 0, others take changed
        // raw plus a fixed value of 1 or 49, in varying argument order.
        switch (caseIdx) {
            case 0:
                AvailabilityScreensKt.showExpandableSection(this.modifier, c, L0.w_2.z(this.changed | 1));
                break;
            case 1:
                fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables.text(this.changed, L0.w_2.z(49), c, this.modifier);
                break;
            case 2:
                fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables.themedText(this.changed, L0.w_2.z(1), c, this.modifier);
                break;
            case 3:
                fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables.illustration(this.changed, L0.w_2.z(49), c, this.modifier);
                break;
            case 4:
                cancel.ui.CancelAvailabilityScreens.CancelAnimation(this.modifier, c, L0.w_2.z(this.changed | 1));
                break;
            case 5:
                cancel.ui.CancelAvailabilityScreens.CancelIcon(this.modifier, c, L0.w_2.z(this.changed | 1));
                break;
            case 6:
                StaticContentKt.StaticContent(this.changed, L0.w_2.z(1), c, this.modifier);
                break;
            case 7:
                app.ui.support.AccountBlockedScreen.Title(this.changed, L0.w_2.z(49), c, this.modifier);
                break;
            case 8:
                app.ui.support.AccountBlockedScreen.Subtitle(this.changed, L0.w_2.z(49), c, this.modifier);
                break;
            case 9:
                warranty.selection.WarrantySelectionComposablesKt.titleHeader(L0.w_2.z(1), this.changed, c, this.modifier);
                break;
            case 10:
                app.licenses.LicensesScreenKt.LoadingIndicator(this.modifier, c, L0.w_2.z(this.changed | 1));
                break;
            case 11:
                app.nortavik.MessageErrorComponentsKt.TooMuchSolicitationContent(this.modifier, c, L0.w_2.z(this.changed | 1));
                break;
            case 12:
                app.compose.screens.ProfileComposables.progressPercentIndicator(this.changed, L0.w_2.z(1), c, this.modifier);
                break;
            case 13:
                ads6.ListingItemsKt.countBadge(this.changed, L0.w_2.z(1), c, this.modifier);
                break;
            case 14:
                ad.lambdas.PhotoGridComposables.CaptionText(L0.w_2.z(1), this.changed, c, this.modifier);
                break;
            // Any index above 14 falls here, so new targets need an explicit case first.
            default:
                app.conversations.ui.ConversationsContentKt.WelcomeMessageImage(L0.w_2.z(1), this.changed, c, this.modifier);
                break;
        }
        return A_2.a;
    }
}
