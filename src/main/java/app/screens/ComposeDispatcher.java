/*
 * Acts as a Compose content function that takes a composer and a changed-flags integer and renders
 * one composable chosen by kind. Every target receives the same stored modifier and callback.
 * Kinds 0 to 28 each map to one target, and anything else maps to MivaVanButton. Most branches
 * only null-check the incoming flags and hand the target an adjusted constant instead, while kind
 * 18 reads the flags itself to decide whether to skip. Every path returns Unit.INSTANCE.
 */
package app.screens;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.compose.content.ComposeScreenFunctions;
import app.compose.content.JobApplicationsScreenKt;

import app.conformity.photos.PhotoImportScreens;

import app.coroutines6.RenveLioComposables;

import app.deletead3.DeleteAdComposables;

import app.dialog.ProfilePhotoScreens;

import app.dispatch8.ParcelDeliveryScreensKt;

import app.holidays.actions.AdsListComposables;
import app.holidays.bookingmanagement.HostAdBookingComposables;

import app.listing2.SubscriptionScreens;

import app.pickup.state.NegotiationScreensKt;

import app.profilereport.ui.DialogComponents;

import app.savedsearch2.SavedSearchComposables;

import app.ui.compose15.ComposePreviews;
import app.ui.compose15.SelroTecComposables;

import app.ui.disclaimer.DisclaimerScreenKt;

import app.ui.settings.SettingsComposables;

import app.ui4.ActionButtonsKt;
import app.ui4.FormError;
import app.ui4.InputComposables;
import app.ui4.PriceComposables;
import app.ui4.ScreenComposables2;
import app.ui4.SectionComposables;

import dashboard.listing.ui.ListingCardActionsKt;

import mivavan.MivaVanComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Renders one of several composables, chosen by kind, with the same modifier and callback.
public final class ComposeDispatcher implements Function2 {
    /**
     * Selects which composable invoke renders: 0 to 28 as listed, any other value falls to
     * MivaVanButton.
     */
    public final int kind;
    /**
     * Modifier handed unchanged to whichever composable kind selects.
     */
    public final Modifier content;
    /**
     * Callback handed unchanged to the selected composable. This class never invokes it itself.
     */
    public final Function0 body;

    /**
     * The modifier comes first in this constructor. The flags argument is accepted but never
     * stored or read.
     */
    public ComposeDispatcher(Modifier content, Function0 body, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Copied to a local before the switch; the field never changes after construction.
        int kind = this.kind;
        // Cast without a check, so a first argument that is not a Composer throws
        // ClassCastException. Every branch except 18 forwards it as is.
        Composer currentComposer = (Composer)composer;
        // The second argument must be an Integer; anything else throws ClassCastException here.
        Integer changed = (Integer)i;
        switch (kind) {
            case 0:
                // getClass is called only so that a null flags argument throws
                // NullPointerException. The value itself is not used by this branch.
                changed.getClass();
                // Each call passes RecomposeScopeImplKt.z of a fixed constant, 1 or 49 depending on the target, not
                // the incoming changed value, so a target's recomposition hint stays the same
                // every time.
                SearchComposables.SortButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 1:
                changed.getClass();
                SearchComposables.FilterButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 2:
                changed.getClass();
                PhotoImportScreens.PhotoImportButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 3:
                changed.getClass();
                RenveLioComposables.RenveLioButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 4:
                changed.getClass();
                // This target gets the adjusted constant 49, as do kinds 9, 10, 13, 14, 20, 21, 26
                // and 28. Every other branch except 18 gets 1.
                DeleteAdComposables.DeleteAdButton(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 5:
                changed.getClass();
                ProfilePhotoScreens.ProfilePhotoButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 6:
                changed.getClass();
                ParcelDeliveryScreensKt.ParcelDeliveryButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 7:
                changed.getClass();
                ActionButtonsKt.ActionButtons(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 8:
                changed.getClass();
                FormError.FormErrorMessage(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 9:
                changed.getClass();
                InputComposables.InputField(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 10:
                changed.getClass();
                PriceComposables.PriceField(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 11:
                changed.getClass();
                AdsListComposables.AdsListItem(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 12:
                changed.getClass();
                AdsListComposables.AdsListHeader(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 13:
                changed.getClass();
                ScreenComposables2.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 14:
                changed.getClass();
                SectionComposables.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 15:
                changed.getClass();
                HostAdBookingComposables.BookingButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 16:
                changed.getClass();
                SubscriptionScreens.SubscriptionButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 17:
                changed.getClass();
                NegotiationScreensKt.NegotiationButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 18: {
                // Unlike the other branches, this one reads the incoming flags, and low two bits
                // equal to 2 mark the parameters as unchanged. For flags 2, parametersChanged is
                // false and forceFlag is 0. For flags 3, parametersChanged is true and forceFlag
                // is 1.
                int changedValue = changed;
                boolean parametersChanged = (changedValue & 3) != 2;
                int forceFlag = changedValue & 1;
                // Requires the concrete ComposerImpl; any other Composer implementation throws
                // ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl)currentComposer;
                // When shouldExecute reports false, ActionButton is not called at all.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // Passes 0 as its flags rather than any value derived from the incoming flags.
                    ListingCardActionsKt.ActionButton(0, composerImpl, this.content, body);
                } else {
                    // Skips to the end of the current group instead of rendering ActionButton
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                // Returns directly rather than breaking out, with the same Unit.INSTANCE result.
                return Unit.INSTANCE;
            }
            case 19:
                changed.getClass();
                DialogComponents.DialogButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 20:
                changed.getClass();
                SavedSearchComposables.SavedSearchButton(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 21:
                changed.getClass();
                SavedSearchComposables.SavedSearchItem(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 22:
                changed.getClass();
                // Same target as kind 18, but called without the skip check and with the adjusted
                // constant 1.
                ListingCardActionsKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 23:
                changed.getClass();
                ComposeScreenFunctions.ScreenButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 24:
                changed.getClass();
                ComposePreviews.PreviewButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 25:
                changed.getClass();
                SelroTecComposables.SelroTecButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 26:
                changed.getClass();
                DisclaimerScreenKt.DisclaimerButton(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            case 27:
                changed.getClass();
                SettingsComposables.SettingsItem(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
            case 28:
                changed.getClass();
                JobApplicationsScreenKt.JobApplicationsButton(RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.content, body);
                break;
            default:
                changed.getClass();
                MivaVanComposables.MivaVanButton(RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.content, body);
                break;
        }
        // Reached by every branch except 18, which returns on its own.
        return Unit.INSTANCE;
    }

    /**
     * Always produces kind 18, the one branch that decides about skipping itself.
     */
    public ComposeDispatcher(Function0 body, Modifier content) {
        this.kind = 18;
        this.body = body;
        this.content = content;
    }

    /**
     * Same fields as the first constructor, with the callback first and the modifier second; flags
     * is again ignored.
     */
    public ComposeDispatcher(Function0 body, Modifier content, int flags, int kind) {
        this.kind = kind;
        this.body = body;
        this.content = content;
    }
}
