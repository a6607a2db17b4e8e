/*
 * A composable body, called with a composer and a changed-flags Integer, that renders one snackbar
 * host for a single SnackbarHostState. The id, fixed when the object is built, chooses the host
 * composable and its arguments. For every id except 12, it first asks the composer whether it may
 * skip, then either renders or calls skipToGroupEnd. Id 12 always renders and passes flags
 * computed by updateChangedFlags. The state object is the only data handed to each callee, and
 * every branch returns Unit. All branches except 12 cast the composer to ComposerImpl, so they
 * must be invoked from composition with that implementation.
 */
package app.snackbar2;

import app.snackbar.SnackbarHostState;

import app.snackbarhost.SnackbarHosts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.removelink.RemoveLinkComposables;

import cancel.ui.CancelAvailabilityScreens;

import tortenia.TorteNiaContent;

import app.oblarex.effects.DiscountSummaryComposables;

import app.cancellation.CancellationStatus;

import app.obmeno.ObmeNoSettingsScreenKt;

import p2p.oblarex.AvailabilityStyles;

import app.elronix.ui.ContestationComposables;

import app.postconfirmation.DorsaVexContent;

import app.dialog2.CancelTransactionDialogKt;

import app.bottombar.ui.FormScreensKt;

import warranty.selection.WarrantySelectionComposablesKt;

import app.factory2.SubscriptionFormComposables;

import app.ui.theme2.ThemeComposableHolder;

import app.lannefen.LanneFenErrorsKt;

import accountblocked.nav.AccountBlockedScreens;

import fr.ixvator.features.biometricenrollment.BiometricManagementActivity;
import fr.ixvator.features.login.LoginActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity;

public final class FindLabelContinuation implements Function2 {
    // Selects which snackbar host body is rendered.
    public final int id;
    /**
     * Passed unchanged as the first argument to whichever host composable the id selects; the
     * field is final, so it never changes after construction.
     */
    public final SnackbarHostState snackbarHostState;

    // Always renders the bundle discount error snackbar; the index argument is ignored.
    public FindLabelContinuation(SnackbarHostState snackbarHostState, int i) {
        // Instances built this way always take the case 12 branch, the only one that renders
        // without a skip check.
        this.id = 12;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Explicit branches cover ids 0 to 28. Id 29 and any other value, including negatives,
        // land in the default branch.
        switch (this.id) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This is the skip test used by every branch except 12. With changed = 2, (2 & 3)
                // == 2 gives false and bit 0 is 0, so the composer may skip. With changed = 0 or
                // 3, the masked value is not 2, so the host is composed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This is the only branch that uses SnackbarComponents from this package
                    // rather than SnackbarHosts; it passes the state, a null second argument and
                    // flags 0.
                    SnackbarComponents.SnackbarHost(this.snackbarHostState, null, composer, 0);
                } else {
                    // skipToGroupEnd lets the composer keep what this group produced last time, so
                    // the previous host output stays in place.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, because the Function2 contract needs an
                // object and the result carries no information.
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int i5 = BiometricManagementActivity.defaultIndex;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Ids 1, 4, 5, 9, 17, 23, 27 and the default branch make this same call, with
                    // null for both optional arguments and flags 6 and 6.
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer2, 6, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Ids 2 and 21 make the same call as the null-argument branches, but with 0
                    // instead of 6 as the first flag value, so their call is not identical to that
                    // group's.
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer3, 0, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Renders through RemoveLinkComposables instead of SnackbarHosts, with a null
                    // second argument and flags 0.
                    RemoveLinkComposables.RemoveLinkSnackBarHost(this.snackbarHostState, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composer5 = (ComposerImpl) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer5, 6, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposerImpl composer6 = (ComposerImpl) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer6, 6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ComposerImpl composer7 = (ComposerImpl) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // This is the only branch that supplies a modifier. It tags the host as
                    // "SnackbarError" so UI tests can find it by that tag, and it passes flags 54
                    // and 4 instead of the values used by the null-modifier branches.
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, TestTagKt.testTag(Modifier.Companion, "SnackbarError"), null, composer7, 54, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composer8 = (ComposerImpl) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Ids 7, 8, 10, 13, 14, 19, 22 and 28 follow this shape: a null modifier, a
                    // static value from another class as the third argument, and flags 390 and 2.
                    // Only the third argument differs between them.
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, CancelAvailabilityScreens.confirmationLambda, composer8, 390, 2);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composer9 = (ComposerImpl) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, TorteNiaContent.placeholderContent, composer9, 390, 2);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ComposerImpl composer10 = (ComposerImpl) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer10, 6, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposerImpl composer11 = (ComposerImpl) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // The third argument is read from a static field on each call, so the host
                    // gets whatever value that field holds at that moment.
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, DiscountSummaryComposables.ContentLambdaFour, composer11, 390, 2);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ComposerImpl composer12 = (ComposerImpl) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Renders through CancellationStatus.showStatus, with the state, a null second
                    // argument and flags 6.
                    CancellationStatus.showStatus(this.snackbarHostState, null, composer12, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With no shouldExecute check, the snackbar composes on every call. Its flags come
                // from updateChangedFlags(1) rather than from the incoming mask, and the plain
                // Composer interface is enough because no ComposerImpl method is called.
                ObmeNoSettingsScreenKt.ErrorSnackbar(this.snackbarHostState, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                ComposerImpl composer14 = (ComposerImpl) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                if (composer14.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, AvailabilityStyles.primaryStyle, composer14, 390, 2);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ComposerImpl composer15 = (ComposerImpl) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                if (composer15.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, ContestationComposables.composableLambda24, composer15, 390, 2);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ComposerImpl composer16 = (ComposerImpl) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                int i = PickupPointsMapActivity.defaultIndex;
                if (composer16.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Ids 15, 16 and 24 make this same LanneFenErrorsKt call with a null second
                    // argument and flags 6; they differ only in the static field each reads into a
                    // local first.
                    LanneFenErrorsKt.SnackBarHostContent(this.snackbarHostState, null, composer16, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ComposerImpl composer17 = (ComposerImpl) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                int i2 = SearchAddressActivity.defaultIndex;
                if (composer17.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    LanneFenErrorsKt.SnackBarHostContent(this.snackbarHostState, null, composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ComposerImpl composer18 = (ComposerImpl) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                if (composer18.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer18, 6, 6);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ComposerImpl composer19 = (ComposerImpl) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                if (composer19.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // Renders through DorsaVexContent, with a null second argument and flags 6.
                    DorsaVexContent.SnackBarHost(this.snackbarHostState, null, composer19, 6);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ComposerImpl composer20 = (ComposerImpl) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                if (composer20.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, CancelTransactionDialogKt.closeButtonContent, composer20, 390, 2);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ComposerImpl composer21 = (ComposerImpl) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                int i3 = LoginActivity.resultFlags;
                if (composer21.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // AccountBlockedSnackbar takes no modifier argument; only the state, the
                    // composer and flags 6 are passed.
                    AccountBlockedScreens.AccountBlockedSnackbar(this.snackbarHostState, composer21, 6);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ComposerImpl composer22 = (ComposerImpl) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                if (composer22.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer22, 0, 6);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ComposerImpl composer23 = (ComposerImpl) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                if (composer23.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, FormScreensKt.EmptySlotContent, composer23, 390, 2);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ComposerImpl composer24 = (ComposerImpl) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                if (composer24.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer24, 6, 6);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ComposerImpl composer25 = (ComposerImpl) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                int i4 = ShowPickupPointsMapActivity.defaultIndex;
                if (composer25.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    LanneFenErrorsKt.SnackBarHostContent(this.snackbarHostState, null, composer25, 6);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ComposerImpl composer26 = (ComposerImpl) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                if (composer26.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // Ids 25 and 26 pass a static third argument like the 390 group, but with 384
                    // as the first flag value, so their call does not match that group's.
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, WarrantySelectionComposablesKt.bodyLambda, composer26, 384, 2);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ComposerImpl composer27 = (ComposerImpl) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                if (composer27.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, SubscriptionFormComposables.loadingContent, composer27, 384, 2);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ComposerImpl composer28 = (ComposerImpl) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                if (composer28.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer28, 6, 6);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ComposerImpl composer29 = (ComposerImpl) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                if (composer29.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, ThemeComposableHolder.composable, composer29, 390, 2);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by id 29 and by any id outside 0 to 28, so an unexpected id renders a plain
            // host with null optional arguments instead of failing.
            default:
                ComposerImpl composer30 = (ComposerImpl) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                if (composer30.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    SnackbarHosts.SnackbarHost(this.snackbarHostState, null, null, composer30, 6, 6);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing byte gives this constructor a signature distinct from the two-argument one.
     * Here id is stored as given and is not range-checked, so values outside 0 to 28 reach the
     * default branch.
     */
    public FindLabelContinuation(SnackbarHostState snackbarHostState, int id, byte b) {
        this.id = id;
        this.snackbarHostState = snackbarHostState;
    }
}
