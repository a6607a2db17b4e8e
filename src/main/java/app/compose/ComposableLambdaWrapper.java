/*
 * Compose calls the wrapper with a Composer and a boxed changed value, and it re-calls one of 29
 * composables picked by selector, passing four captured argument objects and two captured int flag
 * values. The four Object fields are untyped slots whose meaning changes per selector. invoke
 * casts each slot to the type its branch needs, so the selector and the stored objects must agree,
 * or a ClassCastException surfaces only when invoke runs, never at construction. In most branches
 * changedFlags gets bit 0 set and goes through RecomposeScopeImplKt.updateChangedFlags, while
 * changedFlagsCopy passes through untouched; selectors 5, 10 and 11 swap those roles.
 */
package app.compose;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.badge.Badge;
import app.badge.ProfileBadgeColor;
import app.booking.refusal.BookingRefusalComposables;
import app.booking.ui.BririVexLayoutKt;
import app.bridge.ComposeBlocksKt;
import app.carousel.ComposeHelpers;
import app.carousel.ItemSize;
import app.compose.screens.ProfileComposables;
import app.compose14.SponsoredCarouselUi;
import app.contract.CallbackMarker;
import app.deposit.state.ContentState;
import app.deposit.state.PaneScaffoldState;
import app.deposit.state.TextQuestionState;
import app.delivery6.Parcel2;
import app.field.input.QuestionRenderer;
import app.melvoria.MeldeVikSelectionFreeKt;
import app.meldevik.ui.AvailabilityScreensKt;
import app.job.data.CompletionMessageModel;
import app.lambdas.BadgeUiKt;
import app.lambdas.ImageSize;
import app.listing.actions.RentalProfileScreenKt;
import app.fenlelio.AppBarContent;
import app.rentals.ui.RentalReviewComponents;
import com.fenlelia.spark.components.tags.TagIntent;
import app.theme2.ThemeComposables;
import app.ui.compose15.EscrowScreens;
import app.ui.compose15.NorroTraSection;
import app.ui.compose2.AvatarSize;
import app.ui.compose2.BadgeKt;
import app.ui.compose2.BadgeText;
import app.ui.compose21.HolidaysTransactionFieldsKt;
import app.ui.content2.IntentItem;
import app.ui.dynamicform.DepositFormContent;
import app.ui.external.ExternalInfoUi;
import app.ui.support.TimelineUi;
import app.ui4.IntentComposables;
import app.userreport.ui.SelectReasonScreenKt;
import app.warranty2.DocumentEvent;

import adview.clickandcollect.AdViewClickAndCollectKt;
import adview.clickandcollect.ClickAndCollectViewModel;

import ad.viewmodel.flow.AdMapViewModel;

import sysalin.AdViewAmvKt;

import quabeza.PurchaseRatingComposablesKt;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.model.BookingAttendeesModel;
import app.model.ButtonState;

import com.fenlelia.features.theming.Theme;

import fr.ixvator.features.bririvex.entities.BririVexState;
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState;
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState;
import fr.ixvator.features.model.PurchaseRatingFlow;
import fr.ixvator.features.telmerex.entities.SyveNixUi;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.userreport.viewmodel.ReasonListState;
import fr.ixvator.libraries.dralatra.model.Guarantor;
import fr.ixvator.libraries.dralatra.model.Tenant;
import fr.ixvator.libraries.dralatra.model.TypeOfDisplay;

/**
 * Restart lambda for composables: re-invokes the composable chosen by the selector
 * with the captured arguments and updated changed flags.
 */
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 27 each name one composable, and every other
     * value, negative or above 27, falls to the default branch that renders completionMessage. The
     * constructors at 439 and 505 fix it to 5 and 7; the others take it from the caller.
     */
    public final int selector;

    /**
     * First int flag value. In most branches it is OR'd with 1 and run through updateChangedFlags
     * to become the target's changed argument. For selectors 5, 10 and 11 it is passed raw as an
     * ordinary parameter of the target instead.
     */
    public final int changedFlags;
    /**
     * Untyped slot that every branch casts, for example to a SyveNixUi for 0, a Tenant for 5 and
     * 10, a Guarantor for 11 and a CompletionMessageModel for the default branch.
     */
    public final Object content;
    /**
     * Untyped slot, usually a Function0 or Function1 callback, but for example a Badge for 1, a
     * ProfileBadgeColor for 2, a String for 5 and 12, an ItemSize for 14 and an AdMapViewModel for
     * 16.
     */
    public final Object onAction;
    /**
     * Despite its name, this holds a Modifier in every branch except 5 (TypeOfDisplay), 7
     * (String), and 10 and 11 (Function3).
     */
    public final Object theme;
    /**
     * The slot whose type varies most. It is an EdgePosition for 0, an ImageSize for 2, an
     * ImmutableList for 5, a ContentState for 9 and 25, and a ClickAndCollectViewModel for 16. It
     * is a ComposableLambda for 14, 15, 18, 19 and 21, a String for 6, 12, 26 and 27, and a
     * function type in the remaining branches.
     */
    public final Object modifier;
    /**
     * Second int flag value, passed unchanged as the last argument in most branches; for 5, 10 and
     * 11 it is the value that gets bit 0 and updateChangedFlags.
     */
    public final int changedFlagsCopy;

    /**
     * Shaped for selectors 10 and 11: onAction is a Function1 and both theme and modifier are
     * Function3, the types those branches cast to. content must also be a Tenant for 10 or a
     * Guarantor for 11 for the cast to succeed. Here the flags parameter comes first and selector
     * last.
     */
    public ComposableLambdaWrapper(int changedFlags, Parcelable content,
            Function1 onAction, Function3 theme, Function3 modifier,
            int changedFlagsCopy, int selector) {
        this.selector = selector;
        this.changedFlags = changedFlags;
        this.content = content;
        this.onAction = onAction;
        this.theme = theme;
        this.modifier = modifier;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * composerObj must be a Composer and changedObj an Integer; a null changedObj throws
     * NullPointerException while unboxing. The flags handed on are computed from the two stored
     * fields.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
                // The result is fixed up front, and every branch ends in break, so invoke returns
                // Unit.INSTANCE once the chosen composable returns.
                Unit __ =Unit.INSTANCE;
        switch (selector) {
            case 0: {
                SyveNixUi content = (SyveNixUi) this.content;
                Function0 onAction = (Function0) this.onAction;
                Modifier theme = (Modifier) this.theme;
                EdgePosition modifier = (EdgePosition) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Setting bit 0 marks the re-entry as forced in Compose's changed-flag encoding
                // before updateChangedFlags adjusts the per-parameter bits; for example,
                // changedFlags 6 reaches the target as updateChangedFlags(7). Every branch except
                // 5, 10 and 11 repeats this step.
                NorroTraSection.NorroTraItem(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 1: {
                ImageSize content = (ImageSize) this.content;
                Badge onAction = (Badge) this.onAction;
                Modifier theme = (Modifier) this.theme;
                Function1 modifier = (Function1) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                BadgeUiKt.BadgeButton(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 2: {
                ButtonState content = (ButtonState) this.content;
                ProfileBadgeColor onAction = (ProfileBadgeColor) this.onAction;
                Modifier theme = (Modifier) this.theme;
                ImageSize modifier = (ImageSize) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                BadgeUiKt.BadgeIcon(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 3: {
                Modifier theme = (Modifier) this.theme;
                AvatarSize content = (AvatarSize) this.content;
                BadgeText onAction = (BadgeText) this.onAction;
                Function2 modifier = (Function2) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // The target takes theme before content, so argument order follows the
                // composable's own signature, not the field order.
                BadgeKt.LabelBadge(theme, content, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 4: {
                PurchaseRatingFlow content = (PurchaseRatingFlow) this.content;
                Function0 onAction = (Function0) this.onAction;
                Function0 modifier = (Function0) this.modifier;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // modifier, a second Function0, goes in ahead of theme, matching
                // PurchaseRatingFlowContent's parameter order; swapping them would pass the wrong
                // callback.
                PurchaseRatingComposablesKt.PurchaseRatingFlowContent(content, onAction, modifier, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 5: { // here the second flags field is updated and the first is passed as an argument
                Tenant content = (Tenant) this.content;
                String onAction = (String) this.onAction;
                TypeOfDisplay theme = (TypeOfDisplay) this.theme;
                ImmutableList modifier = (ImmutableList) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsCopy | 0x00000001);
                // this.changedFlags is required because the local changedFlags above shadows the
                // field: the raw field value goes in second, and the updated copy becomes the
                // composer flags.
                RentalProfileScreenKt.renderTenant(content, this.changedFlags, onAction, theme, modifier, composer, changedFlags);
                break;
            }
            case 6: {
                String content = (String) this.content;
                String modifier = (String) this.modifier;
                Modifier theme = (Modifier) this.theme;
                Function0 onAction = (Function0) this.onAction;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Flags come first and the composer third, with the four captured values after it,
                // so the usual trailing composer-then-flags order does not apply. content and
                // modifier are both Strings, so swapping them would still compile.
                AdViewAmvKt.AmvDetails(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy, composer, theme, onAction, content, modifier);
                break;
            }
            case 7: {
                BookingAttendeesModel content = (BookingAttendeesModel) this.content;
                String theme = (String) this.theme;
                Function2 modifier = (Function2) this.modifier;
                Function0 onAction = (Function0) this.onAction;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Cases 7 and 27 both take a BookingAttendeesModel but call different composables
                // with different argument orders.
                RentalReviewComponents.IconTextRow(content, theme, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 8: {
                DocumentEvent content = (DocumentEvent) this.content;
                Function0 onAction = (Function0) this.onAction;
                Function1 modifier = (Function1) this.modifier;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                EscrowScreens.showEscrowState(content, onAction, modifier, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 9: {
                ImmutableList content = (ImmutableList) this.content;
                Function1 onAction = (Function1) this.onAction;
                Modifier theme = (Modifier) this.theme;
                ContentState modifier = (ContentState) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Cases 9 and 25 both put a ContentState in the modifier slot; 9 passes an
                // ImmutableList where 25 passes a single TextQuestionState.
                DepositFormContent.renderQuestions(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 10: {
                Tenant content = (Tenant) this.content;
                Function1 onAction = (Function1) this.onAction;
                Function3 theme = (Function3) this.theme;
                Function3 modifier = (Function3) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsCopy | 0x00000001);
                // As in case 5, the stored changedFlags is a plain argument, here the very first
                // one, ahead of content. For example, changedFlagsCopy 4 reaches the target as
                // updateChangedFlags(5).
                SituationComposablesKt.TenantIncomeSection(this.changedFlags, content, onAction, theme, modifier, composer, changedFlags);
                break;
            }
            case 11: {
                Guarantor content = (Guarantor) this.content;
                Function1 onAction = (Function1) this.onAction;
                Function3 theme = (Function3) this.theme;
                Function3 modifier = (Function3) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsCopy | 0x00000001);
                // Same shape as selector 10, with a Guarantor in place of a Tenant, so both fit
                // the Function3 constructor at 115.
                SituationComposablesKt.GuarantorIncomeSection(this.changedFlags, content, onAction, theme, modifier, composer, changedFlags);
                break;
            }
            case 12: {
                Parcel2 content = (Parcel2) this.content;
                String onAction = (String) this.onAction;
                Modifier theme = (Modifier) this.theme;
                String modifier = (String) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                TimelineUi.TimelineItem(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 13: {
                ReasonListState content = (ReasonListState) this.content;
                Function1 onAction = (Function1) this.onAction;
                Modifier theme = (Modifier) this.theme;
                Function1 modifier = (Function1) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                SelectReasonScreenKt.SelectReasonScreen(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 14: {
                String content = (String) this.content;
                ItemSize onAction = (ItemSize) this.onAction;
                Modifier theme = (Modifier) this.theme;
                ComposableLambda modifier = (ComposableLambda) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // The ComposableLambda in the modifier slot is passed straight through as the
                // fourth argument; branches 15, 18, 19 and 21 do the same.
                ComposeHelpers.showOverlayLabel(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 15: {
                IntentItem content = (IntentItem) this.content;
                Modifier theme = (Modifier) this.theme;
                Function3 onAction = (Function3) this.onAction;
                ComposableLambda modifier = (ComposableLambda) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                IntentComposables.IntentButton(content, theme, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 16: {
                CallbackMarker content = (CallbackMarker) this.content;
                Modifier theme = (Modifier) this.theme;
                AdMapViewModel onAction = (AdMapViewModel) this.onAction;
                ClickAndCollectViewModel modifier = (ClickAndCollectViewModel) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Both view models travel through the onAction and modifier slots, so those slot
                // names carry no meaning in this branch.
                AdViewClickAndCollectKt.showClickAndCollectScreen(content, theme, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 17: {
                Theme content = (Theme) this.content;
                Function1 modifier = (Function1) this.modifier;
                Function0 onAction = (Function0) this.onAction;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                ThemeComposables.ThemeScaffold(content, modifier, onAction, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 18: {
                Modifier theme = (Modifier) this.theme;
                ButtonState content = (ButtonState) this.content;
                Function0 onAction = (Function0) this.onAction;
                ComposableLambda modifier = (ComposableLambda) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                AvailabilityScreensKt.showDialogBody(theme, content, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 19: {
                PaneScaffoldState content = (PaneScaffoldState) this.content;
                Function0 onAction = (Function0) this.onAction;
                ComposableLambda modifier = (ComposableLambda) this.modifier;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                ExternalInfoUi.showDismissibleDialog(content, onAction, modifier, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 20: {
                ComposableLambda content = (ComposableLambda) this.content;
                Modifier theme = (Modifier) this.theme;
                Function2 onAction = (Function2) this.onAction;
                Function2 modifier = (Function2) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // content itself is a ComposableLambda here, while onAction and modifier are both
                // Function2 values.
                ComposeBlocksKt.optionalSlotsColumn(content, theme, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 21: {
                Modifier theme = (Modifier) this.theme;
                TagIntent content = (TagIntent) this.content;
                ButtonState onAction = (ButtonState) this.onAction;
                ComposableLambda modifier = (ComposableLambda) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                AppBarContent.showAppBarContent(theme, content, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 22: {
                BririVexState.Loaded content = (BririVexState.Loaded) this.content;
                Function0 onAction = (Function0) this.onAction;
                Function0 modifier = (Function0) this.modifier;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // content must be the Loaded subtype of BririVexState; any other state object
                // fails the cast.
                BririVexLayoutKt.byOrigin(content, onAction, modifier, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 23: {
                MeldeVikSelectionFreeState content = (MeldeVikSelectionFreeState) this.content;
                Function1 modifier = (Function1) this.modifier;
                Function0 onAction = (Function0) this.onAction;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                MeldeVikSelectionFreeKt.mainPage(content, modifier, onAction, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 24: {
                HolidaysTransactionFormState.FormInProgress content = (HolidaysTransactionFormState.FormInProgress) this.content;
                Function0 onAction = (Function0) this.onAction;
                Function0 modifier = (Function0) this.modifier;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Only the FormInProgress subtype of HolidaysTransactionFormState passes the cast.
                HolidaysTransactionFieldsKt.BookingDatesAndTravellersFields(content, onAction, modifier, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 25: {
                TextQuestionState content = (TextQuestionState) this.content;
                Function1 onAction = (Function1) this.onAction;
                Modifier theme = (Modifier) this.theme;
                ContentState modifier = (ContentState) this.modifier;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                QuestionRenderer.renderQuestion(content, onAction, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 26: {
                ImmutableList content = (ImmutableList) this.content;
                String modifier = (String) this.modifier;
                Function0 onAction = (Function0) this.onAction;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // The String in modifier is the second argument, placed ahead of the callback.
                SponsoredCarouselUi.sponsoredCarouselSection(content, modifier, onAction, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            case 27: {
                BookingAttendeesModel content = (BookingAttendeesModel) this.content;
                String modifier = (String) this.modifier;
                Modifier theme = (Modifier) this.theme;
                Function0 onAction = (Function0) this.onAction;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                BookingRefusalComposables.ContactRow(content, modifier, theme, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
            // Reached for selector 28 and for any value not listed above, so an unexpected
            // selector still tries completionMessage and fails unless content is a
            // CompletionMessageModel.
            default: {
                CompletionMessageModel content = (CompletionMessageModel) this.content;
                Function1 modifier = (Function1) this.modifier;
                Function0 onAction = (Function0) this.onAction;
                Modifier theme = (Modifier) this.theme;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                ProfileComposables.completionMessage(content, modifier, onAction, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x00000001), changedFlagsCopy);
                break;
            }
        }
        return __;
    }

    /**
     * Takes theme first and a Function2 modifier, which fits selectors 3 and 20. selector still
     * comes from the caller, so nothing here checks that it names one of them.
     */
    public ComposableLambdaWrapper(Modifier theme, Object content, Object onAction, Function2 modifier,
            int changedFlags, int changedFlagsCopy, int selector) {
        this.selector = selector;
        this.theme = theme;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * Fixes selector 5, and its parameter order (content, changedFlags, onAction, theme, modifier)
     * mirrors the argument order of the renderTenant call.
     */
    public ComposableLambdaWrapper(Tenant content, int changedFlags, String onAction, TypeOfDisplay theme,
            ImmutableList modifier, int changedFlagsCopy) {
        this.selector = 5;
        this.content = content;
        this.changedFlags = changedFlags;
        this.onAction = onAction;
        this.theme = theme;
        this.modifier = modifier;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * Only theme is typed, and content, onAction and modifier are accepted as any Object, so the
     * casts in invoke are the only check on them.
     */
    public ComposableLambdaWrapper(Object content, Modifier theme, Object onAction, Object modifier,
            int changedFlags, int changedFlagsCopy, int selector) {
        this.selector = selector;
        this.content = content;
        this.theme = theme;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * Fits branches whose callback is a Function0 and whose modifier slot holds a function, such
     * as 4, 8, 22 and 24.
     */
    public ComposableLambdaWrapper(Object content, Function0 onAction, Function modifier, Modifier theme,
            int changedFlags, int changedFlagsCopy, int selector) {
        this.selector = selector;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.theme = theme;
        this.changedFlags = changedFlags;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * The order content, onAction, theme, modifier matches the call order of branches 0, 1, 2, 9,
     * 12, 13, 14 and 25.
     */
    public ComposableLambdaWrapper(Object content, Object onAction, Modifier theme, Object modifier,
            int changedFlags, int changedFlagsCopy, int selector) {
        this.selector = selector;
        this.content = content;
        this.onAction = onAction;
        this.theme = theme;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * Fits branches that call with modifier before the Function0 callback and theme last, such as
     * 17, 23, 26 and the default.
     */
    public ComposableLambdaWrapper(Object content, Object modifier, Function0 onAction, Modifier theme,
            int changedFlags, int changedFlagsCopy, int selector) {
        this.selector = selector;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.theme = theme;
        this.changedFlags = changedFlags;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * Fits selectors with a String modifier and a Function0 callback, such as 6, 26 and 27.
     */
    public ComposableLambdaWrapper(Object content, String modifier, Modifier theme, Function0 onAction,
            int changedFlags, int changedFlagsCopy, int selector) {
        this.selector = selector;
        this.content = content;
        this.modifier = modifier;
        this.theme = theme;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlagsCopy = changedFlagsCopy;
    }

    /**
     * Fixes selector 7, the only branch where theme is a String; the Function2 goes into modifier
     * and the Function0 into onAction.
     */
    public ComposableLambdaWrapper(BookingAttendeesModel content, String theme, Function2 modifier,
            Function0 onAction, int changedFlags, int changedFlagsCopy) {
        this.selector = 7;
        this.content = content;
        this.theme = theme;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlagsCopy = changedFlagsCopy;
    }
}
