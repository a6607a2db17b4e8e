/*
 * Packs the arguments of one of thirty composable calls into a single Function2 object, so the
 * Compose runtime can re-run that call later with a fresh Composer. A constructor records a case
 * number in switchIndex, up to five arguments in the untyped slots firstArg to fifthArg, and the
 * changed flags captured at the original call. invoke then switches on switchIndex, casts each
 * slot back to the parameter type the target expects, and calls the target. Each constructor fills
 * the slots in the order its case reads them back. A constructor and its case must therefore be
 * edited together, or a cast will fail at run time.
 */
package app.ui.composeblocks;

import app.badge.ProfileBadgeColor;

import app.lambdas.BadgeUiKt;
import app.lambdas.ImageSize;

import tenant.rental.ComposerScope;

import app.compose.text.TextStyle2;

import app.attachment2.AttachmentLauncher;
import app.attachment2.CheckedStateHolder;
import app.attachment2.JobApplyScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ixdevan.ui.FileField;

import app.zalvavo.ui2.BoxSize;
import app.zalvavo.ui2.CountdownRenderer;
import app.zalvavo.ui2.CountdownUIComponentKt;
import app.zalvavo.ui2.TimeRemaining;

import ad.action.BottomBarButton;

import ad.bottombar.BottomBarContentKt;

import adview.b2cfinancing.simulator.B2cFinancingScreensKt;
import adview.b2cfinancing.simulator.SimulatorSuccess;

import adview.contactform.ContactFormViewModel;

import adview.financing2.FinancingComposablesKt;

import app.financing.contact.FinancingContactViewModel;

import app.ui.compose15.EscrowScreens;
import app.ui.compose15.ParcelSummary;
import app.ui.compose15.PaymentComposablesKt;

import app.ui.support.RentalProfileComposables;

import androidx.compose.ui.Modifier;

import app.ui4.DeclineOfferComposables;
import app.ui4.PriceAndCalendarUi;

import app.listing.carousel.ListingCarouselKt;
import app.listing.content.ListingComposables;

import app.category3.Listing;

import app.providers.ContentResolverHolder;

import app.redirect.LearnMoreComposablesKt;
import app.redirect.RedirectType;

import app.navigation8.UiState2;

import payment.fragment.PaymentFragmentFactory;

import app.compose.content.JobApplicationsScreenKt;

import savedsearch.SavedSearchUiModel;

import app.savedsearch2.SavedSearchComposables;

import app.ui.compose4.FiscalFormComponents;

import app.realestate.autocomplete.RealEstateAutoCompleteKt;

import app.dispatch6.DataReviewScreens;
import app.dispatch6.DataReviewUIState;

import app.config.Tag;

import adtype.CheckoutSummaryKt;

import app.order3.OfferType;

import search.compose.SearchBarComponents;

import app.compose.theme.ThemeValues;

import app.compose.interaction.ButtonInteractionSource;

import app.compose.button.ButtonState;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.foundation.PaddingValues;
import app.compose.foundation.TextLayoutInfo;

import kotlinx.collections.immutable.ImmutableList;

import app.compose.pager.PagerContentState;

import kotlin.Unit;

import fr.ixvator.features.galnemex.siret.SiretScreen;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerComposables;

import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProSections;

import app.feature.search.ProfileComposables;

import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent;
import com.fenlelia.features.jobcandidatespace.JobApplicationsState;
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor;
import com.fenlelia.libraries.dac7.form.v2.PlaceOfBirth;

import fr.ixvator.core.Price;
import fr.ixvator.features.galnemex.siret.GalneMexSiretState;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState;
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState;
import fr.ixvator.features.adview.realestate.RealEstateAutocompleteState;
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Parcelable;

public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch of invoke. The values 0 to 28 pick a named case, and any other value
     * falls through to the default DownPaymentInput call.
     */
    public final int switchIndex;
    /**
     * The five slots carry no fixed meaning. Each case decides which slot holds which parameter,
     * so one slot can hold a Modifier in one case and a Function0 or String in another.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * The changed bit mask from the call being replayed. invoke never passes it on unaltered: it
     * sets the lowest bit and routes it through updateChangedFlags first.
     */
    public final int changedFlags;
    /**
     * Case 7 stores its arguments in parameter order, from firstArg to fifthArg.
     * RentalProfileDocumentsSection reads the slots back in that same order, so nothing is
     * reordered here.
     */
    public ComposeContentLambda(ComposerScope owner, ProfileAttachment doc, Modifier modifier2, Function1 function1, Function0 function0, int changedFlags) {
        this.switchIndex = 7;
        this.firstArg = owner;
        this.secondArg = doc;
        this.thirdArg = modifier2;
        this.fourthArg = function1;
        this.fifthArg = function0;
        this.changedFlags = changedFlags;
    }
    /**
     * Case 13 scatters its arguments across the slots: onLogout goes to fifthArg, onCancel to
     * fourthArg and the trailing function0 to secondArg. DataReviewContent reads firstArg,
     * fifthArg, fourthArg, thirdArg, secondArg, which yields uiState, onLogout, onCancel,
     * modifier2, function0, the original parameter order.
     */
    public ComposeContentLambda(DataReviewUIState uiState, Function0 onLogout, Function0 onCancel, Modifier modifier2, Function0 function0, int changedFlags) {
        this.switchIndex = 13;
        this.firstArg = uiState;
        this.fifthArg = onLogout;
        this.fourthArg = onCancel;
        this.thirdArg = modifier2;
        this.secondArg = function0;
        this.changedFlags = changedFlags;
    }
    /**
     * Case 16 puts uiState in fifthArg and function1 in fourthArg. BottomBarAdButton reads first,
     * second, fifth, third, fourth, which rebuilds primaryButton, secondaryButton, uiState,
     * modifier2, function1.
     */
    public ComposeContentLambda(BottomBarButton primaryButton, BottomBarButton secondaryButton, ParcelSummary uiState, Modifier modifier2, Function1 function1, int changedFlags) {
        this.switchIndex = 16;
        this.firstArg = primaryButton;
        this.secondArg = secondaryButton;
        this.fifthArg = uiState;
        this.thirdArg = modifier2;
        this.fourthArg = function1;
        this.changedFlags = changedFlags;
    }
    /**
     * Case 14 puts emptyContent in fifthArg and errorMessage in thirdArg. showSearchResultsOverlay
     * reads first, second, fifth, fourth, third, which hands back map, searchResults,
     * emptyContent, sectionTitle, errorMessage in declared order.
     */
    public ComposeContentLambda(ComposableLambda map, ComposableLambda searchResults, ComposableLambda emptyContent, ComposableLambda sectionTitle, ComposableLambda errorMessage, int changedFlags) {
        this.switchIndex = 14;
        this.firstArg = map;
        this.secondArg = searchResults;
        this.fifthArg = emptyContent;
        this.fourthArg = sectionTitle;
        this.thirdArg = errorMessage;
        this.changedFlags = changedFlags;
    }
    /**
     * Shared by any case that reads firstArg, fifthArg, fourthArg, secondArg, thirdArg, such as 21
     * (PriceSection) and 22 (DeclineOfferScreen). The caller supplies switchIndex, so passing a
     * case whose casts do not fit these types throws ClassCastException inside invoke.
     */
    public ComposeContentLambda(Parcelable parcelable, Function0 function0, Function0 function02, Function0 function03, Modifier modifier2, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = parcelable;
        this.fifthArg = function0;
        this.fourthArg = function02;
        this.secondArg = function03;
        this.thirdArg = modifier2;
        this.changedFlags = changed;
    }
    /**
     * Shared layout in which second, third and fourth keep their own slots and function0 goes to
     * fifthArg. It fits cases that read first, second, fourth, fifth, third, such as 20 (feesRow),
     * where it yields Price, String, OfferType, Function0, Modifier.
     */
    public ComposeContentLambda(Parcelable parcelable, Object second, Object fourth, Object third, Function0 function0, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = parcelable;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.fifthArg = function0;
        this.changedFlags = changed;
    }
    /**
     * Case 18 swaps the last two values: boxSize goes to fifthArg and style to fourthArg.
     * drawTimeRemaining reads first, second, third, fifth, fourth, which restores theme,
     * timeRemaining, modifier2, boxSize, style.
     */
    public ComposeContentLambda(UITheme theme, TimeRemaining timeRemaining, Modifier modifier2, BoxSize boxSize, CountdownUIComponent.CountdownUIStyle style, int changedFlags) {
        this.switchIndex = 18;
        this.firstArg = theme;
        this.secondArg = timeRemaining;
        this.thirdArg = modifier2;
        this.fifthArg = boxSize;
        this.fourthArg = style;
        this.changedFlags = changedFlags;
    }
    /**
     * Case 25 puts onNavigateToSavedSearches in fifthArg, function1 in secondArg and function12 in
     * thirdArg. SuccessContent reads first, fifth, second, fourth, third, which returns them in
     * constructor order.
     */
    public ComposeContentLambda(JobApplicationsState.Success successState, Function0 onNavigateToSavedSearches, Function1 function1, Function0 function0, Function1 function12, int changedFlags) {
        this.switchIndex = 25;
        this.firstArg = successState;
        this.fifthArg = onNavigateToSavedSearches;
        this.secondArg = function1;
        this.fourthArg = function0;
        this.thirdArg = function12;
        this.changedFlags = changedFlags;
    }
    /**
     * Case 2 fills firstArg with the third callback rather than the first. BottomActions reads
     * fifth, fourth, first, second, third, which gives function0, function02, function03,
     * function04, modifier2, the declared order.
     */
    public ComposeContentLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, int changedFlags) {
        this.switchIndex = 2;
        this.fifthArg = function0;
        this.fourthArg = function02;
        this.firstArg = function03;
        this.secondArg = function04;
        this.thirdArg = modifier2;
        this.changedFlags = changedFlags;
    }
    /**
     * Shared layout for cases whose fourth read is fifthArg and whose slot for the last parameter
     * is thirdArg. Examples are case 3 (TitledDescription: String, String, RedirectType,
     * Function0, Modifier) and case 10 (fileAttachmentSection). The caller picks the case through
     * switchIndex.
     */
    public ComposeContentLambda(Object first, Function0 function0, Object second, Object fourth, Object third, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.fifthArg = function0;
        this.thirdArg = third;
        this.changedFlags = changed;
    }
    /**
     * The most general layout, which takes any five values and stores fifth and third in swapped
     * slot positions. It serves cases whose target types match whatever the caller passes, for
     * example 19 (itemNameRow with four Strings and a Modifier) or the default branch.
     */
    public ComposeContentLambda(Object first, Object second, Object fifth, Object fourth, Object third, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.fifthArg = fifth;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changedFlags = changed;
    }
    /**
     * Case 1 stores function0 in fifthArg and profileBadgeColor in secondArg. ClickableBadgeIcon
     * reads first, fifth, second, fourth, third, which rebuilds buttonState, function0,
     * profileBadgeColor, imageSize, modifier2.
     */
    public ComposeContentLambda(ButtonState buttonState, Function0 function0, ProfileBadgeColor profileBadgeColor, ImageSize imageSize, Modifier modifier2, int changedFlags) {
        this.switchIndex = 1;
        this.firstArg = buttonState;
        this.fifthArg = function0;
        this.secondArg = profileBadgeColor;
        this.fourthArg = imageSize;
        this.thirdArg = modifier2;
        this.changedFlags = changedFlags;
    }
    /**
     * Case 26 is the one layout where firstArg does not hold the first parameter: pagerState goes
     * to secondArg and contentPadding to firstArg. PagerContent reads secondArg first, so the
     * order is restored only because that case reads the slots in this swapped way.
     */
    public ComposeContentLambda(PagerContentState pagerState, ComposableLambda tabs, ComposableLambda content, PaddingValues contentPadding, Modifier modifier2, int changedFlags) {
        this.switchIndex = 26;
        this.secondArg = pagerState;
        this.fifthArg = tabs;
        this.fourthArg = content;
        this.firstArg = contentPadding;
        this.thirdArg = modifier2;
        this.changedFlags = changedFlags;
    }

    /**
     * The untyped entry point the runtime calls as a Function2. It casts the first argument to
     * Composer and unboxes the second from Integer, so a null there throws NullPointerException.
     * It then delegates to the typed overload and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Replays the call recorded by the constructor, using the given Composer. Its result is
     * whatever the chosen composable emits into that Composer.
     */
    public final void invoke(Composer composer, int i) {
        // Each case casts its slots to fixed types. A switchIndex that names a case other than the
        // one the stored values were built for throws ClassCastException, not a wrong drawing.
        switch (this.switchIndex) {
            case 0:
                // Every branch passes changedFlags | 1 through updateChangedFlags rather than the
                // raw mask. This matches the way Compose re-runs a composable from its recompose
                // scope with the lowest bit set.
                AdViewCgProfileProSections.ProInfoSection(
                    (PaddingValues) this.firstArg,
                    (AdViewCgProfileProUiState.AdViewCgProfileProInfo) this.secondArg,
                    (Function0) this.fifthArg,
                    (Function0) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 1:
                BadgeUiKt.ClickableBadgeIcon(
                    (ButtonState) this.firstArg,
                    (Function0) this.fifthArg,
                    (ProfileBadgeColor) this.secondArg,
                    (ImageSize) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 2:
                LearnMoreComposablesKt.BottomActions(
                    (Function0) this.fifthArg,
                    (Function0) this.fourthArg,
                    (Function0) this.firstArg,
                    (Function0) this.secondArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 3:
                // Case 3 draws from the layout stored by the Function0-second constructor.
                // firstArg and secondArg are the two Strings, fourthArg the RedirectType and
                // fifthArg the callback.
                LearnMoreComposablesKt.TitledDescription(
                    (String) this.firstArg,
                    (String) this.secondArg,
                    (RedirectType) this.fourthArg,
                    (Function0) this.fifthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 4:
                PaymentComposablesKt.PaymentScreen(
                    (UiState2) this.firstArg,
                    (PaymentFragmentFactory) this.secondArg,
                    (Function0) this.fifthArg,
                    (Function0) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 5:
                ListingCarouselKt.ListingCarousel(
                    (Listing) this.firstArg,
                    (ListingComposables) this.secondArg,
                    (TextLayoutInfo) this.fifthArg,
                    (Function2) this.fourthArg,
                    (Function2) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 6:
                // Float and Integer here are boxed, so a null stored in secondArg or fourthArg is
                // passed through as null rather than failing the cast.
                ProfileComposables.RatingCount(
                    (String) this.firstArg,
                    (Float) this.secondArg,
                    (Integer) this.fourthArg,
                    (Function0) this.fifthArg,
                    (TextStyle2) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 7:
                RentalProfileComposables.RentalProfileDocumentsSection(
                    (ComposerScope) this.firstArg,
                    (ProfileAttachment) this.secondArg,
                    (Modifier) this.thirdArg,
                    (Function1) this.fourthArg,
                    (Function0) this.fifthArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 8:
                // Cases 8 and 9 share a shape: a selected value, an ImmutableList of options, two
                // callbacks and a Modifier. Case 8 casts the callbacks to Function2, while case 9
                // casts them to Function1.
                FiscalFormComponents.VelneTorSection(
                    (CountryVelneTor) this.firstArg,
                    (ImmutableList) this.secondArg,
                    (Function2) this.fifthArg,
                    (Function2) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 9:
                FiscalFormComponents.PlaceOfBirthSection(
                    (PlaceOfBirth) this.firstArg,
                    (ImmutableList) this.secondArg,
                    (Function1) this.fifthArg,
                    (Function1) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 10:
                JobApplyScreenKt.fileAttachmentSection(
                    (ContentResolverHolder) this.firstArg,
                    (FileField) this.secondArg,
                    (CheckedStateHolder) this.fourthArg,
                    (Function0) this.fifthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 11:
                JobApplyScreenKt.labeledValueRow(
                    (String) this.firstArg,
                    (AttachmentLauncher) this.secondArg,
                    (FileField) this.fifthArg,
                    (ThemeValues) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 12:
                // Case 12 reads thirdArg as a Function1, not a Modifier, and ends with fifthArg as
                // a Function0. This is the only case where the Modifier-typed slot position is not
                // thirdArg.
                RealEstateAutoCompleteKt.AutocompleteScreen(
                    (RealEstateAutocompleteState) this.firstArg,
                    (String) this.secondArg,
                    (Function1) this.fourthArg,
                    (Function1) this.thirdArg,
                    (Function0) this.fifthArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 13:
                DataReviewScreens.DataReviewContent(
                    (DataReviewUIState) this.firstArg,
                    (Function0) this.fifthArg,
                    (Function0) this.fourthArg,
                    (Modifier) this.thirdArg,
                    (Function0) this.secondArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 14:
                SearchResultsContainerComposables.showSearchResultsOverlay(
                    (ComposableLambda) this.firstArg,
                    (ComposableLambda) this.secondArg,
                    (ComposableLambda) this.fifthArg,
                    (ComposableLambda) this.fourthArg,
                    (ComposableLambda) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 15:
                // In case 15 thirdArg carries a TextLayoutInfo and fifthArg a ComposableLambda.
                // This shows that slot names say nothing about type.
                SearchBarComponents.SearchTextField(
                    (String) this.firstArg,
                    (Function2) this.secondArg,
                    (ComposableLambda) this.fifthArg,
                    (ButtonInteractionSource) this.fourthArg,
                    (TextLayoutInfo) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 16:
                BottomBarContentKt.BottomBarAdButton(
                    (BottomBarButton) this.firstArg,
                    (BottomBarButton) this.secondArg,
                    (ParcelSummary) this.fifthArg,
                    (Modifier) this.thirdArg,
                    (Function1) this.fourthArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 17:
                CountdownUIComponentKt.renderCountdown(
                    (CountdownUIComponent) this.firstArg,
                    (Tag) this.secondArg,
                    (UITheme) this.fourthArg,
                    (Modifier) this.thirdArg,
                    (Function0) this.fifthArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 18:
                CountdownRenderer.drawTimeRemaining(
                    (UITheme) this.firstArg,
                    (TimeRemaining) this.secondArg,
                    (Modifier) this.thirdArg,
                    (BoxSize) this.fifthArg,
                    (CountdownUIComponent.CountdownUIStyle) this.fourthArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 19:
                CheckoutSummaryKt.itemNameRow(
                    (String) this.firstArg,
                    (String) this.secondArg,
                    (String) this.fifthArg,
                    (String) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 20:
                // Case 20 fits the constructor that takes second, fourth, third and a trailing
                // Function0. The trace is Price from firstArg, String from secondArg, OfferType
                // from fourthArg, Function0 from fifthArg and Modifier from thirdArg.
                CheckoutSummaryKt.feesRow(
                    (Price) this.firstArg,
                    (String) this.secondArg,
                    (OfferType) this.fourthArg,
                    (Function0) this.fifthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 21:
                PriceAndCalendarUi.PriceSection(
                    (Price) this.firstArg,
                    (Function0) this.fifthArg,
                    (Function0) this.fourthArg,
                    (Function0) this.secondArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 22:
                DeclineOfferComposables.DeclineOfferScreen(
                    (NegotiationDeclineOfferUiState) this.firstArg,
                    (Function0) this.fifthArg,
                    (Function0) this.fourthArg,
                    (Function0) this.secondArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 23:
                SiretScreen.SiretTextField(
                    (String) this.firstArg,
                    (GalneMexSiretState) this.secondArg,
                    (Function0) this.fifthArg,
                    (Function1) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 24:
                EscrowScreens.showPriceSummary(
                    (Price) this.firstArg,
                    (Price) this.secondArg,
                    (Function0) this.fifthArg,
                    (Function0) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 25:
                JobApplicationsScreenKt.SuccessContent(
                    (JobApplicationsState.Success) this.firstArg,
                    (Function0) this.fifthArg,
                    (Function1) this.secondArg,
                    (Function0) this.fourthArg,
                    (Function1) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 26:
                // firstArg is read fourth, as the PaddingValues, matching the case 26 constructor,
                // which stored contentPadding there and pagerState in secondArg.
                JobApplicationsScreenKt.PagerContent(
                    (PagerContentState) this.secondArg,
                    (ComposableLambda) this.fifthArg,
                    (ComposableLambda) this.fourthArg,
                    (PaddingValues) this.firstArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 27:
                SavedSearchComposables.renderSavedSearchActions(
                    (SavedSearchUiModel) this.firstArg,
                    (Function1) this.secondArg,
                    (Function1) this.fifthArg,
                    (Function1) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 28:
                // Case 28 passes three view models taken from firstArg, secondArg and fourthArg,
                // so those slots must hold those view model types when this case is built.
                B2cFinancingScreensKt.FinancingSheet(
                    (ContactFormViewModel) this.firstArg,
                    (FinancingContactViewModel) this.secondArg,
                    (adview.b2cfinancing.simulator.FinancingSimulatorViewModel) this.fourthArg,
                    (Function0) this.fifthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            // Catches every switchIndex outside 0 to 28, including negative values. Such a value
            // draws DownPaymentInput, so a mistyped index shows up as a ClassCastException here.
            default:
                FinancingComposablesKt.DownPaymentInput(
                    (SimulatorSuccess) this.firstArg,
                    (String) this.secondArg,
                    (Function1) this.fifthArg,
                    (Function1) this.fourthArg,
                    (Modifier) this.thirdArg,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
        }
    }
}
