package app.ui.content;

import app.ui.actions.UiState2;
import app.renronor.AdRefreshViewModel;
import app.renronor.AdViewStatusScreens;
import adstate.AdCardModel;
import eltavan.AdOptionsUiKt;
import eltavan.AdPriceUiCompose;
import app.fenlelio.AppBarContent;
import adoptions.awareness.AdOptionsAwarenessScreenKt;
import app.content.blocks.Button3;
import app.state3.CalendarState;
import app.chart.DetailsScreenKt;
import app.ui.compose15.AdDetailComposables;
import app.ui.compose15.AdFeatureSection;
import compose.AdOptionsUi;
import app.ui.compose15.VideoTabComposables;
import app.consent.ui.ConsentComposables;
import contact.ContactCallback;
import contact.ContactInfo;
import contact.ContactState;
import app.contract.CallbackMarker;
import app.delivery6.Warranty2;
import deposit.ToggleQuestionState;
import app.warranty2.DocumentEvent;
import ad.feedback.AdReputationAndFeedbacksUIModel;
import ad.feedback.FeedbackComponents;
import app.form.fields.TextFieldLabels;
import app.location.compose.SearchLocationScreensKt;
import app.compose9.AdOfferComposables;
import app.ui.theme.OnlineStoreComposablesKt;
import app.order.screens.OrderScreensKt;
import app.ui3.ProgressStyle;
import app.ui3.SizeVariant;
import app.compose11.QuestionFieldKt;
import location.search.state.RadiusSliderUiState;
import app.screens.SearchResultsComposablesKt;
import app.ui.support.AdComposables;
import app.ui.support.AdoptionScreensKt;
import app.ui.support.ContactActions;
import app.ui.support.FollowedSellerMappers;
import app.ui.support.PriceComposablesKt;
import app.tabs.TabComposables;
import app.tags.IntentTone;
import app.ui4.ComposeUiUtils;
import app.ui4.IconLabelComposables;
import app.ui4.PriceAndCalendarUi;
import fr.ixvator.core.Price;
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import fr.ixvator.listing.legacy.model.ListingUIModel;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

/**
 * Holds up to three captured arguments and two int values for one of many composable calls, and
 * replays that call when invoked. Which call runs, and what each field means, depends entirely on
 * selector. The cast types in invoke() must match what was stored for that selector, or invoke()
 * throws ClassCastException.
 */
public final class DispatchingComposableLambda implements he0.n_2 {
    // Chooses which composable call invoke() dispatches to.
    public final int selector;
    /**
     * Usually the first argument of the target call, but in several selectors it is the modifier
     * instead. Its type is fixed per selector by the casts in invoke().
     */
    public final Object primary;
    /**
     * Its role changes by selector. In selectors 0, 1, 3, 8, 15 and 27 it is passed straight
     * through as an ordinary argument. In most other selectors it is ORed with 1 and passed to
     * L0.w_2.z. Keep this split in mind before reordering constructor arguments.
     */
    public final int changedFlags;
    public final Object secondary;
    public final Object tertiary;
    /**
     * This field is the mirror of changedFlags. In selectors 0, 1, 3, 8, 15 and 27 it is the one
     * ORed with 1 and sent through L0.w_2.z. Elsewhere it is passed through unchanged as the last
     * argument.
     */
    public final int defaultFlags;

    /**
     * The general constructors at this line and the two below store the same six values. They
     * differ only in where the int parameters sit, so each overload is chosen by the static types
     * at the call site. Passing a selector outside 0 to 28 makes invoke() fall into the online
     * store branch.
     */
    public DispatchingComposableLambda(Object primary, int changedFlags, Object secondary, Object tertiary, int defaultFlags, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.changedFlags = changedFlags;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.defaultFlags = defaultFlags;
    }

    /**
     * This constructor always uses selector 11, the icon label call. The flags parameter is not
     * stored anywhere.
     */
    public DispatchingComposableLambda(int changedFlags, Y0.r_2 primary, Integer secondary, Integer tertiary, int flags, int defaultFlags) {
        this.selector = 11;
        this.changedFlags = changedFlags;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.defaultFlags = defaultFlags;
    }

    /**
     * This constructor always uses selector 23. The content lambda goes into secondary and the
     * image into tertiary, which is the reverse of the parameter order. Case 23 reads them back
     * the same way.
     */
    public DispatchingComposableLambda(Y0.r_2 primary, T0.e_2 tertiary, he0.n_2 secondary, int changedFlags, int defaultFlags) {
        this.selector = 23;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Identical in effect to the first constructor. Only the position of changedFlags among the
     * parameters differs.
     */
    public DispatchingComposableLambda(Object primary, Object secondary, int changedFlags, Object tertiary, int defaultFlags, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.tertiary = tertiary;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Identical in effect to the first constructor. Here both ints come after the three objects.
     */
    public DispatchingComposableLambda(Object primary, Object secondary, Object tertiary, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Replays the captured call with the given composer. The changed argument is never read, and
     * every branch returns Qd0.A_2.a. An unknown selector is not rejected; it reaches the default
     * branch and its casts.
     */
    @Override // he0.n_2
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                ListingUIModel listItem = (ListingUIModel) this.primary;
                he0.n_2 leadingContent = (he0.n_2) this.secondary;
                he0.n_2 trailingContent = (he0.n_2) this.tertiary;
                L0.l $composer = (L0.l) composer;
                // Here the two int fields swap roles relative to most branches. changedFlags goes
                // in as the second argument, and defaultFlags | 1 is what goes through L0.w_2.z.
                int $changed = L0.w_2.z(this.defaultFlags | 1);
                ProfileAdsBlocksKt.renderListItem(listItem, this.changedFlags, leadingContent, trailingContent, $composer, $changed);
                return Qd0.A_2.a;
            case 1:
                ListingUIModel imageListing = (ListingUIModel) this.primary;
                he0.n_2 imageContent = (he0.n_2) this.secondary;
                Y0.r_2 imageModifier = (Y0.r_2) this.tertiary;
                L0.l $composer2 = (L0.l) composer;
                int $changed2 = L0.w_2.z(this.defaultFlags | 1);
                ProfileAdsBlocksKt.renderListingImage(imageListing, this.changedFlags, imageContent, imageModifier, $composer2, $changed2);
                return Qd0.A_2.a;
            case 2:
                Y0.r_2 appBarModifier = (Y0.r_2) this.primary;
                String appBarTitle = (String) this.secondary;
                T0.e_2 appBarImage = (T0.e_2) this.tertiary;
                L0.l $composer3 = (L0.l) composer;
                AdoptionScreensKt.AdoptionAppBar(appBarModifier, appBarTitle, appBarImage, $composer3, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 3:
                Price price = (Price) this.primary;
                Price previousPrice = (Price) this.secondary;
                Y0.r_2 priceModifier = (Y0.r_2) this.tertiary;
                L0.l priceComposer = (L0.l) composer;
                int $changed3 = L0.w_2.z(this.defaultFlags | 1);
                // PriceComparison takes its arguments in a different order from the other calls.
                // The two ints come first, then the composer and modifier, then both prices. A
                // null secondary reaches the call as a null previous price.
                PriceComposablesKt.PriceComparison(this.changedFlags, $changed3, priceComposer, priceModifier, price, previousPrice);
                return Qd0.A_2.a;
            case 4:
                RadiusSliderUiState sliderState = (RadiusSliderUiState) this.primary;
                he0.k_2 onRadiusChange = (he0.k_2) this.secondary;
                Y0.r_2 sliderModifier = (Y0.r_2) this.tertiary;
                L0.l $composer4 = (L0.l) composer;
                SearchLocationScreensKt.RadiusSlider(sliderState, onRadiusChange, sliderModifier, $composer4, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 5:
                Y0.r_2 contactModifier = (Y0.r_2) this.primary;
                ContactInfo contactInfo = (ContactInfo) this.secondary;
                ContactCallback contactCallback = (ContactCallback) this.tertiary;
                L0.l $composer5 = (L0.l) composer;
                ContactActions.ContactActionsWithCallback(contactModifier, contactInfo, contactCallback, $composer5, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 6:
                Y0.r_2 contactStateModifier = (Y0.r_2) this.primary;
                ContactInfo stateContactInfo = (ContactInfo) this.secondary;
                ContactState contactState = (ContactState) this.tertiary;
                L0.l $composer6 = (L0.l) composer;
                ContactActions.ContactActionsWithState(contactStateModifier, stateContactInfo, contactState, $composer6, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 7:
                SearchResultsContainerViewModel.SearchResultEvent.Error error = (SearchResultsContainerViewModel.SearchResultEvent.Error) this.primary;
                he0.a_2 onRetry = (he0.a_2) this.secondary;
                Y0.r_2 errorModifier = (Y0.r_2) this.tertiary;
                L0.l errorComposer = (L0.l) composer;
                SearchResultsComposablesKt.SearchResultError(error, onRetry, errorModifier, errorComposer, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 8:
                Hf0.h_2 tabItems = (Hf0.h_2) this.primary;
                he0.k_2 onTabSelected = (he0.k_2) this.secondary;
                Y0.r_2 tabsModifier = (Y0.r_2) this.tertiary;
                L0.l $composer7 = (L0.l) composer;
                int $changed4 = L0.w_2.z(this.defaultFlags | 1);
                TabComposables.Tabs(tabItems, this.changedFlags, onTabSelected, tabsModifier, $composer7, $changed4);
                return Qd0.A_2.a;
            case 9:
                CallbackMarker callbackMarker = (CallbackMarker) this.primary;
                Y0.r_2 statusModifier = (Y0.r_2) this.secondary;
                AdRefreshViewModel adRefreshViewModel = (AdRefreshViewModel) this.tertiary;
                L0.l $composer8 = (L0.l) composer;
                AdViewStatusScreens.AdStatusScreen(callbackMarker, statusModifier, adRefreshViewModel, $composer8, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 10:
                AdPriceUiCompose adPrice = (AdPriceUiCompose) this.primary;
                Y0.r_2 adPriceModifier = (Y0.r_2) this.secondary;
                he0.a_2 onAdPriceClick = (he0.a_2) this.tertiary;
                L0.l $composer9 = (L0.l) composer;
                AdOptionsUiKt.AdPrice(adPrice, adPriceModifier, onAdPriceClick, $composer9, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 11:
                Y0.r_2 iconLabelModifier = (Y0.r_2) this.primary;
                Integer iconId = (Integer) this.secondary;
                Integer labelId = (Integer) this.tertiary;
                L0.l iconLabelComposer = (L0.l) composer;
                // Unlike every other branch, neither field is ORed into this value. L0.w_2.z
                // always receives the constant 1, and changedFlags leads the argument list
                // instead.
                int $force = L0.w_2.z(1);
                IconLabelComposables.IconLabel(this.changedFlags, iconLabelModifier, iconId, labelId, iconLabelComposer, $force, this.defaultFlags);
                return Qd0.A_2.a;
            case 12:
                T0.e_2 text = (T0.e_2) this.primary;
                Y0.r_2 textModifier = (Y0.r_2) this.secondary;
                T0.e_2 contentDescription = (T0.e_2) this.tertiary;
                L0.l $composer10 = (L0.l) composer;
                ComposeUiUtils.DescribedText(text, textModifier, contentDescription, $composer10, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 13:
                UiState2 radioState = (UiState2) this.primary;
                he0.k_2 onOptionSelected = (he0.k_2) this.secondary;
                Y0.r_2 radioModifier = (Y0.r_2) this.tertiary;
                L0.l $composer11 = (L0.l) composer;
                PriceAndCalendarUi.RadioGroup(radioState, onOptionSelected, radioModifier, $composer11, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 14:
                DocumentEvent documentEvent = (DocumentEvent) this.primary;
                he0.a_2 onDocumentClick = (he0.a_2) this.secondary;
                Y0.r_2 documentModifier = (Y0.r_2) this.tertiary;
                L0.l $composer12 = (L0.l) composer;
                AdDetailComposables.DocumentEventBanner(documentEvent, onDocumentClick, documentModifier, $composer12, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 15:
                AdCardModel adCard = (AdCardModel) this.primary;
                String description = (String) this.secondary;
                Y0.r_2 adCardModifier = (Y0.r_2) this.tertiary;
                L0.l offerComposer = (L0.l) composer;
                // Same role swap as selector 0. changedFlags is passed as the second argument, and
                // defaultFlags | 1 goes through L0.w_2.z.
                int offerChanged = L0.w_2.z(this.defaultFlags | 1);
                AdOfferComposables.AdOfferCard(adCard, this.changedFlags, description, adCardModifier, offerComposer, offerChanged);
                return Qd0.A_2.a;
            case 16:
                Y0.r_2 progressModifier = (Y0.r_2) this.primary;
                ProgressStyle style = (ProgressStyle) this.secondary;
                SizeVariant size = (SizeVariant) this.tertiary;
                L0.l $composer13 = (L0.l) composer;
                AdOptionsUi.ProgressIndicator(progressModifier, style, size, $composer13, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 17:
                q0.A_2 featureState = (q0.A_2) this.primary;
                Y0.r_2 featureModifier = (Y0.r_2) this.secondary;
                T0.e_2 value = (T0.e_2) this.tertiary;
                L0.l $composer14 = (L0.l) composer;
                AdFeatureSection.FeatureSection(featureState, featureModifier, value, $composer14, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 18:
                Warranty2 warranty = (Warranty2) this.primary;
                he0.k_2 onWarrantySelected = (he0.k_2) this.secondary;
                Y0.r_2 warrantyModifier = (Y0.r_2) this.tertiary;
                L0.l $composer15 = (L0.l) composer;
                OrderScreensKt.WarrantySelector(warranty, onWarrantySelected, warrantyModifier, $composer15, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 19:
                AdReputationAndFeedbacksUIModel data = (AdReputationAndFeedbacksUIModel) this.primary;
                he0.a_2 onFeedbacksClick = (he0.a_2) this.secondary;
                Y0.r_2 feedbackModifier = (Y0.r_2) this.tertiary;
                L0.l $composer16 = (L0.l) composer;
                FeedbackComponents.ReputationAndFeedbacks(data, onFeedbacksClick, feedbackModifier, $composer16, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 20:
                Hf0.d_2 items = (Hf0.d_2) this.primary;
                Y0.r_2 itemsModifier = (Y0.r_2) this.secondary;
                H1.S_2 textStyle = (H1.S_2) this.tertiary;
                L0.l $composer17 = (L0.l) composer;
                AdComposables.TextList(items, itemsModifier, textStyle, $composer17, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 21:
                String label = (String) this.primary;
                Y0.r_2 labelModifier = (Y0.r_2) this.secondary;
                H1.S_2 labelTextStyle = (H1.S_2) this.tertiary;
                L0.l $composer18 = (L0.l) composer;
                FollowedSellerMappers.StyledText(label, labelModifier, labelTextStyle, $composer18, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 22:
                AdOptionsAwarenessUi awarenessUi = (AdOptionsAwarenessUi) this.primary;
                he0.a_2 onAwarenessClick = (he0.a_2) this.secondary;
                Y0.r_2 awarenessModifier = (Y0.r_2) this.tertiary;
                L0.l awarenessComposer = (L0.l) composer;
                AdOptionsAwarenessScreenKt.AdOptionsAwareness(awarenessUi, onAwarenessClick, awarenessModifier, awarenessComposer, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 23:
                Y0.r_2 consentModifier = (Y0.r_2) this.primary;
                T0.e_2 consentImage = (T0.e_2) this.tertiary;
                // This relies on the selector 23 constructor storing the content lambda in
                // secondary. The call still passes it after the image.
                he0.n_2 consentContent = (he0.n_2) this.secondary;
                L0.l $composer19 = (L0.l) composer;
                ConsentComposables.ConsentContent(consentModifier, consentImage, consentContent, $composer19, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 24:
                H1.h_2 toneText = (H1.h_2) this.primary;
                Y0.r_2 toneModifier = (Y0.r_2) this.secondary;
                IntentTone intentTone = (IntentTone) this.tertiary;
                L0.l $composer20 = (L0.l) composer;
                AppBarContent.TonedText(toneText, toneModifier, intentTone, $composer20, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 25:
                TextFieldLabels textFieldLabels = (TextFieldLabels) this.primary;
                String labelText = (String) this.secondary;
                Y0.r_2 labelsModifier = (Y0.r_2) this.tertiary;
                L0.l $composer21 = (L0.l) composer;
                int $changed5 = L0.w_2.z(this.changedFlags | 1);
                // This is the only branch that calls an instance method on primary, so a null
                // primary throws NullPointerException here. The label arguments follow the ints
                // and composer, in reverse of the usual order.
                textFieldLabels.Label($changed5, this.defaultFlags, $composer21, labelsModifier, labelText);
                return Qd0.A_2.a;
            case 26:
                ToggleQuestionState questionState = (ToggleQuestionState) this.primary;
                he0.k_2 onToggle = (he0.k_2) this.secondary;
                Y0.r_2 questionModifier = (Y0.r_2) this.tertiary;
                L0.l $composer22 = (L0.l) composer;
                QuestionFieldKt.ToggleQuestion(questionState, onToggle, questionModifier, $composer22, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            case 27:
                Button3 button = (Button3) this.primary;
                Y0.r_2 buttonModifier = (Y0.r_2) this.secondary;
                he0.k_2 onButtonClick = (he0.k_2) this.tertiary;
                L0.l buttonComposer = (L0.l) composer;
                int $changed6 = L0.w_2.z(this.defaultFlags | 1);
                // Here changedFlags sits third, between the modifier and the click callback.
                // defaultFlags | 1 is the value sent through L0.w_2.z.
                VideoTabComposables.ButtonItem(button, buttonModifier, this.changedFlags, onButtonClick, buttonComposer, $changed6);
                return Qd0.A_2.a;
            case 28:
                CalendarState calendarState = (CalendarState) this.primary;
                he0.n_2 calendarContent = (he0.n_2) this.secondary;
                Y0.r_2 calendarModifier = (Y0.r_2) this.tertiary;
                L0.l $composer23 = (L0.l) composer;
                DetailsScreenKt.CalendarDetails(calendarState, calendarContent, calendarModifier, $composer23, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
            // Catches selector 29 and also any other value not listed above, negative ones
            // included.
            default:
                OnlineStore.Presentation presentation = (OnlineStore.Presentation) this.primary;
                he0.k_2 onCallBackClick = (he0.k_2) this.secondary;
                Y0.r_2 storeModifier = (Y0.r_2) this.tertiary;
                L0.l $composer24 = (L0.l) composer;
                OnlineStoreComposablesKt.OnlineStorePresentation(presentation, onCallBackClick, storeModifier, $composer24, L0.w_2.z(this.changedFlags | 1), this.defaultFlags);
                return Qd0.A_2.a;
        }
    }
}
