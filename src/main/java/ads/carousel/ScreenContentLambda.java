/*
 * Packs one screen composable call and its arguments into a single Function2, so the call can be
 * replayed later with a Composer. A constructor stores up to seven arguments in fixed slots, along
 * with a changed-flags mask and a case number. invoke casts the slots back to the types that case
 * expects and calls the matching composable with the Composer it receives, returning Unit. Most
 * constructors set the case number themselves, while three generic ones take it as their last
 * argument. The slot a constructor writes and the slot its case reads must agree, or the cast in
 * invoke throws ClassCastException.
 */
package ads.carousel;

import app.chat.ScaffoldColors;
import app.chat.BadgeSheetValue;
import app.chat.SheetState;

import app.text.TextStyle2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import app.delivery6.MondialRelay2;
import app.delivery6.Parcel2;
import app.delivery6.RelaisColisDrive2;
import app.delivery6.RelaisColisDropOff2;
import app.delivery6.RelaisColisMax2;
import app.delivery6.Shop2Shop2;

import adview.b2cfinancing.simulator.SimulatorSuccess;
import adview.b2cfinancing.simulator.B2cFinancingScreensKt;

import app.ui.screens2.AlertColors;
import app.ui.screens2.ComposeHelpersKt;

import app.ui.compose15.TalviViaEditionUi;

import app.leads.list.ContactsSelectionState;
import app.leads.list.ListEventMarker;

import app.coroutine3.ContentModel;

import app.ui.support.ProfileScreenComponents;

import androidx.compose.ui.Modifier;

import app.ui4.DepositScreenComposables;
import app.ui4.ActionButtonsKt;
import app.ui4.AdDepositHelpers;

import com.fenlelia.features.zalvavo.model.BannerId;
import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.UIComponent;

import app.navigation.AdOptionsNavigationState;

import app.steps.StepValueCompanion;

import fr.ixvator.features.accountemailpart.AccountEmailPartKt;
import fr.ixvator.features.accountemailpart.AccountEmailPartState;
import fr.ixvator.features.galnemex.siret.GalneMexSiretState;
import fr.ixvator.features.galnemex.siret.SiretScreen;
import fr.ixvator.features.booking.BookingOrigin;
import fr.ixvator.features.bririvex.entities.BririVexState;
import fr.ixvator.features.contactform.ui.models.PhoneNumber;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel;
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState;
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteComposablesKt;
import fr.ixvator.features.telmerex.TelmeRexViewModel;
import fr.ixvator.features.selvirio.entities.AdHeaderInfo;
import fr.ixvator.libraries.quadera.form.qualification.PageState;
import fr.ixvator.libraries.quadera.form.qualification.QualificationKt;
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.FieldColors;
import app.layout.PaddingValues;

import app.list.ContentPadding;

import ad.viewmodel.flow.GeometryProvider;
import ad.viewmodel.flow.MapScreen;

import kotlin.Unit;

import app.category3.Listing;
import app.listing.content.ListingComposables;
import kotlinx.collections.immutable.ImmutableList;
import zensatix.ui.ZensaTixScreens;
import app.images.ImageDensity;
import app.config.Tag;
import app.welbetix.FullImageBannerLayout;
import app.deliverynote.DeliveryNoteField;
import app.snackbar.SnackbarHostState;
import app.lambdas.ComposableLambda;
import app.bridge3.DelegateBridge;
import app.landing6.LandingPageScreen;
import app.booking.BookingAttendeesModel;
import app.consent.ConsentAction;
import app.consent4.ConsentState;
import app.ui.screens3.ConsentScreens;
import cardmethod.CardFormState;
import payment.cardform.ui.CardFormComponents;
import app.booking.ui.BririVexScreensKt;
import renbelio.details.compose.RenbeLioDetailsKt;
import app.dashboard.obrarex.RenbeLioDetailsScreenKt;
import parcel.tracking.details.ParcelDetailsContent;
import parcel.tracking.ui.RenteMexSection;
import app.rentemex.RenteMexContent;
import app.ui.theme2.CancelPurchaseScreen;
import app.feature.FeatureState;
import app.feature.ui.FeatureScreen;
import app.phone.PhoneFieldState;
import app.nortavik.ContactFormComposables;
import app.fields.FieldComposables;
import app.interaction.FieldInteraction;
import app.map.MapState;
import app.map.markers.MarkerSet;
import app.map.filters.MapFilter;
import app.lists.ListScrollState;
import app.realestate.MultiContactScreen;

/**
 * Composable lambda that forwards its captured arguments to one of several screen
 * composables, chosen by {@link #switchIndex}.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch of invoke and is set once by the constructor. Dedicated constructors
     * hard-code it, for example 21 for the weight bottom sheet and 22 for the deposit screen. The
     * three generic constructors take it from the caller. Any value outside 0 to 27, negative
     * values included, runs the default branch.
     */
    public final int switchIndex;

    // Captured arguments; each case casts them to the types its composable expects.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Most branches read a Modifier from this last slot. Cases 4, 5, 8, 21, 26, 27 and the default
     * branch read a padding value, a callback, colors, a package size or a list state from it
     * instead.
     */
    public final Object seventh;

    /**
     * This is the Compose changed-flags mask captured when the lambda is built. invoke never uses
     * the flags passed to it. Instead, every branch sends this value, with bit 0 set, through
     * RecomposeScopeImplKt.updateChangedFlags. For example, a stored mask of 6 (binary 110) goes
     * in as 7 (binary 111).
     */
    public final int changedFlags;

    /**
     * Builds the case-21 lambda. Arguments go into slots in plain order, first through seventh,
     * which is the order case 21 reads them back. No Modifier is captured because that branch
     * supplies Modifier.Companion itself.
     */
    public ScreenContentLambda(CoroutineScope scope, SheetState sheetState, ImmutableList weightOptions, Function1 callback, Function0 firstAction, Function0 secondAction, PackageSizeUiModel selectedPackageSize, int changedFlags) {
        this.switchIndex = 21;
        this.first = scope;
        this.second = sheetState;
        this.third = weightOptions;
        this.fourth = callback;
        this.fifth = firstAction;
        this.sixth = secondAction;
        this.seventh = selectedPackageSize;
        this.changedFlags = changedFlags;
    }

    /**
     * Replays the captured call. The first argument must be the Composer and the second a boxed
     * Integer. Each branch casts both, ignores the Integer's value and returns Unit.INSTANCE. A
     * wrong argument type, or a null second argument, fails with ClassCastException or
     * NullPointerException before any composable runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Branches read the slots in differing orders. The slot-to-parameter mapping is therefore
        // specific to each branch and must match the constructor that produced the lambda.
        switch (this.switchIndex) {
            case 0: {
                // Slots fourth and sixth hold the two content lambdas and fifth holds the
                // callback, but the call passes them in the order fourth, sixth, fifth. A caller
                // building this case must put the callback in fifth, not in argument order.
                AdCarouselModel model = (AdCarouselModel) this.first;
                Listing listing = (Listing) this.second;
                ListingComposables listingComposables = (ListingComposables) this.third;
                Function2 firstContent = (Function2) this.fourth;
                Function2 secondContent = (Function2) this.sixth;
                Function0 callback = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Bit 0 is OR-ed onto the stored mask before updateChangedFlags, a step every
                // branch repeats. In the Compose runtime this bit marks the replayed call as
                // forced, so the composable runs its body instead of skipping.
                AdCarouselComposables.AdCarouselContent(model, listing, listingComposables, firstContent, secondContent, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // The String passed as the call's fourth argument comes from slot fifth, and slot
                // fourth supplies the first content lambda. No dedicated constructor sets case 1,
                // so only a generic constructor given case number 1 reaches this branch.
                AdHeaderInfo headerInfo = (AdHeaderInfo) this.first;
                ImmutableList ads = (ImmutableList) this.second;
                ListingComposables listingComposables = (ListingComposables) this.third;
                String text = (String) this.fifth;
                Function2 firstContent = (Function2) this.fourth;
                Function2 secondContent = (Function2) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                ZensaTixScreens.AdsList(headerInfo, ads, listingComposables, text, firstContent, secondContent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Three Strings come from first to third and a boxed Boolean from fourth. The
                // groups list is read from sixth and the callback from fifth, so the call order
                // differs from the slot order.
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                Boolean flag = (Boolean) this.fourth;
                ImmutableList groups = (ImmutableList) this.sixth;
                Function0 callback = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                ProfileScreenComponents.ProfileHeader(firstText, secondText, thirdText, flag, groups, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Filled by the UIComponent constructor, which writes tag to sixth and theme to
                // fifth. This branch reads them back from those same slots, so swapping either
                // assignment there breaks the casts here.
                UIComponent component = (UIComponent) this.first;
                ImageDensity density = (ImageDensity) this.second;
                BannerId bannerId = (BannerId) this.third;
                Tag tag = (Tag) this.sixth;
                UITheme theme = (UITheme) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Function2 content = (Function2) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                FullImageBannerLayout.renderLayout(component, density, bannerId, tag, theme, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // The last slot holds a ContentPadding rather than a Modifier. The third String is
                // read from fifth, which sits between the two content lambdas in fourth and sixth.
                DeliveryNoteField field = (DeliveryNoteField) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.fifth;
                Function2 firstContent = (Function2) this.fourth;
                Function2 secondContent = (Function2) this.sixth;
                ContentPadding padding = (ContentPadding) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                DeliveryNoteComposablesKt.FormField(field, firstText, secondText, thirdText, firstContent, secondContent, padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Slots fourth to seventh all hold callbacks. Fifth is passed as the first
                // callback and fourth as the second, and seventh holds a Function0 instead of a
                // Modifier.
                String text = (String) this.first;
                AdOptionsNavigationState navigationState = (AdOptionsNavigationState) this.second;
                GalneMexSiretState state = (GalneMexSiretState) this.third;
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.fourth;
                Function1 thirdCallback = (Function1) this.sixth;
                Function0 fourthCallback = (Function0) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                SiretScreen.SiretForm(text, navigationState, state, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Three Function1 callbacks come from second, third and fifth, and the two content
                // lambdas from fourth and sixth. The Modifier in seventh is passed just before the
                // Composer.
                SimulatorSuccess success = (SimulatorSuccess) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function1 thirdCallback = (Function1) this.fifth;
                Function2 firstContent = (Function2) this.fourth;
                Function2 secondContent = (Function2) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                B2cFinancingScreensKt.FinancingContent(success, firstCallback, secondCallback, thirdCallback, firstContent, secondContent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // The SnackbarHostState passed third comes from slot third, but the Function0
                // passed just before it comes from fifth. The two Function1 callbacks come from
                // fourth and sixth.
                ContactsSelectionState state = (ContactsSelectionState) this.first;
                ListEventMarker marker = (ListEventMarker) this.second;
                Function0 callback = (Function0) this.fifth;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                TalviViaEditionUi.renderScreen(state, marker, callback, snackbarHostState, firstCallback, secondCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Built by the Float constructor, which stores FieldColors in fifth and the third
                // ComposableLambda in sixth. The value stays a boxed Float when handed to
                // renderHelper.
                Float value = (Float) this.first;
                ComposableLambda firstSlot = (ComposableLambda) this.second;
                TextStyle2 textStyle = (TextStyle2) this.third;
                ComposableLambda secondSlot = (ComposableLambda) this.fourth;
                ComposableLambda thirdSlot = (ComposableLambda) this.sixth;
                FieldColors colors = (FieldColors) this.fifth;
                AlertColors alertColors = (AlertColors) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                ComposeHelpersKt.renderHelper(value, firstSlot, textStyle, secondSlot, thirdSlot, colors, alertColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Uses the same slot shape as case 0: content lambdas in fourth and sixth, a
                // Function0 in fifth and the Modifier in seventh. Only first to third hold
                // different types.
                DelegateBridge bridge = (DelegateBridge) this.first;
                String text = (String) this.second;
                ImmutableList items = (ImmutableList) this.third;
                Function0 callback = (Function0) this.fifth;
                Function2 firstContent = (Function2) this.fourth;
                Function2 secondContent = (Function2) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                LandingPageScreen.showContentScaffold(bridge, text, items, callback, firstContent, secondContent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Matches the String and BookingAttendeesModel constructor, which stores all seven
                // slots in plain parameter order. Here, call order and slot order line up exactly.
                String firstText = (String) this.first;
                BookingAttendeesModel firstModel = (BookingAttendeesModel) this.second;
                String secondText = (String) this.third;
                BookingAttendeesModel secondModel = (BookingAttendeesModel) this.fourth;
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                ActionButtonsKt.ActionButtonRow(firstText, firstModel, secondText, secondModel, firstCallback, secondCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                // The three Function0 callbacks are read from fifth, third and fourth, in that
                // call order. The Function1 comes from sixth.
                ConsentState state = (ConsentState) this.first;
                ConsentAction action = (ConsentAction) this.second;
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.third;
                Function0 thirdCallback = (Function0) this.fourth;
                Function1 fourthCallback = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                ConsentScreens.UnauthorizedScreen(state, action, firstCallback, secondCallback, thirdCallback, fourthCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Matches the CardFormState constructor. It writes the content lambda to fourth,
                // the first Function1 to second, the other Function1 to third and the two
                // Function0 callbacks to fifth and sixth. The Modifier is passed before the last
                // callback because SavedCardForm takes it in sixth position.
                CardFormState state = (CardFormState) this.first;
                Function2 content = (Function2) this.fourth;
                Function1 firstCallback = (Function1) this.second;
                Function0 secondCallback = (Function0) this.fifth;
                Function1 thirdCallback = (Function1) this.third;
                Modifier modifier = (Modifier) this.seventh;
                Function0 fourthCallback = (Function0) this.sixth;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                CardFormComponents.SavedCardForm(state, content, firstCallback, secondCallback, thirdCallback, modifier, fourthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Matches the BookingOrigin constructor, which stores the second callback in third
                // and the third callback in sixth. The three Function0 callbacks are therefore
                // read from fifth, third and sixth.
                BookingOrigin origin = (BookingOrigin) this.first;
                BririVexState state = (BririVexState) this.second;
                Function2 content = (Function2) this.fourth;
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.third;
                Function0 thirdCallback = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                BririVexScreensKt.BookingScaffold(origin, state, content, firstCallback, secondCallback, thirdCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                // Cases 14 to 18 share one slot layout and differ only in the type of the object
                // in first and in the composable they call. A lambda given one of these case
                // numbers with an object of another of these types fails this first cast. The
                // Function3 from fourth and the Parcel2 from sixth are passed before the String
                // from fifth.
                MondialRelay2 point = (MondialRelay2) this.first;
                String firstText = (String) this.second;
                Function1 callback = (Function1) this.third;
                Function3 content = (Function3) this.fourth;
                Parcel2 parcel = (Parcel2) this.sixth;
                String secondText = (String) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                RenbeLioDetailsKt.RenbeLioDetailsContent(point, firstText, callback, content, parcel, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Same layout as case 14, with a RelaisColisDrive2 expected in first.
                RelaisColisDrive2 point = (RelaisColisDrive2) this.first;
                String firstText = (String) this.second;
                Function1 callback = (Function1) this.third;
                Function3 content = (Function3) this.fourth;
                Parcel2 parcel = (Parcel2) this.sixth;
                String secondText = (String) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                RenbeLioDetailsScreenKt.RenbeLioDetailsScreen(point, firstText, callback, content, parcel, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Same layout as case 14, with a RelaisColisDropOff2 expected in first.
                RelaisColisDropOff2 point = (RelaisColisDropOff2) this.first;
                String firstText = (String) this.second;
                Function1 callback = (Function1) this.third;
                Function3 content = (Function3) this.fourth;
                Parcel2 parcel = (Parcel2) this.sixth;
                String secondText = (String) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                ParcelDetailsContent.ParcelDetailsSection(point, firstText, callback, content, parcel, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Same layout as case 14, with a RelaisColisMax2 expected in first.
                RelaisColisMax2 point = (RelaisColisMax2) this.first;
                String firstText = (String) this.second;
                Function1 callback = (Function1) this.third;
                Function3 content = (Function3) this.fourth;
                Parcel2 parcel = (Parcel2) this.sixth;
                String secondText = (String) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                RenteMexSection.renderRenteMex(point, firstText, callback, content, parcel, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                // Same layout as case 14, with a Shop2Shop2 expected in first.
                Shop2Shop2 point = (Shop2Shop2) this.first;
                String firstText = (String) this.second;
                Function1 callback = (Function1) this.third;
                Function3 content = (Function3) this.fourth;
                Parcel2 parcel = (Parcel2) this.sixth;
                String secondText = (String) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                RenteMexContent.renderContent(point, firstText, callback, content, parcel, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                // Matches the constructor that takes five callbacks first. That constructor stores
                // the first callback in fifth and the next four in first to fourth, so this branch
                // reads fifth before first to restore the parameter order.
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.first;
                Function1 thirdCallback = (Function1) this.second;
                Function0 fourthCallback = (Function0) this.third;
                Function0 fifthCallback = (Function0) this.fourth;
                CancelPurchaseUiState state = (CancelPurchaseUiState) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                CancelPurchaseScreen.CancelPurchaseContent(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Only a PageState.Loaded is accepted in first, and any other type there fails the
                // cast. The Function0 callbacks are read from fifth, third and fourth in call
                // order, and the two Function1 callbacks from second and sixth.
                PageState.Loaded state = (PageState.Loaded) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function0 secondCallback = (Function0) this.fifth;
                Function0 thirdCallback = (Function0) this.third;
                Function0 fourthCallback = (Function0) this.fourth;
                Function1 fifthCallback = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                QualificationKt.LoadedContent(state, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                // All seven slots are read in order, mirroring the case-21 constructor.
                CoroutineScope scope = (CoroutineScope) this.first;
                SheetState sheetState = (SheetState) this.second;
                ImmutableList weightOptions = (ImmutableList) this.third;
                Function1 callback = (Function1) this.fourth;
                Function0 firstAction = (Function0) this.fifth;
                Function0 secondAction = (Function0) this.sixth;
                PackageSizeUiModel selectedPackageSize = (PackageSizeUiModel) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Unlike the other branches, the flags are computed into a local before the call,
                // with the same result. Modifier.Companion is passed as the modifier because this
                // case captures none, and the package size from seventh follows it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AdDepositHelpers.WeightBottomSheet(scope, sheetState, weightOptions, callback, firstAction, secondAction, Modifier.Companion, selectedPackageSize, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                // The Modifier is read from seventh but passed first, because DepositScreenContent
                // takes it first. The callback and content come from fifth and fourth.
                Modifier modifier = (Modifier) this.seventh;
                StepValueCompanion stepValue = (StepValueCompanion) this.first;
                ContentModel contentModel = (ContentModel) this.second;
                BadgeSheetValue sheetValue = (BadgeSheetValue) this.third;
                ScaffoldColors scaffoldColors = (ScaffoldColors) this.sixth;
                Function0 callback = (Function0) this.fifth;
                Function2 content = (Function2) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                DepositScreenComposables.DepositScreenContent(modifier, stepValue, contentModel, sheetValue, scaffoldColors, callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                // Matches the FeatureState constructor. The first callback sits in fifth, the next
                // three in second to fourth and the SnackbarHostState in sixth.
                FeatureState state = (FeatureState) this.first;
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.second;
                Function0 thirdCallback = (Function0) this.third;
                Function0 fourthCallback = (Function0) this.fourth;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                FeatureScreen.FeatureContent(state, firstCallback, secondCallback, thirdCallback, fourthCallback, snackbarHostState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                // The PhoneFieldState is read from fifth and passed after the three Function1
                // callbacks from third, fourth and sixth.
                PhoneNumber phoneNumber = (PhoneNumber) this.first;
                ImmutableList items = (ImmutableList) this.second;
                Function1 firstCallback = (Function1) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                Function1 thirdCallback = (Function1) this.sixth;
                PhoneFieldState fieldState = (PhoneFieldState) this.fifth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                ContactFormComposables.PhoneNumberSection(phoneNumber, items, firstCallback, secondCallback, thirdCallback, fieldState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                // The first action comes from fifth and the second from fourth, the reverse of
                // their slot order. The third action comes from sixth.
                AccountEmailPartState state = (AccountEmailPartState) this.first;
                String text = (String) this.second;
                Function1 callback = (Function1) this.third;
                Function0 firstAction = (Function0) this.fifth;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                AccountEmailPartKt.AccountEmailPartContent(state, text, callback, firstAction, secondAction, thirdAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                // Matches the String constructor. It puts the two content lambdas in fourth and
                // sixth and the two ComposableLambda values in second and third. Reading fourth,
                // second, sixth, third restores the interleaved parameter order. A PaddingValues,
                // not a Modifier, comes from seventh.
                String text = (String) this.first;
                Function2 firstContent = (Function2) this.fourth;
                ComposableLambda firstSlot = (ComposableLambda) this.second;
                Function2 secondContent = (Function2) this.sixth;
                ComposableLambda secondSlot = (ComposableLambda) this.third;
                FieldInteraction interaction = (FieldInteraction) this.fifth;
                PaddingValues padding = (PaddingValues) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                FieldComposables.LabeledField(text, firstContent, firstSlot, secondContent, secondSlot, interaction, padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                // The value in fourth is cast to com.google.maps.android.compose.j_2 and passed on
                // unchanged. The Function1 from seventh is passed where other branches pass a
                // Modifier.
                MapState mapState = (MapState) this.first;
                GeometryProvider geometryProvider = (GeometryProvider) this.second;
                MarkerSet markers = (MarkerSet) this.third;
                com.google.maps.android.compose.j_2 mapValue = (com.google.maps.android.compose.j_2) this.fourth;
                MapFilter filter = (MapFilter) this.sixth;
                Function0 callback = (Function0) this.fifth;
                Function1 selectCallback = (Function1) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                MapScreen.MapContent(mapState, geometryProvider, markers, mapValue, filter, callback, selectCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Runs for every case number not listed above, so an unlisted number is not rejected
            // when the lambda is built. It reaches this branch, and the casts below decide whether
            // the call succeeds.
            default: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.first;
                TelmeRexViewModel.State state = (TelmeRexViewModel.State) this.second;
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.third;
                Function2 content = (Function2) this.fourth;
                Function1 thirdCallback = (Function1) this.sixth;
                ListScrollState listState = (ListScrollState) this.seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // The ListScrollState from seventh is passed last, before the Composer and flags.
                MultiContactScreen.MultiContactContent(snackbarHostState, state, firstCallback, secondCallback, content, thirdCallback, listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the case-22 lambda. The Modifier goes to seventh even though it is the first
     * parameter, and the content lambda, passed last, goes to fourth.
     */
    public ScreenContentLambda(Modifier modifier, StepValueCompanion stepValue, ContentModel contentModel, BadgeSheetValue sheetValue, ScaffoldColors scaffoldColors, Function0 callback, Function2 content, int changedFlags) {
        this.switchIndex = 22;
        this.seventh = modifier;
        this.first = stepValue;
        this.second = contentModel;
        this.third = sheetValue;
        this.sixth = scaffoldColors;
        this.fifth = callback;
        this.fourth = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-3 lambda. The tag goes to sixth, the theme to fifth and the content lambda,
     * though last, to fourth.
     */
    public ScreenContentLambda(UIComponent component, ImageDensity density, BannerId bannerId, Tag tag, UITheme theme, Modifier modifier, Function2 content, int changedFlags) {
        this.switchIndex = 3;
        this.first = component;
        this.second = density;
        this.third = bannerId;
        this.sixth = tag;
        this.fifth = theme;
        this.seventh = modifier;
        this.fourth = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-13 lambda. The content lambda is stored in fourth and the second callback in
     * third, so slot order does not follow parameter order.
     */
    public ScreenContentLambda(BookingOrigin origin, BririVexState state, Function2 content, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Modifier modifier, int changedFlags) {
        this.switchIndex = 13;
        this.first = origin;
        this.second = state;
        this.fourth = content;
        this.fifth = firstCallback;
        this.third = secondCallback;
        this.sixth = thirdCallback;
        this.seventh = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-19 lambda by rotating the five callbacks: the first goes to fifth and the
     * rest to first through fourth. The state and Modifier keep sixth and seventh.
     */
    public ScreenContentLambda(Function0 firstCallback, Function0 secondCallback, Function1 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, CancelPurchaseUiState state, Modifier modifier, int changedFlags) {
        this.switchIndex = 19;
        this.fifth = firstCallback;
        this.first = secondCallback;
        this.second = thirdCallback;
        this.third = fourthCallback;
        this.fourth = fifthCallback;
        this.sixth = state;
        this.seventh = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-8 lambda. The colors land in fifth and the third ComposableLambda in sixth,
     * the same slots case 8 reads.
     */
    public ScreenContentLambda(Float value, ComposableLambda firstSlot, TextStyle2 textStyle, ComposableLambda secondSlot, ComposableLambda thirdSlot, FieldColors colors, AlertColors alertColors, int changedFlags) {
        this.switchIndex = 8;
        this.first = value;
        this.second = firstSlot;
        this.third = textStyle;
        this.fourth = secondSlot;
        this.sixth = thirdSlot;
        this.fifth = colors;
        this.seventh = alertColors;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic constructor for any case number. Its parameters are ordered first, second, fifth,
     * third, fourth, sixth, seventh, so a caller passes the fifth-slot Function0 third. The case
     * number alone decides how invoke casts each slot.
     */
    public ScreenContentLambda(Object first, Object second, Function0 fifth, Object third, Qd0.e_2 fourth, Function1 sixth, Object seventh, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic constructor whose parameter order is first, second, third, fifth, fourth, sixth,
     * seventh. The fourth and sixth slots are both typed Qd0.e_2 here.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fifth, Qd0.e_2 fourth, Qd0.e_2 sixth, Object seventh, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic constructor taking every slot as Object in the order first, second, third, fourth,
     * sixth, fifth, seventh. Nothing is checked until invoke casts the slots for the given case
     * number.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object sixth, Object fifth, Object seventh, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-26 lambda. The content lambdas go to fourth and sixth, the ComposableLambda
     * values to second and third, and the interaction to fifth.
     */
    public ScreenContentLambda(String text, Function2 firstContent, ComposableLambda firstSlot, Function2 secondContent, ComposableLambda secondSlot, FieldInteraction interaction, PaddingValues padding, int changedFlags) {
        this.switchIndex = 26;
        this.first = text;
        this.fourth = firstContent;
        this.second = firstSlot;
        this.sixth = secondContent;
        this.third = secondSlot;
        this.fifth = interaction;
        this.seventh = padding;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-10 lambda with each parameter in the slot of the same position.
     */
    public ScreenContentLambda(String firstText, BookingAttendeesModel firstModel, String secondText, BookingAttendeesModel secondModel, Function0 firstCallback, Function0 secondCallback, Modifier modifier, int changedFlags) {
        this.switchIndex = 10;
        this.first = firstText;
        this.second = firstModel;
        this.third = secondText;
        this.fourth = secondModel;
        this.fifth = firstCallback;
        this.sixth = secondCallback;
        this.seventh = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-12 lambda. The content lambda goes to fourth, the two Function1 callbacks to
     * second and third, and the Function0 callbacks to fifth and sixth.
     */
    public ScreenContentLambda(CardFormState state, Function2 content, Function1 firstCallback, Function0 secondCallback, Function1 thirdCallback, Modifier modifier, Function0 fourthCallback, int changedFlags) {
        this.switchIndex = 12;
        this.first = state;
        this.fourth = content;
        this.second = firstCallback;
        this.fifth = secondCallback;
        this.third = thirdCallback;
        this.seventh = modifier;
        this.sixth = fourthCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-23 lambda. The first callback goes to fifth and the other three to second
     * through fourth, with the SnackbarHostState in sixth.
     */
    public ScreenContentLambda(FeatureState state, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, SnackbarHostState snackbarHostState, Modifier modifier, int changedFlags) {
        this.switchIndex = 23;
        this.first = state;
        this.fifth = firstCallback;
        this.second = secondCallback;
        this.third = thirdCallback;
        this.fourth = fourthCallback;
        this.sixth = snackbarHostState;
        this.seventh = modifier;
        this.changedFlags = changedFlags;
    }
}
