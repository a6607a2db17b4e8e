/*
 * Holds one deferred composable call as data and replays it when invoked as a two-argument
 * function. A selector picks one of twenty-nine target composables, and three untyped slots plus
 * two int slots carry that call's arguments. Every constructor only stores values, and all casts
 * to the real argument types happen inside invoke, so a slot of the wrong type fails there with a
 * ClassCastException rather than at construction. The first argument of invoke must be an androidx
 * Composer. The two int slots are not used the same way in every branch, and each branch comment
 * notes which pattern it follows.
 */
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
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState;
import app.screens.SearchResultsComposablesKt;
import app.ui.support.AdComposables;
import app.ui.support.AdoptionScreensKt;
import app.ui.support.ContactActions;
import app.ui.support.FollowedSellerMappers;
import app.ui.support.PriceComposablesKt;
import app.tabs.TabComposables;
import com.fenlelia.spark.components.tags.TagIntent;
import app.ui4.ComposeUiUtils;
import app.ui4.IconLabelComposables;
import app.ui4.PriceAndCalendarUi;
import fr.ixvator.core.Price;
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import fr.ixvator.listing.legacy.model.ListingUIModel;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

public final class DispatchingComposableLambda implements kotlin.jvm.functions.Function2 {
    // Chooses which composable call invoke() dispatches to.
    public final int selector;
    /**
     * First captured argument, cast per selector: for example a ListingUIModel for 0 and 1, a
     * Modifier for 2, 5, 6, 11, 16 and 23, a TextFieldLabels receiver for 25, and an
     * OnlineStore.Presentation for the default branch.
     */
    public final Object primary;
    /**
     * Passed on unchanged as a plain value argument in selectors 0, 1, 3, 8, 11, 15 and 27. In
     * every other branch it has bit 0 set and goes through updateChangedFlags to become the
     * callee's changed mask.
     */
    public final int changedFlags;
    /**
     * Second captured argument, cast per selector. In selector 23 it holds the content function
     * while tertiary holds the image lambda.
     */
    public final Object secondary;
    /**
     * Third captured argument. It holds the Modifier in branches 1, 3, 4, 7, 8, 13, 14, 15, 18,
     * 19, 22, 25, 26, 28 and the default; the other branches keep their Modifier in primary or
     * secondary, or have none here.
     */
    public final Object tertiary;
    /**
     * In the branches that pass changedFlags as a value, this gets bit 0 set and becomes the
     * changed mask; selector 11 instead passes it last, unchanged. In all remaining branches it
     * goes unchanged to the callee's defaults argument.
     */
    public final int defaultFlags;

    /**
     * Stores all six values as given. This and the two later generic constructors differ only in
     * where changedFlags sits among the parameters, so a caller must match its argument order to
     * the overload it picks. For example, new DispatchingComposableLambda(listing, 3, leading,
     * trailing, 0, 0) stores changedFlags 3 and defaultFlags 0. invoke then calls renderListItem
     * with 3 as a value and updateChangedFlags(0 | 1), that is updateChangedFlags(1), as the mask.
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
     * Fixes the selector at 11, so secondary and tertiary must be boxed Integers to satisfy the
     * casts in that branch. A null id passes its cast and reaches IconLabel as null.
     */
    public DispatchingComposableLambda(int changedFlags, androidx.compose.ui.Modifier primary, Integer secondary, Integer tertiary, int flags, int defaultFlags) {
        this.selector = 11;
        this.changedFlags = changedFlags;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes the selector at 23. The image lambda is stored in tertiary and the content function in
     * secondary, the same slots branch 23 reads them back from, so the constructor and that branch
     * must change together to keep the two paired.
     */
    public DispatchingComposableLambda(androidx.compose.ui.Modifier primary, androidx.compose.runtime.internal.ComposableLambda tertiary, kotlin.jvm.functions.Function2 secondary, int changedFlags, int defaultFlags) {
        this.selector = 23;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the same six values as the first constructor, with changedFlags taken as the third
     * parameter instead of the second.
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
     * Stores the same six values, with both int values taken after the three object slots and
     * before the selector.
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
     * every branch returns kotlin.Unit.INSTANCE. An unknown selector is not rejected; it reaches the default
     * branch and its casts.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts its slots and the composer, then makes exactly one call. A null slot
        // passes its cast, since Java casts let null through, and reaches the callee as null.
        switch (this.selector) {
            // Listing row. changedFlags goes in as the second argument of renderListItem, between
            // the model and the two content functions, and the mask comes from defaultFlags with
            // bit 0 set. For example, defaultFlags 6 gives updateChangedFlags(7).
            case 0:
                ListingUIModel listItem = (ListingUIModel) this.primary;
                kotlin.jvm.functions.Function2 leadingContent = (kotlin.jvm.functions.Function2) this.secondary;
                kotlin.jvm.functions.Function2 trailingContent = (kotlin.jvm.functions.Function2) this.tertiary;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                ProfileAdsBlocksKt.renderListItem(listItem, this.changedFlags, leadingContent, trailingContent, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            // Listing image follows the selector 0 flag pattern, with the image function from
            // secondary and the Modifier from tertiary passed after it.
            case 1:
                ListingUIModel imageListing = (ListingUIModel) this.primary;
                kotlin.jvm.functions.Function2 imageContent = (kotlin.jvm.functions.Function2) this.secondary;
                androidx.compose.ui.Modifier imageModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composer;
                int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                ProfileAdsBlocksKt.renderListingImage(imageListing, this.changedFlags, imageContent, imageModifier, $composer2, $changed2);
                return kotlin.Unit.INSTANCE;
            // App bar: the Modifier, title String and image lambda come from primary, secondary
            // and tertiary in that order. changedFlags 4 would become updateChangedFlags(5) as the
            // mask, and defaultFlags is passed unchanged as the last argument.
            case 2:
                androidx.compose.ui.Modifier appBarModifier = (androidx.compose.ui.Modifier) this.primary;
                String appBarTitle = (String) this.secondary;
                androidx.compose.runtime.internal.ComposableLambda appBarImage = (androidx.compose.runtime.internal.ComposableLambda) this.tertiary;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) composer;
                AdoptionScreensKt.AdoptionAppBar(appBarModifier, appBarTitle, appBarImage, $composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // The price comparison takes its arguments in an order unlike the slots. changedFlags
            // and the mask come first, then the composer and the Modifier from tertiary, with the
            // current and previous Price from primary and secondary last.
            case 3:
                Price price = (Price) this.primary;
                Price previousPrice = (Price) this.secondary;
                androidx.compose.ui.Modifier priceModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer priceComposer = (androidx.compose.runtime.Composer) composer;
                int $changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                PriceComposablesKt.PriceComparison(this.changedFlags, $changed3, priceComposer, priceModifier, price, previousPrice);
                return kotlin.Unit.INSTANCE;
            // Radius slider: the state, a one-argument change callback and the Modifier, in slot
            // order. changedFlags with bit 0 set becomes the mask, and defaultFlags passes
            // through.
            case 4:
                RadiusSliderUiState sliderState = (RadiusSliderUiState) this.primary;
                kotlin.jvm.functions.Function1 onRadiusChange = (kotlin.jvm.functions.Function1) this.secondary;
                androidx.compose.ui.Modifier sliderModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) composer;
                SearchLocationScreensKt.RadiusSlider(sliderState, onRadiusChange, sliderModifier, $composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // The two contact branches share the Modifier-first layout and differ only in the
            // third slot: a ContactCallback here and a ContactState in selector 6, each routed to
            // its own ContactActions method.
            case 5:
                androidx.compose.ui.Modifier contactModifier = (androidx.compose.ui.Modifier) this.primary;
                ContactInfo contactInfo = (ContactInfo) this.secondary;
                ContactCallback contactCallback = (ContactCallback) this.tertiary;
                androidx.compose.runtime.Composer $composer5 = (androidx.compose.runtime.Composer) composer;
                ContactActions.ContactActionsWithCallback(contactModifier, contactInfo, contactCallback, $composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Same flag handling as selector 5; only the type cast from tertiary and the target
            // method differ.
            case 6:
                androidx.compose.ui.Modifier contactStateModifier = (androidx.compose.ui.Modifier) this.primary;
                ContactInfo stateContactInfo = (ContactInfo) this.secondary;
                ContactState contactState = (ContactState) this.tertiary;
                androidx.compose.runtime.Composer $composer6 = (androidx.compose.runtime.Composer) composer;
                ContactActions.ContactActionsWithState(contactStateModifier, stateContactInfo, contactState, $composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Search error: the Error event, a no-argument retry function and the Modifier, in
            // slot order, with changedFlags turned into the mask.
            case 7:
                SearchResultsContainerViewModel.SearchResultEvent.Error error = (SearchResultsContainerViewModel.SearchResultEvent.Error) this.primary;
                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) this.secondary;
                androidx.compose.ui.Modifier errorModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer errorComposer = (androidx.compose.runtime.Composer) composer;
                SearchResultsComposablesKt.SearchResultError(error, onRetry, errorModifier, errorComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Tabs repeat the selector 0 pattern. changedFlags is the second argument of Tabs,
            // after the tab items, and defaultFlags with bit 0 set becomes the mask.
            case 8:
                Hf0.h_2 tabItems = (Hf0.h_2) this.primary;
                kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) this.secondary;
                androidx.compose.ui.Modifier tabsModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer7 = (androidx.compose.runtime.Composer) composer;
                int $changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                TabComposables.Tabs(tabItems, this.changedFlags, onTabSelected, tabsModifier, $composer7, $changed4);
                return kotlin.Unit.INSTANCE;
            // The ad status screen takes its Modifier from secondary, placed between the
            // CallbackMarker and the AdRefreshViewModel in the call.
            case 9:
                CallbackMarker callbackMarker = (CallbackMarker) this.primary;
                androidx.compose.ui.Modifier statusModifier = (androidx.compose.ui.Modifier) this.secondary;
                AdRefreshViewModel adRefreshViewModel = (AdRefreshViewModel) this.tertiary;
                androidx.compose.runtime.Composer $composer8 = (androidx.compose.runtime.Composer) composer;
                AdViewStatusScreens.AdStatusScreen(callbackMarker, statusModifier, adRefreshViewModel, $composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Ad price keeps the Modifier in secondary and the no-argument click function in
            // tertiary, passed in that order after the price model.
            case 10:
                AdPriceUiCompose adPrice = (AdPriceUiCompose) this.primary;
                androidx.compose.ui.Modifier adPriceModifier = (androidx.compose.ui.Modifier) this.secondary;
                kotlin.jvm.functions.Function0 onAdPriceClick = (kotlin.jvm.functions.Function0) this.tertiary;
                androidx.compose.runtime.Composer $composer9 = (androidx.compose.runtime.Composer) composer;
                AdOptionsUiKt.AdPrice(adPrice, adPriceModifier, onAdPriceClick, $composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // This is the only branch whose mask comes from a constant, updateChangedFlags(1).
            // changedFlags leads the IconLabel call as a value and defaultFlags goes last, so
            // changedFlags 5 and defaultFlags 2 give IconLabel(5, modifier, icon, label, composer,
            // updateChangedFlags(1), 2).
            case 11:
                androidx.compose.ui.Modifier iconLabelModifier = (androidx.compose.ui.Modifier) this.primary;
                Integer iconId = (Integer) this.secondary;
                Integer labelId = (Integer) this.tertiary;
                androidx.compose.runtime.Composer iconLabelComposer = (androidx.compose.runtime.Composer) composer;
                int $force = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                IconLabelComposables.IconLabel(this.changedFlags, iconLabelModifier, iconId, labelId, iconLabelComposer, $force, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Described text: both the text and its description are composable lambdas, taken from
            // primary and tertiary around the Modifier in secondary.
            case 12:
                androidx.compose.runtime.internal.ComposableLambda text = (androidx.compose.runtime.internal.ComposableLambda) this.primary;
                androidx.compose.ui.Modifier textModifier = (androidx.compose.ui.Modifier) this.secondary;
                androidx.compose.runtime.internal.ComposableLambda contentDescription = (androidx.compose.runtime.internal.ComposableLambda) this.tertiary;
                androidx.compose.runtime.Composer $composer10 = (androidx.compose.runtime.Composer) composer;
                ComposeUiUtils.DescribedText(text, textModifier, contentDescription, $composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Radio group: the state, a one-argument selection callback and the Modifier, in slot
            // order, with the common changedFlags-to-mask pattern.
            case 13:
                UiState2 radioState = (UiState2) this.primary;
                kotlin.jvm.functions.Function1 onOptionSelected = (kotlin.jvm.functions.Function1) this.secondary;
                androidx.compose.ui.Modifier radioModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer11 = (androidx.compose.runtime.Composer) composer;
                PriceAndCalendarUi.RadioGroup(radioState, onOptionSelected, radioModifier, $composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Document banner: the DocumentEvent, a no-argument click function and the Modifier,
            // with changedFlags as the mask and defaultFlags passed through.
            case 14:
                DocumentEvent documentEvent = (DocumentEvent) this.primary;
                kotlin.jvm.functions.Function0 onDocumentClick = (kotlin.jvm.functions.Function0) this.secondary;
                androidx.compose.ui.Modifier documentModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer12 = (androidx.compose.runtime.Composer) composer;
                AdDetailComposables.DocumentEventBanner(documentEvent, onDocumentClick, documentModifier, $composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Offer card uses the selector 0 flag pattern. changedFlags is placed after the card
            // model and before the description String, and the mask comes from defaultFlags.
            case 15:
                AdCardModel adCard = (AdCardModel) this.primary;
                String description = (String) this.secondary;
                androidx.compose.ui.Modifier adCardModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer offerComposer = (androidx.compose.runtime.Composer) composer;
                int offerChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                AdOfferComposables.AdOfferCard(adCard, this.changedFlags, description, adCardModifier, offerComposer, offerChanged);
                return kotlin.Unit.INSTANCE;
            // Progress indicator: the Modifier first, then the style and size values from
            // secondary and tertiary, with changedFlags turned into the mask.
            case 16:
                androidx.compose.ui.Modifier progressModifier = (androidx.compose.ui.Modifier) this.primary;
                ProgressStyle style = (ProgressStyle) this.secondary;
                SizeVariant size = (SizeVariant) this.tertiary;
                androidx.compose.runtime.Composer $composer13 = (androidx.compose.runtime.Composer) composer;
                AdOptionsUi.ProgressIndicator(progressModifier, style, size, $composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Feature section: the state from primary, the Modifier from secondary and a
            // composable lambda from tertiary, passed in that order.
            case 17:
                q0.A_2 featureState = (q0.A_2) this.primary;
                androidx.compose.ui.Modifier featureModifier = (androidx.compose.ui.Modifier) this.secondary;
                androidx.compose.runtime.internal.ComposableLambda value = (androidx.compose.runtime.internal.ComposableLambda) this.tertiary;
                androidx.compose.runtime.Composer $composer14 = (androidx.compose.runtime.Composer) composer;
                AdFeatureSection.FeatureSection(featureState, featureModifier, value, $composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Warranty selector: the Warranty2 value, a one-argument selection callback and the
            // Modifier, with the common flag pattern.
            case 18:
                Warranty2 warranty = (Warranty2) this.primary;
                kotlin.jvm.functions.Function1 onWarrantySelected = (kotlin.jvm.functions.Function1) this.secondary;
                androidx.compose.ui.Modifier warrantyModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer15 = (androidx.compose.runtime.Composer) composer;
                OrderScreensKt.WarrantySelector(warranty, onWarrantySelected, warrantyModifier, $composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Reputation block: the feedback model, a no-argument click function and the Modifier,
            // in slot order.
            case 19:
                AdReputationAndFeedbacksUIModel data = (AdReputationAndFeedbacksUIModel) this.primary;
                kotlin.jvm.functions.Function0 onFeedbacksClick = (kotlin.jvm.functions.Function0) this.secondary;
                androidx.compose.ui.Modifier feedbackModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer16 = (androidx.compose.runtime.Composer) composer;
                FeedbackComponents.ReputationAndFeedbacks(data, onFeedbacksClick, feedbackModifier, $composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Selectors 20 and 21 both take a Modifier from secondary and a style value from
            // tertiary. Selector 20 renders an ImmutableList of items, while 21 renders a single
            // String.
            case 20:
                kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) this.primary;
                androidx.compose.ui.Modifier itemsModifier = (androidx.compose.ui.Modifier) this.secondary;
                H1.S_2 textStyle = (H1.S_2) this.tertiary;
                androidx.compose.runtime.Composer $composer17 = (androidx.compose.runtime.Composer) composer;
                AdComposables.TextList(items, itemsModifier, textStyle, $composer17, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            case 21:
                String label = (String) this.primary;
                androidx.compose.ui.Modifier labelModifier = (androidx.compose.ui.Modifier) this.secondary;
                H1.S_2 labelTextStyle = (H1.S_2) this.tertiary;
                androidx.compose.runtime.Composer $composer18 = (androidx.compose.runtime.Composer) composer;
                FollowedSellerMappers.StyledText(label, labelModifier, labelTextStyle, $composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Awareness block: the AdOptionsAwarenessUi, a no-argument click function and the
            // Modifier, with changedFlags as the mask.
            case 22:
                AdOptionsAwarenessUi awarenessUi = (AdOptionsAwarenessUi) this.primary;
                kotlin.jvm.functions.Function0 onAwarenessClick = (kotlin.jvm.functions.Function0) this.secondary;
                androidx.compose.ui.Modifier awarenessModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer awarenessComposer = (androidx.compose.runtime.Composer) composer;
                AdOptionsAwarenessScreenKt.AdOptionsAwareness(awarenessUi, onAwarenessClick, awarenessModifier, awarenessComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Reads tertiary before secondary so the image lambda and then the content function
            // line up with ConsentContent's parameters, matching the constructor that fixes
            // selector 23.
            case 23:
                androidx.compose.ui.Modifier consentModifier = (androidx.compose.ui.Modifier) this.primary;
                androidx.compose.runtime.internal.ComposableLambda consentImage = (androidx.compose.runtime.internal.ComposableLambda) this.tertiary;
                kotlin.jvm.functions.Function2 consentContent = (kotlin.jvm.functions.Function2) this.secondary;
                androidx.compose.runtime.Composer $composer19 = (androidx.compose.runtime.Composer) composer;
                ConsentComposables.ConsentContent(consentModifier, consentImage, consentContent, $composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Toned text: the text value from primary, the Modifier from secondary and a TagIntent
            // from tertiary.
            case 24:
                H1.h_2 toneText = (H1.h_2) this.primary;
                androidx.compose.ui.Modifier toneModifier = (androidx.compose.ui.Modifier) this.secondary;
                TagIntent intentTone = (TagIntent) this.tertiary;
                androidx.compose.runtime.Composer $composer20 = (androidx.compose.runtime.Composer) composer;
                AppBarContent.TonedText(toneText, toneModifier, intentTone, $composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Label is an instance method on the TextFieldLabels in primary, so a null primary
            // ends in a NullPointerException at the call. Its arguments start with the mask and
            // the unchanged defaultFlags, followed by the composer, the Modifier and the String.
            case 25:
                TextFieldLabels textFieldLabels = (TextFieldLabels) this.primary;
                String labelText = (String) this.secondary;
                androidx.compose.ui.Modifier labelsModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer21 = (androidx.compose.runtime.Composer) composer;
                int $changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                textFieldLabels.Label($changed5, this.defaultFlags, $composer21, labelsModifier, labelText);
                return kotlin.Unit.INSTANCE;
            // Toggle question: the state, a one-argument toggle callback and the Modifier, in slot
            // order, with the common flag pattern.
            case 26:
                ToggleQuestionState questionState = (ToggleQuestionState) this.primary;
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) this.secondary;
                androidx.compose.ui.Modifier questionModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer22 = (androidx.compose.runtime.Composer) composer;
                QuestionFieldKt.ToggleQuestion(questionState, onToggle, questionModifier, $composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Button item uses the selector 0 value-plus-mask pattern, but changedFlags sits
            // third, after the button and its Modifier and before the one-argument click callback.
            case 27:
                Button3 button = (Button3) this.primary;
                androidx.compose.ui.Modifier buttonModifier = (androidx.compose.ui.Modifier) this.secondary;
                kotlin.jvm.functions.Function1 onButtonClick = (kotlin.jvm.functions.Function1) this.tertiary;
                androidx.compose.runtime.Composer buttonComposer = (androidx.compose.runtime.Composer) composer;
                int $changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                VideoTabComposables.ButtonItem(button, buttonModifier, this.changedFlags, onButtonClick, buttonComposer, $changed6);
                return kotlin.Unit.INSTANCE;
            // Calendar details: the state, a two-argument content function and the Modifier, with
            // changedFlags turned into the mask.
            case 28:
                CalendarState calendarState = (CalendarState) this.primary;
                kotlin.jvm.functions.Function2 calendarContent = (kotlin.jvm.functions.Function2) this.secondary;
                androidx.compose.ui.Modifier calendarModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer23 = (androidx.compose.runtime.Composer) composer;
                DetailsScreenKt.CalendarDetails(calendarState, calendarContent, calendarModifier, $composer23, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            // Online store presentation. A selector outside 0 to 28 also ends here, and its casts
            // throw ClassCastException unless primary, secondary and tertiary are a Presentation,
            // a Function1 and a Modifier, or null.
            default:
                OnlineStore.Presentation presentation = (OnlineStore.Presentation) this.primary;
                kotlin.jvm.functions.Function1 onCallBackClick = (kotlin.jvm.functions.Function1) this.secondary;
                androidx.compose.ui.Modifier storeModifier = (androidx.compose.ui.Modifier) this.tertiary;
                androidx.compose.runtime.Composer $composer24 = (androidx.compose.runtime.Composer) composer;
                OnlineStoreComposablesKt.OnlineStorePresentation(presentation, onCallBackClick, storeModifier, $composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
