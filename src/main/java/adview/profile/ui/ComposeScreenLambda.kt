/*
 * Renders one of many screen pieces, or handles an IBAN challenge result, depending on an index
 * fixed when the object is built. Three untyped values are also captured at construction, and each
 * branch casts them to the types it needs. invoke sends index 22 to a plain handler and every
 * other index through a composable wrapper. Content then picks a render method by index and casts
 * the receiver it was given. Each render method unpacks the bound values, wraps callbacks in
 * remembered lambdas and passes them to UI components. A caller must pair each index with values
 * and a receiver of the types that branch casts to, or the cast throws ClassCastException.
 */
package adview.profile.ui

import actions.ActionsScreen
import adoptions.AdOptionsCard
import adoptionsui.AdOptionItem
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import avatar.AvatarPlaceholder
import avatarstyle.AvatarBorder
import avatarstyle.AvatarSize
import booking.BookingPayinStep
import bottomsheet.BottomSheetActionRow
import buttons.ButtonIntent
import buttons.IconPosition
import buttons.PrimaryButton
import buttons.SecondaryButton
import callbacks.ProfileClickLambda
import callbacks.ProfileTopBarSingletons
import callbacks.ValueChangeLambda
import com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.fenlelia.profilereport.viewmodel.ReportViewModel
import com.google.android.gms.internal.measurement.B1_2
import commonui.BackClickLambda
import commonui.Dimensions
import commonui.InfoMessage
import components.Tag
import components.cameraIcon
import components.linkIcon
import content.ContentUiState
import dac7actions.CityZipCodeClickLambda
import dac7labels.CityZipCodeLabelLambda
import dac7ui.CityZipCodeFields
import designicons.IconSize
import designkit.Avatar
import designkit.RentalProfileSharingSheet
import designsystem.TextLinkButton
import designsystem.hasCamera
import doubledooractions.DoubleDoorClickLambda
import filters.FiltersEntryPoint
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.update.UpdateIbanArgs
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.adview.verticals.common.profile.TorteNiaInfoButton
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoContent
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.negotiation.ui.offer.OfferContent
import fr.ixvator.features.negotiation.ui.offer.OfferState
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedViewModel
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState
import fr.ixvator.features.p2pshippingincident.doubledoor.DoubleDoorUiState
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.zalrevik.model.ProfileInfo
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import iban.DeleteIbanArgs
import iban.DeleteIbanViewModel
import ibanchallenge.IbanChallengePurpose
import ibannavigation.OpenAddIban
import icons.DrawableIcon
import images.DrawableImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import lambdas.ContentLambda
import lambdas.DeleteIbanEffect
import lambdas.SelectionClickLambda
import linkactions.LinkClickLambda
import listui.ListContentLambda
import locationmodels.LocationSelection
import locationmodels.MapListener
import locationmodels.SelectedLocation
import locations.LocationSearchUiState
import locationui.AreaMap
import locationui.LocationChips
import locationui.LocationSearchHeader
import menus.DropdownMenuScope
import nextad.NextAdState
import nextad.NextAdViewModel
import offerui.ActionClickLambda
import p2pactions.ProReceivedClickLambda
import parcel.DeliveryInfoSection
import payin.PayinController
import photo.PhotoSource
import photoactions.PhotoSourceClickLambda
import tortenia.TorteNiaAdsCount
import rentalsharing.RentalProfileSharingState
import reportui.ReportAlreadySent
import reportui.ReportForm
import reportui.ReportLoadingError
import reportui.ReportSubmitErrorScreen
import reportui.ReportSuccess
import searchfilters.SearchFiltersRenderer
import semanticsui.TitleSemanticsLambda
import shipment.ParcelShipmentConfirmationScreen
import snackbar.SnackbarController
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import statehandlers.StateUpdateLambda
import tags.TagIntent
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import transaction.TransactionSummary
import transactionactions.TransactionActionLambda
import widgets.ContentScreen
import widgets.MenuItem

/**
 * One instance stands in for any three-argument function. The index and the three bound values are
 * set in a constructor and never change afterwards, so every call on the same instance takes the
 * same branch with the same captured data.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ComposeScreenLambda(
    private val boundFirst: Any?,
    private val boundSecond: Any?,
    private val boundThird: Any?,
    private val lambdaIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes its arguments in reverse order and reorders them into the primary constructor. For
     * example, ComposeScreenLambda(5, x, y, z) stores z as boundFirst, y as boundSecond and x as
     * boundThird. The parameter types only admit a Function for the third value and a Function0
     * for the second.
     */
    constructor(lambdaIndex: Int, boundThird: Function<*>, boundSecond: Function0<*>, boundFirst: Any?) :
        this(boundFirst, boundSecond, boundThird, lambdaIndex)

    // The flag only selects this argument order
    constructor(boundFirst: Any?, boundThird: Any?, boundSecond: Any?, unused: Boolean, lambdaIndex: Int) :
        this(boundFirst, boundSecond, boundThird, lambdaIndex)

    /**
     * Wraps Content as a one-argument composable lambda, so invoke can hand it the receiver
     * together with the composition arguments it was called with.
     */
    private val composableContent: @Composable (Any?) -> Unit = { receiver -> Content(receiver) }

    /**
     * p1, p2 and p3 mean different things depending on the index: for 22 they are the challenge
     * purpose, request id and challenge, while for any other index they are the receiver and the
     * composition arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The early return keeps index 22 out of Content. Content has no case for 22, so it would
        // fall into the else branch and cast the IBAN purpose to LazyItemScope.
        if (lambdaIndex == 22) {
            handleIbanAction(p1 as IbanChallengePurpose, p2 as String, p3 as String)
            return
        }
        // Every other index is a composable lambda: p2 is the Composer and p3 the changed flags
        val content = composableContent as Function3<Any?, Any?, Any?, Unit>
        content.invoke(p1, p2, p3)
    }

    @Composable
    private fun Content(receiver: Any?) {
        // The receiver type differs per index and is cast at dispatch, so a mismatched receiver
        // fails here. Any index not listed, including negatives and values above 28, falls into
        // the else branch and renders transaction details.
        when (lambdaIndex) {
            0 -> renderNextAd(receiver as Modifier)
            1 -> renderProInfo(receiver as PaddingValues)
            2 -> renderSearchFilters(receiver as PaddingValues)
            3 -> renderActions(receiver as PaddingValues)
            4 -> renderAdOptions(receiver as ColumnScope)
            5 -> renderBookingPayin(receiver as PaddingValues)
            6 -> renderTopBarActions(receiver as RowScope)
            7 -> renderDoubleDoorButton(receiver as Modifier)
            8 -> renderLinkInfo(receiver as PaddingValues)
            9 -> renderProfileSharing(receiver as ColumnScope)
            10 -> (receiver as FlowRowScope).renderTorteNiaBadges()
            11 -> renderCityZipCodeFields(receiver as AnimatedVisibilityScope)
            12 -> renderLocationHeader(receiver as LazyItemScope)
            13 -> renderSelectionMap(receiver as LazyItemScope)
            14 -> renderSelectedCityMap(receiver as LazyItemScope)
            15 -> renderSelectedLocations(receiver as LazyItemScope)
            16 -> renderDeleteIban(receiver as PaddingValues)
            17 -> renderCityZipMenu(receiver as DropdownMenuScope)
            18 -> renderParcelDeliveryInfo(receiver as PaddingValues)
            19 -> renderInfoMessage(receiver as PaddingValues)
            20 -> renderProReceivedContent(receiver as Modifier)
            21 -> renderReportContent(receiver as ReportUiState)
            23 -> renderAdaptiveList(receiver as PaddingValues)
            24 -> renderOfferContent(receiver as PaddingValues)
            25 -> renderShipmentConfirmation(receiver as Modifier)
            26 -> renderBottomSheetActions(receiver as ColumnScope)
            27 -> renderContentScreen(receiver as PaddingValues)
            28 -> renderPhotoSourcePicker(receiver as ColumnScope)
            else -> renderTransactionDetails(receiver as LazyItemScope)
        }
    }

    // 0: Next ad actions
    @Composable
    private fun renderNextAd(modifier: Modifier) {
        // boundFirst is the view model whose methods become the Ready actions, boundSecond the
        // click for the unavailable case and boundThird the observed state.
        val viewModel = boundFirst as NextAdViewModel
        val onClick = boundSecond as () -> Unit
        val state = boundThird as State<NextAdState>

        // Reading state.value subscribes this composable to the state, so it recomposes whenever
        // the state changes. Ready shows the two view-model actions, Unavailable shows a single
        // clickable entry, and Hidden emits nothing at all.
        when (state.value) {
            is NextAdState.Ready -> NextDallaNix(
                modifier = Modifier.fillMaxWidth(),
                onPassToNextAd = viewModel::passToNextAd,
                onContactPro = viewModel::contactPro,
            )

            NextAdState.Unavailable -> NextAdUnavailable(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
            )

            NextAdState.Hidden -> Unit
        }
    }

    // 1: Pro profile info
    @Composable
    private fun renderProInfo(paddingValues: PaddingValues) {
        // Forwards the padding and the pro info state, then the two callbacks in the order
        // boundSecond followed by boundThird.
        AdViewCgProfileProInfoContent(
            paddingValues,
            boundFirst as AdViewCgProfileProUiState.AdViewCgProfileProInfo,
            boundSecond as () -> Unit,
            boundThird as () -> Unit,
            null,
        )
    }

    // 2: Search filters
    @Composable
    private fun renderSearchFilters(padding: PaddingValues) {
        val renderer = boundFirst as SearchFiltersRenderer

        // Category comes from boundSecond and the composable lambda from boundThird, while the
        // entry point is fixed to SEARCH_FILTERS. Because padding is applied before
        // verticalScroll, the padding stays outside the scrolling region.
        renderer.Render(
            null,
            boundSecond as Category,
            boundThird as ComposableLambda,
            FiltersEntryPoint.SEARCH_FILTERS,
            Modifier.padding(padding).verticalScroll(rememberScrollState()),
        )
    }

    // 3: Actions screen
    @Composable
    private fun renderActions(innerPaddings: PaddingValues) {
        // All three bound values share the type () -> Unit, so they are passed in the order
        // second, first, third; swapping them would still compile but wire the wrong actions. Only
        // the top inset of innerPaddings is applied.
        ActionsScreen(
            boundSecond as () -> Unit,
            boundFirst as () -> Unit,
            boundThird as () -> Unit,
            Modifier.fillMaxSize().padding(top = innerPaddings.calculateTopPadding()),
        )
    }

    // 4: Ad options card content
    @Composable
    private fun renderAdOptions(scope: ColumnScope) {
        // Both callbacks take one untyped argument and are shared by every option item.
        val card = boundFirst as AdOptionsCard
        val onSelect = boundSecond as (Any?) -> Unit
        val onDetails = boundThird as (Any?) -> Unit

        // Emits one item per option in the card's order. An empty option list renders nothing.
        for (option in card.options) {
            AdOptionItem(option, onSelect, onDetails, null)
        }
    }

    // 5: Booking payin screens
    @Composable
    private fun renderBookingPayin(paddingValues: PaddingValues) {
        val step = boundFirst as BookingPayinStep
        val onClose = boundSecond as () -> Unit
        val payinController = boundThird as PayinController

        // Crossfade animates between old and new content whenever a different step value arrives.
        // The content lambda is kept across recompositions under a fixed key and captures onClose
        // and the payin controller.
        Crossfade(
            targetState = step,
            modifier = Modifier.padding(paddingValues),
            label = "BOOKING_RESERVATION_PAYIN_SCREEN_TRANSITION",
            content = rememberComposableLambda(
                -627741642,
                true,
                ContentLambda(6, onClose, payinController),
            ) as @Composable (BookingPayinStep) -> Unit,
        )
    }

    // 6: Profile top bar actions
    @Composable
    private fun renderTopBarActions(scope: RowScope) {
        // info may be null. In that case neither the action button nor the avatar is shown,
        // because pictureUrl is also null.
        val info = boundFirst as ProfileInfo?
        val onAction = boundSecond as (Any?) -> Unit
        val onAvatarClick = boundThird as (Any?) -> Unit

        // The current user's own profile gets an action icon instead of an avatar. The click
        // wrapper is remembered keyed on onAction and info, so it is rebuilt only when one of them
        // changes.
        if (info != null && info.isCurrentUser) {
            IconButton(
                onClick = remember(onAction, info) { ProfileClickLambda(onAction, info, 1) },
                content = ProfileTopBarSingletons.actionIcon,
            )
        } else {
            // For another user, the avatar appears only when a picture URL exists. A profile
            // without a picture leaves this slot empty.
            val pictureUrl = info?.pictureUrl
            if (pictureUrl != null) {
                Avatar(
                    pictureUrl,
                    AvatarPlaceholder.PROFILE,
                    false,
                    Modifier.padding(end = 12.dp),
                    Pair(AvatarSize.Regular, AvatarBorder.Regular),
                    null,
                    onAvatarClick,
                )
            }
        }
    }

    // 7: Double door confirmation button
    @Composable
    private fun renderDoubleDoorButton(modifier: Modifier) {
        // boundSecond is the confirm callback and boundThird the mutable confirmation state; both
        // are captured by the remembered click wrapper below.
        val state = boundFirst as DoubleDoorUiState
        val confirmationState = boundThird as MutableState<*>
        val onConfirm = boundSecond as () -> Unit

        // The button's loading indicator follows state.isLoading, and the modifier comes from the
        // receiver.
        PrimaryButton(
            onClick = remember(confirmationState, onConfirm) { DoubleDoorClickLambda(onConfirm, confirmationState, 1) },
            text = stringResource(2132088541),
            modifier = modifier,
            isLoading = state.isLoading,
        )
    }

    // 8: Information with an optional link
    @Composable
    private fun renderLinkInfo(innerPadding: PaddingValues) {
        // name is inserted into both the body text and the link label. link may be null.
        val name = boundFirst as String
        val link = boundSecond as String?
        val onLinkClick = boundThird as (Any?) -> Unit

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(innerPadding),
        ) {
            // The image is centered horizontally at a fixed size of 224 by 134 dp.
            DrawableImage(
                2131231731,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).size(224.dp, 134.dp),
            )
            VerticalSpacer(24.dp)
            // The title shows one string, while its semantics carry a separate accessibility
            // string. That semantics block is remembered keyed on the accessibility text.
            val accessibilityTitle = stringResource(2132088527)
            val title = stringResource(2132088526)
            Text(
                text = title,
                modifier = Modifier.semantics(
                    properties = remember(accessibilityTitle) { TitleSemanticsLambda(accessibilityTitle, 4) },
                ),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(2132088522, name),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
            // Without a link, both the 16 dp spacer and the link button are left out, so the
            // column ends right after the body text.
            if (link != null) {
                VerticalSpacer(16.dp)
                TextLinkButton(
                    text = stringResource(2132088524, name),
                    onClick = remember(onLinkClick, link) { LinkClickLambda(7, onLinkClick, link) },
                    icon = linkIcon(),
                    iconPosition = IconPosition.START,
                )
            }
        }
    }

    // 9: Rental profile sharing sheet
    @Composable
    private fun renderProfileSharing(scope: ColumnScope) {
        // boundThird holds the sharing state and boundSecond the attachment, in the opposite order
        // from how the sheet takes them. The constructor call must match this order.
        val activity = boundFirst as RealEstateRentalProfileSharingActivity
        val sharingState = boundThird as State<RentalProfileSharingState>
        val attachment = boundSecond as State<ProfileAttachment?>

        // Reading both state values makes the sheet recompose on either change. All four callbacks
        // are method references on the activity or its view model.
        RentalProfileSharingSheet(
            sharingState.value,
            attachment.value,
            Modifier.fillMaxWidth(),
            activity.viewModel::updateProfileAttachment,
            activity::goToTenantProfileCreation,
            activity.viewModel::shareRentalProfile,
            activity.viewModel::fetchRentalInformation,
        )
    }

    // 10: Pro shop badges
    @Composable
    private fun FlowRowScope.renderTorteNiaBadges() {
        // Written as a FlowRowScope extension so the tag, the info button and the count can wrap
        // as flow items.
        val shop = boundFirst as AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.HasTorteNia
        val onInfoClick = boundSecond as () -> Unit
        val adsCountState = boundThird as AdViewProfileTorteNiaLiteViewModel.AdsCountState

        // The support tag and its 8 dp spacer are always shown.
        Tag(stringResource(2132087389), intent = TagIntent.Support)
        HorizontalSpacer(8.dp)
        if (shop.showInfoButton) {
            TorteNiaInfoButton(onInfoClick)
        }
        // The count is hidden only when hideAdsCount is exactly true. A null value, like false,
        // still shows it.
        if (shop.torteNia.hideAdsCount != true) {
            TorteNiaAdsCount(adsCountState)
        }
    }

    // 11: City and zip code fields
    @Composable
    private fun renderCityZipCodeFields(scope: AnimatedVisibilityScope) {
        // The query and suggestion list both come from the form state. The two callbacks are
        // passed in the order boundSecond, then boundThird.
        val state = boundFirst as Dac7FormScreenState

        CityZipCodeFields(
            state.cityZipCodeQuery,
            state.cityZipCodeSuggestions,
            boundSecond as (Any?) -> Unit,
            boundThird as (Any?) -> Unit,
            Modifier.fillMaxWidth(),
        )
    }

    // 12: Location search header
    @Composable
    private fun renderLocationHeader(scope: LazyItemScope) {
        // Arguments are passed in the order boundSecond, boundFirst, boundThird to match the
        // header's parameter order.
        LocationSearchHeader(
            boundSecond as () -> Unit,
            boundFirst as LocationSearchUiState,
            boundThird as (Any?) -> Unit,
            Modifier.padding(top = Dimensions.verticalMargin),
        )
    }

    // 13: Map of the selected area
    @Composable
    private fun renderSelectionMap(scope: LazyItemScope) {
        val selection = boundFirst as LocationSelection
        val uiState = boundSecond as LocationSearchUiState
        val mapListener = boundThird as MapListener

        // The 224 dp height includes the padding. Because clip comes after padding, the rounded
        // shape applies to the map inside the margins rather than to the margins themselves.
        AreaMap(
            selection.area,
            uiState,
            mapListener,
            Modifier
                .height(224.dp)
                .padding(Dimensions.horizontalMargin, Dimensions.verticalMargin, Dimensions.horizontalMargin, Dimensions.bottomMargin)
                .clip(LocalAppShapes.current.medium),
        )
    }

    // 14: Map of the area of a single selected city
    @Composable
    private fun renderSelectedCityMap(scope: LazyItemScope) {
        val locations = boundFirst as ImmutableList<*>
        val uiState = boundSecond as LocationSearchUiState
        val mapListener = boundThird as MapListener

        // area is set only when exactly one location is selected, it is a SelectedLocation, and
        // that location is a City. For example, two selected cities, or a single location that is
        // not a City, both leave area null.
        var area: LocationModel.Area? = null
        if (locations.size == 1) {
            val selected = locations.first() as? SelectedLocation
            if (selected != null) {
                val city = selected.location as? LocationModel.City
                if (city != null) {
                    area = city.area
                }
            }
        }
        AreaMap(
            area,
            uiState,
            mapListener,
            Modifier
                .height(224.dp)
                .padding(Dimensions.horizontalMargin, Dimensions.verticalMargin, Dimensions.horizontalMargin, Dimensions.bottomMargin)
                .clip(LocalAppShapes.current.medium),
        )
    }

    // 15: Selected locations
    @Composable
    private fun renderSelectedLocations(scope: LazyItemScope) {
        val uiState = boundFirst as LocationSearchUiState
        val onLocationClick = boundSecond as (Any?, Any?) -> Unit
        val location = boundThird as SelectedLocation

        // The gap above the chips uses the horizontal margin value as its height.
        Spacer(Modifier.height(Dimensions.horizontalMargin))
        // The click wrapper captures this item's location and is remembered keyed on both the
        // callback and the location, so each list item keeps its own wrapper.
        LocationChips(
            uiState,
            remember(onLocationClick, location) { SelectionClickLambda(28, onLocationClick, location) },
        )
    }

    // 16: IBAN deletion
    @Composable
    private fun renderDeleteIban(innerPadding: PaddingValues) {
        // boundFirst is the deletion view model, boundSecond the event callback and boundThird the
        // snackbar controller. All three are passed into the one-time effect.
        val viewModel = boundFirst as DeleteIbanViewModel
        val onEvent = boundSecond as (Any?) -> Unit
        val snackbarController = boundThird as SnackbarController
        val context = LocalContext.current

        // Because the key is the constant true, the effect starts once when this enters
        // composition and is never restarted by recomposition. A rebuilt block from changed inputs
        // therefore would not run.
        LaunchedEffect(
            true,
            remember(viewModel, onEvent, context) {
                DeleteIbanEffect(viewModel, onEvent, snackbarController, context, null, 17)
            } as suspend CoroutineScope.() -> Unit,
        )
        // Inner padding is applied first, then a further 16 dp, and only then the scroll, so both
        // paddings sit outside the scrolling content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(2131230943),
                contentDescription = null,
                modifier = Modifier.height(180.dp),
            )
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(2132082823),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.headline,
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(2132082817),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
            Spacer(Modifier.weight(1f))
            VerticalSpacer(24.dp)
            // Confirming calls deleteIban on the view model and uses the Danger intent. The cancel
            // button below calls cancelIbanDeletion with the Support intent.
            PrimaryButton(
                onClick = viewModel::deleteIban,
                text = stringResource(2132082824),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Danger,
            )
            VerticalSpacer(16.dp)
            SecondaryButton(
                onClick = viewModel::cancelIbanDeletion,
                text = stringResource(2132082818),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support,
            )
        }
    }

    // 17: City/zip dropdown menu
    @Composable
    private fun renderCityZipMenu(scope: DropdownMenuScope) {
        // One menu item is emitted per city or zip entry. An empty list gives an empty menu.
        val cities = boundFirst as ImmutableList<CityZipCode>
        val onClickCity = boundSecond as (CityZipCode) -> Unit
        val focusManager = boundThird as FocusManager

        for (code in cities) {
            // Each item gets its own label lambda and click wrapper built from its entry. The
            // click wrapper is keyed on the entry, so a different entry arriving at the same
            // position in the loop gets a new wrapper.
            scope.MenuItem(
                rememberComposableLambda(-870281308, true, CityZipCodeLabelLambda(10, code)) as @Composable () -> Unit,
                remember(onClickCity, code, focusManager) { CityZipCodeClickLambda(onClickCity, code, focusManager, 5) },
                null,
                false,
                null,
                null,
            )
        }
    }

    // 18: Parcel delivery info
    @Composable
    private fun renderParcelDeliveryInfo(innerPadding: PaddingValues) {
        // boundSecond takes one argument and boundThird three; both are handed to the delivery
        // section unchanged.
        val uiState = boundFirst as ParcelReceivedConfirmationUiState.ParcelDeliveryInfo
        val onClick = boundSecond as (Any?) -> Unit
        val onClickToDeliver = boundThird as Function3<Any?, Any?, Any?, Any?>

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .navigationBarsPadding(),
        ) {
            DrawableImage(
                2131231732,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.4f).fillMaxWidth(0.8f).align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
            )
            VerticalSpacer(24.dp)
            // Title, message, instruction and call to action all come from the delivery info
            // state.
            DeliveryInfoSection(
                uiState.title,
                uiState.message,
                onClick,
                uiState.instruction,
                uiState.cta,
                onClickToDeliver,
                Modifier.fillMaxWidth(),
            )
            VerticalSpacer(8.dp)
        }
    }

    // 19: Info message
    @Composable
    private fun renderInfoMessage(innerPadding: PaddingValues) {
        // Title and message may both be null and are passed to InfoMessage as they are.
        val title = boundFirst as CharSequence?
        val message = boundThird as CharSequence?
        val onBack = boundSecond as () -> Unit

        Column(modifier = Modifier.padding(innerPadding).systemBarsPadding()) {
            // The back action wraps onBack in a new lambda on every recomposition, because it is
            // not remembered.
            InfoMessage(
                title = title,
                message = message,
                action = BackClickLambda(0, onBack, 3),
            )
        }
    }

    // 20: Pro received confirmation button
    @Composable
    private fun renderProReceivedContent(modifier: Modifier) {
        // boundSecond is a two-argument handler and boundThird the view model; the remembered
        // click wrapper captures both.
        val uiState = boundFirst as RenleRenProReceivedViewModel.ParcelProReceivedUiState
        val onBackHandler = boundSecond as (Any?, Any?) -> Unit
        val vm = boundThird as RenleRenProReceivedViewModel

        // The button is only composed when the state is anything other than Loading.
        if (uiState != RenleRenProReceivedViewModel.ParcelProReceivedUiState.Loading) {
            SecondaryButton(
                onClick = remember(onBackHandler, vm) { ProReceivedClickLambda(8, onBackHandler, vm) },
                text = stringResource(2132088365),
                modifier = modifier,
                intent = ButtonIntent.Support,
                isLoading = uiState == RenleRenProReceivedViewModel.ParcelProReceivedUiState.Loading,
            )
        }
    }

    // 21: Report content
    @Composable
    private fun renderReportContent(reportState: ReportUiState) {
        val onClickBack = boundSecond as () -> Unit
        val stateVm = boundFirst as ReportViewModel
        val onSuccess = boundThird as () -> Unit

        // Each report state maps to a single screen. Every screen gets onClickBack so the user can
        // always leave.
        when (reportState) {
            is ReportUiState.Loaded -> {
                // A Loaded state that carries a submit error shows the error screen with a
                // resubmit action instead of the form. The network error flag is passed on.
                val submitError = reportState.submitError
                if (submitError != null) {
                    ReportSubmitErrorScreen(
                        null,
                        onClickBack,
                        stateVm::reSubmitReport,
                        submitError.isNetworkError,
                    )
                } else {
                    // With no submit error, the form receives the whole loaded state plus one
                    // view-model method per edit, step change and submit.
                    ReportForm(
                        reportState,
                        stateVm::onSelectMainReason,
                        stateVm::onSelectSubReason,
                        stateVm::onEditComment,
                        stateVm::onConsentChange,
                        stateVm::onConsentToLegalDutyChange,
                        stateVm::selectNextStep,
                        onClickBack,
                        stateVm::submitReport,
                        null,
                    )
                }
            }

            is ReportUiState.ReportError.LoadingError -> {
                // A loading failure offers reloadReasons as its retry action.
                ReportLoadingError(null, onClickBack, stateVm::reloadReasons, reportState.isNetworkError)
            }

            ReportUiState.ReportError.AlreadySentReportError -> {
                ReportAlreadySent(null, onClickBack)
            }

            is ReportUiState.SubmitSuccess -> {
                // On success, the confirmation from the state is shown, along with both the back
                // and success callbacks.
                ReportSuccess(null, onClickBack, onSuccess, reportState.confirmation)
            }
        }
    }

    // 22: IBAN challenge result
    private fun handleIbanAction(purpose: IbanChallengePurpose, requestId: String, challenge: String) {
        // Not composable. This is called directly from invoke with the purpose, request id and
        // challenge.
        val viewModel = boundFirst as IxbeVelViewModel
        val launcher = boundSecond as ActivityResultLauncher<UpdateIbanArgs>
        val deleteIban = boundThird as ActivityResultLauncher<DeleteIbanArgs>

        when (purpose) {
            IbanChallengePurpose.Add -> {
                // The request id and challenge are stored in the saved state handle before the
                // navigation event is set, so both values are already present when the event is
                // posted.
                val savedStateHandle = viewModel.savedStateHandle
                savedStateHandle["handle:requestId"] = requestId
                savedStateHandle["handle:challenge"] = challenge
                viewModel.navigationEvent.setValue(OpenAddIban)
            }

            IbanChallengePurpose.Edit -> {
                // Editing and deleting do not navigate. Each launches its own result launcher with
                // an args object holding the request id and challenge.
                launcher.launch(UpdateIbanArgs(requestId, challenge), null)
            }

            IbanChallengePurpose.Delete -> {
                deleteIban.launch(DeleteIbanArgs(requestId, challenge), null)
            }
        }
    }

    // 23: List with wider side margins on large windows
    @Composable
    private fun renderAdaptiveList(paddingValues: PaddingValues) {
        val listState = boundFirst as LazyListState
        val items = boundSecond as ImmutableList<*>
        val itemContent = boundThird as ComposableLambda

        // Side padding depends on the window size class. Both sides widen to 256 dp only when the
        // width reaches the 840 breakpoint and the minimum height is at least 480 dp; otherwise
        // each side is 16 dp. For example, a window 900 wide and 400 high gets 16 dp, because its
        // height is below 480.
        val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
        val minHeight = windowSizeClass.minHeightDp
        val startPadding = if (windowSizeClass.isWidthAtLeastBreakpoint(840) && minHeight >= 480) 256.dp else 16.dp
        val endPadding = if (windowSizeClass.isWidthAtLeastBreakpoint(840) && minHeight >= 480) 256.dp else 16.dp
        // The list has no top content padding and 16 dp at the bottom. Its item content is
        // remembered keyed on the items and the item lambda, so it is rebuilt only when either
        // changes.
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(start = startPadding, top = 0.dp, end = endPadding, bottom = 16.dp),
            content = remember(items, itemContent) {
                ListContentLambda(27, items, itemContent)
            } as LazyListScope.() -> Unit,
        )
    }

    // 24: Offer content
    @Composable
    private fun renderOfferContent(paddingValues: PaddingValues) {
        // The offer-change callback comes from boundThird and the main action from boundSecond.
        // Each is wrapped once and remembered keyed on its own callback.
        val offerState = boundFirst as OfferState
        val onOfferChange = boundThird as (Any?) -> Unit
        val onMainAction = boundSecond as () -> Unit

        OfferContent(
            paddingValues,
            offerState,
            remember(onOfferChange) { ValueChangeLambda(onOfferChange, 22) },
            remember(onMainAction) { ActionClickLambda(20, onMainAction) },
        )
    }

    // 25: Shipment confirmation
    @Composable
    private fun renderShipmentConfirmation(modifier: Modifier) {
        val uiState = boundFirst as ParcelShipmentConfirmationUiState
        val onSubmitConfrim = boundSecond as () -> Unit
        val onNavigateBack = boundThird as () -> Unit

        // Forwards the state, both callbacks and the receiver modifier unchanged.
        ParcelShipmentConfirmationScreen(
            uiState,
            onSubmitConfrim,
            onNavigateBack,
            modifier,
        )
    }

    // 26: Bottom sheet actions
    @Composable
    private fun renderBottomSheetActions(scope: ColumnScope) {
        // boundFirst is the sheet title, boundSecond the gallery action and boundThird the
        // take-photo action.
        val title = boundFirst as String
        val onGallery = boundSecond as () -> Unit
        val onTakePhoto = boundThird as () -> Unit

        Column(modifier = Modifier.padding(vertical = 24.dp)) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = LocalAppTypography.current.title,
            )
            VerticalSpacer(24.dp)
            val galleryIcon = DrawableIcon(2131232040)
            // The gallery row uses a drawable icon and the photo row uses the camera icon. Each
            // row pairs one bound action with its label.
            BottomSheetActionRow(null, onGallery, stringResource(2132083831), galleryIcon)
            val takePhotoIcon = cameraIcon()
            BottomSheetActionRow(null, onTakePhoto, stringResource(2132083832), takePhotoIcon)
        }
    }

    // 27: Content screen
    @Composable
    private fun renderContentScreen(paddingValues: PaddingValues) {
        // The content screen fills the available space inside the padding.
        val uiState = boundFirst as ContentUiState
        val onAction = boundSecond as (Any?) -> Unit
        val mutableState = boundThird as MutableState<*>

        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        // Remembered without keys, which is enough because boundThird never changes for an
        // instance.
        val onStateUpdate = remember { StateUpdateLambda(mutableState, 22) }
        ContentScreen(uiState, onAction, onStateUpdate, modifier)
    }

    // 28: Photo source picker
    @Composable
    private fun renderPhotoSourcePicker(scope: ColumnScope) {
        val packageManager = boundFirst as PackageManager?
        val onSourceSelected = boundSecond as (Any?) -> Unit
        val sheetState = boundThird as SheetState

        // The coroutine scope is tied to this composition and handed to every click wrapper along
        // with the sheet state.
        val coroutineScope = rememberCoroutineScope()
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(2132088425),
                style = LocalAppTypography.current.title,
            )
            VerticalSpacer(16.dp)
            // The camera entry is only offered on devices that have one
            val sources = remember {
                // The filtered list is remembered without keys, so it is computed once when this
                // enters composition.
                PhotoSource.entries.filter { it != PhotoSource.OPEN_CAMERA || hasCamera(packageManager!!) }
            }
            // One clickable row, followed by an 8 dp spacer, is emitted per offered source. Each
            // row's click wrapper is keyed on its source.
            for (source in sources) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = remember(coroutineScope, onSourceSelected, source, sheetState) {
                                PhotoSourceClickLambda(coroutineScope, onSourceSelected, source, sheetState, 12)
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    B1_2.b(source.icon(), null, null, 0L, IconSize.Medium, false, currentComposer, 24624, 44)
                    HorizontalSpacer(8.dp)
                    Text(
                        text = stringResource(source.labelRes()),
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = LocalAppTypography.current.body,
                    )
                }
                VerticalSpacer(8.dp)
            }
            VerticalSpacer(16.dp)
        }
    }

    // Others: Purchase details card
    @Composable
    private fun renderTransactionDetails(scope: LazyItemScope) {
        // Both boundSecond and boundThird are cast to TransactionSummary. The first is shown by
        // the card, while the second is captured by the two action wrappers.
        val activity = boundFirst as PelroTixPurchaseDetailsComposeActivity
        val summary = boundSecond as TransactionSummary
        val details = boundThird as TransactionSummary

        // The card is an extension on the activity. Its two action wrappers share the same keys
        // and differ only in their index.
        activity.TransactionCard(
            summary,
            remember(activity, details) { TransactionActionLambda(activity, details, 0) },
            remember(activity, details) { TransactionActionLambda(activity, details, 1) },
        )
    }
}
