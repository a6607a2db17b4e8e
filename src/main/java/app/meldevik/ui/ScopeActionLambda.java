/*
 * Function2 that reruns one of sixteen composables chosen by caseIndex, forwarding the captured
 * modifier and changed value with the composer. The three constructors fill the same three fields
 * and differ only in parameter order, so callers must match the order they use; each invoke
 * null-checks the Integer argument and returns Unit.
 */
package app.meldevik.ui;

import kotlin.Unit;

import app.ui.compose15.StaticContentKt;

public final class ScopeActionLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;

    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ScopeActionLambda(int changed, int caseIndex, androidx.compose.ui.Modifier modifier) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ScopeActionLambda(int changed, androidx.compose.ui.Modifier modifier, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ScopeActionLambda(androidx.compose.ui.Modifier modifier, int ignored, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        int caseIdx = this.caseIndex;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) value).getClass();
        // Two call shapes exist: targets taking only modifier, composer and flags get
        // updateChangedFlags(changed | 1), while the rest receive changed as its own argument plus
        // a fixed flag value of 1 or 49.
        switch (caseIdx) {
            case 0:
                // Example: changed 4 becomes 5 before updateChangedFlags; cases 4, 5, 10 and 11
                // follow the same rule.
                AvailabilityScreensKt.showExpandableSection(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                // Cases 1, 3, 7 and 8 pass 49 and case 2 passes 1, each with changed first and the
                // flags second.
                fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables.text(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), c, this.modifier);
                break;
            case 2:
                fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables.themedText(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), c, this.modifier);
                break;
            case 3:
                fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables.illustration(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), c, this.modifier);
                break;
            case 4:
                cancel.ui.CancelAvailabilityScreens.CancelAnimation(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                cancel.ui.CancelAvailabilityScreens.CancelIcon(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                // Cases 6, 12 and 13 also put changed first and a flag value of 1 second.
                StaticContentKt.StaticContent(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), c, this.modifier);
                break;
            case 7:
                app.ui.support.AccountBlockedScreen.Title(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), c, this.modifier);
                break;
            case 8:
                app.ui.support.AccountBlockedScreen.Subtitle(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), c, this.modifier);
                break;
            case 9:
                // Here, in case 14 and in the default, the order flips to flags first and changed
                // second; both are int, so swapping them would compile and pass the wrong values.
                warranty.selection.WarrantySelectionComposablesKt.titleHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed, c, this.modifier);
                break;
            case 10:
                app.licenses.LicensesScreenKt.LoadingIndicator(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 11:
                app.nortavik.MessageErrorComponentsKt.TooMuchSolicitationContent(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                app.compose.screens.ProfileComposables.progressPercentIndicator(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), c, this.modifier);
                break;
            case 13:
                ads6.ListingItemsKt.countBadge(this.changed, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), c, this.modifier);
                break;
            case 14:
                ad.lambdas.PhotoGridComposables.CaptionText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed, c, this.modifier);
                break;
            default:
                // Any caseIndex outside 0 to 14 lands here and shows WelcomeMessageImage.
                app.conversations.ui.ConversationsContentKt.WelcomeMessageImage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed, c, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
