/*
 * Draws one of thirty Compose contents chosen by caseIndex: cases 0 to 28 plus the else branch,
 * each rendering a screen or section from up to six captured values. A constructor stores the
 * captured values in six untyped fields, often in a parameter order that differs from the field
 * names. invoke later casts those fields back to the types its branch expects. invoke takes the
 * composer as p1 and an Int mask as p2. Most branches forward straight to one composable function,
 * while cases 0, 9, 18, 19 and 22 build their content inline. The fields are vals set once at
 * construction, so a wrong caseIndex or slot order only shows up as a failed cast inside invoke.
 */
package app.ui.content

import As.I_2
import actionsheet.ActionSheetState
import actionsheetui.ActionSheetComposables
import ads.carousel.AdCarouselComposables
import adcarousel.AdCarouselConfig
import addressform.AddressFormState
import adlist.AdListCallbacks
import adlist.AdListComponent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Parcelable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.libraries.dac7.form.Dac7FormScreenState
import containers.ContainersComposables
import containers.ContainersState
import dac7form.Dac7FormComposables
import datepicker.DatePickerState
import datepickerui.DatePickerComposables
import detailcard.DetailCardOptions
import detailcard.DetailCardState
import detailcardscreen.DetailCardComposables
import detailcardstyle.DetailCardStyle
import dialogcontent.DialogContentState
import featureflags.FeatureToggles
import flags.ExperimentConfig
import flags.ExperimentVariant
import flags.FeatureFlagHolder
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.core.Price
import fr.ixvator.features.galnemex.siret.GalneMexSiretComposables
import fr.ixvator.features.galnemex.siret.GalneMexSiretState
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileContentState
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileViewModel
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProComposables
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisXlSelectionWarningComposables
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisXlSelectionWarningState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.PelbeRaConfirmationUIModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.ShippingDispute
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationViewModel
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelViewModel
import fr.ixvator.features.zalrevik.ui.ProfileInfoComposables
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesComposables
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.usecases.profilepicture.ProfilePicture
import hostconfig.HostConfig
import hostmodel.HostModel
import hostscreen.HostComposables
import hoststyle.HostStyle
import java.time.LocalDate
import listingheader.ListingHeaderOptions
import listingheader.ListingHeaderState
import listingmodel.ListingCategory
import listingmodel.ListingModel
import app.listing.content.ListingComposables
import listingsource.ListingSource
import listingtracking.ListingTracker
import app.ui.compose15.ModifyAddressScreens
import offerlist.OfferListComposables
import offerlist.OfferListStyle
import parcelbanners.ParcelBanners
import pelbera.PelbeRaComposables
import paymentmethods.PaymentMethodsScreen
import pictureoptions.PictureOptions
import preparereturn.PrepareReturnParcelComposables
import pricesection.PriceComposables
import proshoplite.TorteNiaLiteComposables
import sections.ProfilePictureComposables
import sections.SectionModel
import sectionstyle.SectionStyle
import shipmentconfirmation.ShipmentConfirmationComposables
import summary.SummaryState
import summaryscreen.SummaryComposables
import tabcontent.TabComposables
import tabstyle.TabStyle

/**
 * Several composable lambda bodies merged into one class: [caseIndex] selects the body,
 * the six argument fields hold the values it captured.
 */
class ComposeScreenLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Selects which body invoke runs. Cases 0 to 28 each have their own branch; any other value,
     * including the 29 set by the siret constructor, falls to the else branch, which casts
     * firstArg to GalneMexSiretState.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Like the other five argument fields, firstArg has no fixed type. Case 0 reads it as
     * AdViewProfileContentState, case 1 as F4.E_2 and case 3 as a Function0 callback. It is
     * written once by a constructor and only read in invoke.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    @JvmField
    val fifthArg: Any?

    @JvmField
    val sixthArg: Any?

    constructor(
        state: GalneMexSiretState,
        onSiretNumberUpdated: kotlin.jvm.functions.Function1<*, *>,
        onDismissed: kotlin.jvm.functions.Function1<*, *>,
        onProDiagnosticInfoScreenDismissed: kotlin.jvm.functions.Function1<*, *>,
        onSfsInfoClicked: kotlin.jvm.functions.Function1<*, *>,
        onClose: kotlin.jvm.functions.Function0<*>,
        unusedFlags: Int,
    ) {
        // unusedFlags is dropped. The six values are stored in plain field order, first to sixth,
        // which is the order the else branch reads them back.
        caseIndex = 29
        firstArg = state
        secondArg = onSiretNumberUpdated
        thirdArg = onDismissed
        fourthArg = onProDiagnosticInfoScreenDismissed
        fifthArg = onSfsInfoClicked
        sixthArg = onClose
    }

    /**
     * This parameter list only ever builds case 22. getListing comes first as a parameter but
     * lands in sixthArg, and the other five values shift down one slot. Case 22 reads them back
     * with the same mapping, so reordering either side alone breaks the casts.
     */
    constructor(
        getListing: kotlin.jvm.functions.Function0<*>,
        adList: AdListComponent,
        adListCallbacks: AdListCallbacks,
        lazyState: o0.D_2,
        onListingEvent: kotlin.jvm.functions.Function0<*>,
        listingTracker: ListingTracker,
    ) {
        // caseIndex is fixed here, so no other case can be built with this parameter list.
        caseIndex = 22
        sixthArg = getListing
        firstArg = adList
        secondArg = adListCallbacks
        thirdArg = lazyState
        fourthArg = onListingEvent
        fifthArg = listingTracker
    }

    /**
     * caseIndex is taken from the caller unchecked, so any value above 28 sends invoke to the
     * siret body. The first parameter is stored in sixthArg, the second in firstArg, and so on
     * down the slots. unusedFlags is ignored.
     */
    constructor(
        sixthArg: kotlin.jvm.functions.Function0<*>,
        firstArg: kotlin.jvm.functions.Function0<*>,
        secondArg: kotlin.jvm.functions.Function0<*>,
        thirdArg: Qd0.e_2<*>,
        fourthArg: Parcelable,
        fifthArg: androidx.compose.ui.Modifier,
        unusedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.sixthArg = sixthArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * This constructor has no unusedFlags parameter. Parameter one goes to firstArg, parameter two
     * to sixthArg, then secondArg through fifthArg. thirdArg and fifthArg are typed Qd0.e_2 here,
     * so the chosen branch must read those slots as a type those values satisfy.
     */
    constructor(
        firstArg: Any?,
        sixthArg: kotlin.jvm.functions.Function0<*>,
        secondArg: kotlin.jvm.functions.Function0<*>,
        thirdArg: Qd0.e_2<*>,
        fourthArg: kotlin.jvm.functions.Function0<*>,
        fifthArg: Qd0.e_2<*>,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.sixthArg = sixthArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * The second parameter fills sixthArg. The four other slots are untyped, so a caseIndex whose
     * branch expects different types is only caught when invoke runs its casts.
     */
    constructor(
        firstArg: Any?,
        sixthArg: kotlin.jvm.functions.Function0<*>,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        unusedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.sixthArg = sixthArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * The fourth parameter, not the sixth, fills sixthArg, and thirdArg is typed Qd0.e_2.
     * unusedFlags is ignored.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Qd0.e_2<*>,
        sixthArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        unusedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.sixthArg = sixthArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * The third parameter fills sixthArg and must be a Function0. The remaining slots keep field
     * order.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        sixthArg: kotlin.jvm.functions.Function0<*>,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        unusedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.sixthArg = sixthArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * The fifth parameter fills sixthArg and must be a Function0. The others keep field order and
     * unusedFlags is ignored.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        sixthArg: kotlin.jvm.functions.Function0<*>,
        fifthArg: Any?,
        unusedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.sixthArg = sixthArg
        this.fifthArg = fifthArg
    }

    /**
     * The fourth parameter fills sixthArg and there is no unusedFlags, so caseIndex is the seventh
     * parameter. With every value typed Any?, only caseIndex gets a type check at construction.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        sixthArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.sixthArg = sixthArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * p1 is cast to the composer type each branch needs and p2 to Int. Every branch does its field
     * casts at its top, so a slot holding the wrong type fails there before the callee is reached.
     * Every branch except 20 returns Unit; case 20 returns whatever
     * SearchResultsContainerFragment.content returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This value is read once per call and used as the starting modifier for the full-width
        // and tagged modifiers built in cases 19 and 22.
        val modifierCompanion = Y0.o_2.b
        // This is the Compose marker for an empty slot. Cases 0, 18 and 22 compare the value from
        // composer.P() with it to decide whether to build and store a fresh value through
        // composer.p0.
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // Returned at the end by every branch that does not return on its own.
        val unit = kotlin.Unit.INSTANCE
        // Each branch reads the six fields with its own mapping. sixthArg is a callback in most
        // cases, but a Modifier in 17, a String in 19, a State in 20 and a view model in 25.
        when (caseIndex) {
            0 -> {
                // Case 0 prepares an optional top-seller click and reads two states from the
                // fragment. It then hands them, with the captured callbacks, to I_2 inside a
                // remembered composable lambda passed to oL.s_2.e.
                val viewState = firstArg as AdViewProfileContentState
                val adViewProfileFragment = secondArg as AdViewProfileFragment
                val dispatchEvent = thirdArg as ProfileActions
                val onClose = sixthArg as kotlin.jvm.functions.Function0<*>
                val onProfileClick = fourthArg as oe0.g_2<*>
                val onJustificationClick = fifthArg as A7.n_2
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                // composer.U receives the low bit of changed and whether the low two bits differ
                // from 2. For changed = 2 the second argument is false; for 0, 1 or 3 it is true.
                // When U returns false, the branch calls composer.X() and builds nothing.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // When showProTopSeller is false, null is passed down instead of a handler, so
                    // I_2 receives no top-seller click at all.
                    val onProTopSellerClick: oe0.g_2<*>? = if (viewState.showProTopSeller) {
                        composer.e0(-1493944555)
                        val profileViewModel = adViewProfileFragment.profileViewModel
                        val changedInstance = composer.i(profileViewModel)
                        var rememberedValue = composer.P()
                        // The handler is rebuilt only when composer.i(profileViewModel) returns
                        // true or nothing is stored yet. Otherwise the stored object is reused
                        // across runs, so the same instance reaches I_2 while the view model stays
                        // the same.
                        if (changedInstance || rememberedValue == empty) {
                            // The handler is built from profileViewModel, the
                            // AdViewProfileViewModel class and the method name onProTopSellerClick
                            // with descriptor ()V.
                            val reference = A7.n_2(
                                0, profileViewModel, AdViewProfileViewModel::class.java,
                                "onProTopSellerClick", "onProTopSellerClick()V", 0, 11
                            )
                            composer.p0(reference)
                            rememberedValue = reference
                        }
                        val reference = rememberedValue as oe0.g_2<*>
                        // Both branches call composer.e0 with a distinct key and then
                        // composer.q(false), so the calls stay paired whichever way
                        // showProTopSeller goes.
                        composer.q(false)
                        reference
                    } else {
                        composer.e0(-1493909650)
                        composer.q(false)
                        null
                    }
                    // Both states are read through l3.b.c from the fragment's view models on each
                    // run, not taken from the captured viewState, and passed to I_2 alongside it.
                    val adState = l3.b.c(adViewProfileFragment.adViewModel.adState, composer, 0)
                    val profileState = l3.b.c(adViewProfileFragment.profileViewModel.uiState, composer, 0)
                    oL.s_2.e(
                        false, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1168545725, true, I_2(
                                viewState, dispatchEvent, onClose, onProfileClick, onProTopSellerClick,
                                onJustificationClick, adState, profileState, adViewProfileFragment, 0
                            ), composer, 54),
                        composer, 384, 3
                    )
                } else {
                    composer.X()
                }
            }

            1 -> {
                val navController = firstArg as F4.E_2
                val requestState = secondArg as DrasaNixRequestState
                val addressForm = thirdArg as AddressFormState
                val addressText = fourthArg as String
                val onBack = sixthArg as kotlin.jvm.functions.Function0<*>
                val onAddressSelected = fifthArg as kotlin.jvm.functions.Function1<*, *>
                // The cast checks only that p2 is an Int; the mask actually passed on is the
                // constant from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                p2 as Int
                ModifyAddressScreens.ModifyAddressScreen(
                    navController, requestState, addressForm, addressText, onBack, onAddressSelected,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // Like case 1, cases 2 to 8, 10 to 17, 21, 23 to 28 and the else branch follow one
            // pattern. They cast the fields, check that p2 is an Int, then call a single
            // composable with a fixed constant run through updateChangedFlags instead of p2.
            2 -> {
                // The four clicks go out in slot order sixth, second, third, fourth. All are
                // Function0, so slots swapped at construction would swap which click fires without
                // any cast failing.
                val uiState = firstArg as AdViewCgProfileProUiState
                val onFirstClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onSecondClick = secondArg as kotlin.jvm.functions.Function0<*>
                val onThirdClick = thirdArg as kotlin.jvm.functions.Function0<*>
                val onFourthClick = fourthArg as kotlin.jvm.functions.Function0<*>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                AdViewCgProfileProComposables.AdViewCgProfileProSection(
                    uiState, onFirstClick, onSecondClick, onThirdClick, onFourthClick, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609)
                )
            }

            3 -> {
                // onClose comes from sixthArg and is passed first, ahead of the three callbacks
                // taken from firstArg to thirdArg.
                val onClose = sixthArg as kotlin.jvm.functions.Function0<*>
                val onDismissClicked = firstArg as kotlin.jvm.functions.Function0<*>
                val onDismissWithoutAlert = secondArg as kotlin.jvm.functions.Function0<*>
                val onConfirmClicked = thirdArg as kotlin.jvm.functions.Function0<*>
                val uiState =
                    fourthArg as LorraRioShipmentConfirmationViewModel.LorraRioShipmentConfirmationUiState
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                ShipmentConfirmationComposables.ShipmentConfirmationScreen(
                    onClose, onDismissClicked, onDismissWithoutAlert, onConfirmClicked, uiState, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609)
                )
            }

            // Both click handlers take two arguments: onAdClick is read from sixthArg and
            // onSoldClick from thirdArg. The casts cannot tell them apart, so their slots must
            // match the constructor exactly.
            4 -> {
                val adCarouselModel = firstArg as AdCarouselModel
                val adList = secondArg as AdListComponent
                val onSoldClick = thirdArg as kotlin.jvm.functions.Function2<*, *, *>
                val onAdClick = sixthArg as kotlin.jvm.functions.Function2<*, *, *>
                val modifier = fourthArg as androidx.compose.ui.Modifier
                val carouselConfig = fifthArg as AdCarouselConfig
                p2 as Int
                AdCarouselComposables.AdCarousel(
                    adCarouselModel, adList, onSoldClick, onAdClick, modifier, carouselConfig,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // sectionModel and sectionStyle sit in secondArg and fifthArg. The two clicks come
            // from sixthArg and then thirdArg.
            5 -> {
                val summaryState = firstArg as SummaryState
                val sectionModel = secondArg as SectionModel
                val onFirstClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onSecondClick = thirdArg as kotlin.jvm.functions.Function0<*>
                val modifier = fourthArg as androidx.compose.ui.Modifier
                val sectionStyle = fifthArg as SectionStyle
                p2 as Int
                SummaryComposables.SummaryScreen(
                    summaryState, sectionModel, onFirstClick, onSecondClick, modifier, sectionStyle,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577)
                )
            }

            // onStopClicked is the only one-argument callback here and is read from thirdArg.
            // fourthArg must be a PrepareReturnParcelUiState or the cast fails.
            6 -> {
                val onClose = sixthArg as kotlin.jvm.functions.Function0<*>
                val onConfirmReturnSuccess = firstArg as kotlin.jvm.functions.Function0<*>
                val onConfirmReturnAbandoned = secondArg as kotlin.jvm.functions.Function0<*>
                val onStopClicked = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val uiState = fourthArg as PrepareReturnParcelViewModel.PrepareReturnParcelUiState
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                PrepareReturnParcelComposables.PrepareReturnParcelScreen(
                    onClose, onConfirmReturnSuccess, onConfirmReturnAbandoned, onStopClicked, uiState, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609)
                )
            }

            // The picture click comes from sixthArg and the edit click from secondArg. The
            // fourthArg value is cast to E0.u4 and passed on unchanged.
            7 -> {
                val picture = firstArg as ProfilePicture
                val onPictureClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onEditClick = secondArg as kotlin.jvm.functions.Function0<*>
                val pictureOptions = thirdArg as PictureOptions
                val sheetState = fourthArg as E0.u4
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                ProfilePictureComposables.ProfilePictureHeader(
                    picture, onPictureClick, onEditClick, pictureOptions, sheetState, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221185)
                )
            }

            // Clicks and change handlers alternate by slot: a click from sixthArg, a change from
            // secondArg, a click from thirdArg, a change from fourthArg. This matches the
            // parameter order of ProfileInfoScreen.
            8 -> {
                val viewState = firstArg as ProfileInfoState
                val onFirstClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onFirstChange = secondArg as kotlin.jvm.functions.Function1<*, *>
                val onSecondClick = thirdArg as kotlin.jvm.functions.Function0<*>
                val onSecondChange = fourthArg as kotlin.jvm.functions.Function1<*, *>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                ProfileInfoComposables.ProfileInfoScreen(
                    viewState, onFirstClick, onFirstChange, onSecondClick, onSecondChange, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073)
                )
            }

            // Case 9 passes viewState with the label QuotationScreenBottomBarCrossFade to
            // Xe.G3_2.c. The five click callbacks reach it only inside the remembered composable
            // lambda built from EG.c_2.
            9 -> {
                val viewState = firstArg as QuotationScreenState
                val onFirstClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onSecondClick = secondArg as kotlin.jvm.functions.Function0<*>
                val onThirdClick = thirdArg as kotlin.jvm.functions.Function0<*>
                val onFourthClick = fourthArg as kotlin.jvm.functions.Function0<*>
                val onFifthClick = fifthArg as kotlin.jvm.functions.Function0<*>
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                // This is the same gate as in case 0: composer.X() runs instead when U returns
                // false.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    Xe.G3_2.c(
                        viewState, null, null, "QuotationScreenBottomBarCrossFade",
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2018969826, true, EG.c_2(onFirstClick, onSecondClick, onThirdClick, onFourthClick, onFifthClick), composer, 54),
                        composer, 27648, 6
                    )
                } else {
                    composer.X()
                }
            }

            // onRefresh is in sixthArg and onRequestNextPage in thirdArg. Both are Function0, so a
            // swap at construction would not be caught by the casts.
            10 -> {
                val headerState = firstArg as ListingHeaderState
                val headerOptions = secondArg as ListingHeaderOptions
                val onRefresh = sixthArg as kotlin.jvm.functions.Function0<*>
                val onRequestNextPage = thirdArg as kotlin.jvm.functions.Function0<*>
                val listingSource = fourthArg as ListingSource
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                ListingComposables.ListingScreen(
                    headerState, headerOptions, onRefresh, onRequestNextPage, listingSource, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // onSave comes from sixthArg. onBottomSectionRowClicked is the only one-argument
            // callback and comes from thirdArg.
            11 -> {
                val state = firstArg as Dac7FormScreenState
                val onSave = sixthArg as kotlin.jvm.functions.Function0<*>
                val onDataRowClicked = secondArg as kotlin.jvm.functions.Function0<*>
                val onBottomSectionRowClicked = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val onEditCategories = fourthArg as kotlin.jvm.functions.Function0<*>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                Dac7FormComposables.Dac7FormScreen(
                    state, onSave, onDataRowClicked, onBottomSectionRowClicked, onEditCategories, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // Cases 12 and 13 share one slot layout and differ only in the first value. Case 12
            // accepts any TorteNiaLiteState and calls TorteNiaLite; case 13 requires the nested
            // HasTorteNia type and calls HasTorteNiaContent.
            12 -> {
                val torteNiaState = firstArg as AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState
                val adsCountState = secondArg as AdViewProfileTorteNiaLiteViewModel.AdsCountState
                val onShopClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onItemClicked = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val onAddressItemClicked = fourthArg as kotlin.jvm.functions.Function0<*>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                TorteNiaLiteComposables.TorteNiaLite(
                    torteNiaState, adsCountState, onShopClick, onItemClicked, onAddressItemClicked, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            13 -> {
                val hasTorteNia = firstArg as AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.HasTorteNia
                val adsCountState = secondArg as AdViewProfileTorteNiaLiteViewModel.AdsCountState
                val onShopClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onItemClicked = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val onAddressItemClicked = fourthArg as kotlin.jvm.functions.Function0<*>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                TorteNiaLiteComposables.HasTorteNiaContent(
                    hasTorteNia, adsCountState, onShopClick, onItemClicked, onAddressItemClicked, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // price comes from firstArg, then four Function0 clicks in slot order sixth, second,
            // third, fourth.
            14 -> {
                val price = firstArg as Price
                val onFirstClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onSecondClick = secondArg as kotlin.jvm.functions.Function0<*>
                val onThirdClick = thirdArg as kotlin.jvm.functions.Function0<*>
                val onFourthClick = fourthArg as kotlin.jvm.functions.Function0<*>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                PriceComposables.PriceSection(
                    price, onFirstClick, onSecondClick, onThirdClick, onFourthClick, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3505)
                )
            }

            // listState, cast to n0.u_2 from fourthArg, sits between the three callbacks and the
            // modifier.
            15 -> {
                val actionSheetState = firstArg as ActionSheetState
                val onFirstClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val onSecondClick = secondArg as kotlin.jvm.functions.Function0<*>
                val onThirdClick = thirdArg as kotlin.jvm.functions.Function0<*>
                val listState = fourthArg as n0.u_2
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                ActionSheetComposables.ActionSheet(
                    actionSheetState, onFirstClick, onSecondClick, onThirdClick, listState, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // onItemClicked takes three arguments. title must be a non-null String or the cast
            // fails.
            16 -> {
                val adList = firstArg as AdListComponent
                val title = secondArg as String
                val onReload = sixthArg as kotlin.jvm.functions.Function0<*>
                val onItemClicked = thirdArg as kotlin.jvm.functions.Function3<*, *, *, *>
                val modifier = fourthArg as androidx.compose.ui.Modifier
                val tabStyle = fifthArg as TabStyle
                p2 as Int
                TabComposables.TabContent(
                    adList, title, onReload, onItemClicked, modifier, tabStyle,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577)
                )
            }

            // Unlike most cases, sixthArg holds the Modifier here. The cast checks only that items
            // is an ImmutableList, not its element type.
            17 -> {
                val items = firstArg as kotlinx.collections.immutable.ImmutableList<*>
                val title = secondArg as String
                val onItemClick = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val modifier = sixthArg as androidx.compose.ui.Modifier
                val offerListStyle = fourthArg as OfferListStyle
                val onItemShown = fifthArg as kotlin.jvm.functions.Function2<*, *, *>
                p2 as Int
                OfferListComposables.OfferList(
                    items, title, onItemClick, modifier, offerListStyle, onItemShown,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609)
                )
            }

            // Case 18 shows a dialog through We.e7_2.a. It remembers the experiment flag and a
            // dismiss handler, then hands the dialog state, four callbacks and the flag to Au.g_2
            // inside a remembered composable lambda.
            18 -> {
                val dialogState = firstArg as DialogContentState
                val onCallSupport = sixthArg as kotlin.jvm.functions.Function0<*>
                val onReportIncident = secondArg as kotlin.jvm.functions.Function0<*>
                val onCopyTrackingNumber = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val onTrackYourParcel = fourthArg as kotlin.jvm.functions.Function0<*>
                val onProfileHistoryClick = fifthArg as kotlin.jvm.functions.Function1<*, *>
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                // This is the same gate as in case 0.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The experiment value is read once and remembered for the composition
                    var isExperimentEnabled = composer.P()
                    if (isExperimentEnabled == empty) {
                        // The experiment store is asked for ExperimentVariant.ENABLED only when
                        // FeatureToggles.isEnabled(FeatureFlagHolder.flag) is true, and its answer
                        // must be a Boolean or the cast fails. With the toggle off the value is
                        // false and the store is not read.
                        isExperimentEnabled = if (FeatureToggles.isEnabled(FeatureFlagHolder.flag)) {
                            ExperimentConfig.store.valueOf(ExperimentVariant.ENABLED) as Boolean
                        } else {
                            false
                        }
                        composer.p0(isExperimentEnabled)
                    }
                    // The value is cast back because the slot is untyped. On later runs the stored
                    // value is used, so a toggle that changes after the first run does not reach
                    // this dialog.
                    val isGenericExpEnabled = isExperimentEnabled as Boolean
                    var onDismissRequest = composer.P()
                    // The dismiss handler from i5.b(2) is created once and reused, so We.e7_2.a
                    // receives the same instance on every run.
                    if (onDismissRequest == empty) {
                        onDismissRequest = i5.b(2)
                        composer.p0(onDismissRequest)
                    }
                    // X1.r_2(false) is built fresh on each run, unlike the two remembered values
                    // above.
                    We.e7_2.a(
                        onDismissRequest as kotlin.jvm.functions.Function0<*>,
                        X1.r_2(false),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(107761583, true, Au.g_2(
                                dialogState, onCallSupport, onReportIncident, onCopyTrackingNumber,
                                onTrackYourParcel, isGenericExpEnabled, onProfileHistoryClick
                            ), composer, 54),
                        composer, 438, 0
                    )
                } else {
                    composer.X()
                }
            }

            // Case 19 lays out the reception confirmation in order. First the timeline, then
            // optional cards for an active dispute, a pickup notice, the estimated arrival, a
            // pickup-point card for two carriers and pickup instructions. Then the support
            // section, and last either the pickup point or the home delivery section.
            19 -> {
                val state = firstArg as PelbeRaConfirmationUIModel
                val carrierCode = secondArg as String
                val packageIncidentModel = thirdArg as ParcelIncidentModel
                val supportText = sixthArg as String
                val onLinkClick = fourthArg as kotlin.jvm.functions.Function1<*, *>
                val onPickupPointAction = fifthArg as kotlin.jvm.functions.Function3<*, *, *, *>
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                // This is the same gate as in case 0.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The 16f value is passed to d_2.g and to each Ox.d_2.f call placed before an
                    // optional card. Because each gap sits inside its card's branch, gaps appear
                    // only next to cards that are drawn.
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.c, spacing
                    )
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, columnModifier)
                    val nodeFactory = x1.k_2.b
                    // composer.O selects between composer.l(nodeFactory) and composer.s0(). The
                    // measure policy, local map and modifier are then written with L0.w_2.w. The
                    // key hash is written only when composer.O is set or composer.P() differs from
                    // it.
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    val timelineConfig = state.timelineConfig
                    val pickupPoint = state.pickupPoint
                    // The timeline is always drawn at full width, with headline, description and
                    // carrierCode.
                    PelbeRaComposables.ParcelTimeline(
                        timelineConfig, state.headline, state.description, carrierCode,
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), composer, 25088
                    )
                    // A dispute counts only when it is present and isActive. An inactive dispute
                    // is set to null here, so the dispute card and its gap are skipped.
                    var shippingDispute: ShippingDispute? = packageIncidentModel.shippingDispute
                    if (shippingDispute == null || !shippingDispute.isActive) {
                        shippingDispute = null
                    }
                    val columnScope = l0.C.a
                    // Every optional block below calls composer.e0 with its own key in both
                    // branches and closes with composer.q(false), so the calls stay balanced
                    // whether or not the card is drawn.
                    if (shippingDispute == null) {
                        composer.e0(1164265589)
                    } else {
                        composer.e0(1164265590)
                        Ox.d_2.f(columnScope, spacing, composer, 54)
                        val shape = (composer.k(mb.i_2.a) as mb.k_2).c
                        val color = (composer.k(mb.a_2.b) as mb.j_2).d()
                        app.welletra.S_2.d(
                            androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), shape, color, 0L, 0.0f,
                            null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-7027204, true, IB.t_2(9, shippingDispute, packageIncidentModel), composer, 54),
                            composer, 1572870, 56
                        )
                    }
                    composer.q(false)
                    // The notice needs both a pickup point and its hasNotice flag; a null
                    // pickupPoint skips it.
                    if (pickupPoint != null && pickupPoint.hasNotice) {
                        composer.e0(1165885712)
                        Ox.d_2.f(columnScope, spacing, composer, 54)
                        ParcelBanners.PickupPointNotice(
                            androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), composer, 6
                        )
                    } else {
                        composer.e0(1152919993)
                    }
                    composer.q(false)
                    val estimatedDateOfArrival = state.estimatedDateOfArrival
                    // With no estimated arrival, nothing is drawn and no gap is added. Otherwise
                    // its title and formattedDate go to ParcelBanners.EstimatedArrival.
                    if (estimatedDateOfArrival == null) {
                        composer.e0(1166204360)
                        composer.q(false)
                    } else {
                        composer.e0(1166204361)
                        Ox.d_2.f(columnScope, spacing, composer, 54)
                        val modifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                        val formattedDate = estimatedDateOfArrival.formattedDate
                        ParcelBanners.EstimatedArrival(
                            384, composer, modifier, estimatedDateOfArrival.title, formattedDate
                        )
                        composer.q(false)
                    }
                    // The card is drawn only when carrierCode is relais_colis_drive or
                    // relais_colis_max and the current step is AVAILABLE_IN_PICK_UP_POINT. For
                    // example, relais_colis_max at that step shows it. The same carrier at another
                    // step, or any other carrier at that step, does not.
                    if (carrierCode != "relais_colis_drive" && carrierCode != "relais_colis_max"
                        || state.timelineConfig.currentStep != ParcelDeliveryStep.AVAILABLE_IN_PICK_UP_POINT
                    ) {
                        composer.e0(1152919993)
                    } else {
                        composer.e0(1166821571)
                        Ox.d_2.f(columnScope, spacing, composer, 54)
                        val shape = (composer.k(mb.i_2.a) as mb.k_2).c
                        val color = (composer.k(mb.a_2.b) as mb.j_2).o()
                        app.welletra.S_2.d(
                            androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), shape, color, 0L, 0.0f,
                            null, KG.a_2.b, composer, 1572870, 56
                        )
                    }
                    composer.q(false)
                    // Instructions are read from the pickup point, so a null pickupPoint and null
                    // instructions both skip this card.
                    val instructions = pickupPoint?.instructions
                    if (instructions == null) {
                        composer.e0(1167733063)
                    } else {
                        composer.e0(1167733064)
                        Ox.d_2.f(columnScope, spacing, composer, 54)
                        val shape = (composer.k(mb.i_2.a) as mb.k_2).c
                        val color = (composer.k(mb.a_2.b) as mb.j_2).o()
                        app.welletra.S_2.d(
                            androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), shape, color, 0L, 0.0f,
                            null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(171398507, true, AE.K_2(instructions, 22), composer, 54), composer, 1572870, 56
                        )
                    }
                    composer.q(false)
                    // The support section is always drawn, with supportText taken from sixthArg.
                    PelbeRaComposables.SupportSection(
                        packageIncidentModel.supportContact, supportText, onLinkClick, composer, 6
                    )
                    // isPickupDelivery picks exactly one of the two closing sections, each
                    // preceded by a divider. If that section's data is null, neither the divider
                    // nor the section appears; a pickup delivery with no pickupPoint ends after
                    // the support section.
                    if (state.isPickupDelivery) {
                        composer.e0(1168884528)
                        if (pickupPoint == null) {
                            composer.e0(1168958679)
                        } else {
                            composer.e0(1168958680)
                            PelbeRaComposables.SectionDivider(
                                6, 2, composer, androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), false
                            )
                            PelbeRaComposables.PickupPointSection(
                                pickupPoint, onPickupPointAction,
                                androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), composer, 392
                            )
                        }
                        composer.q(false)
                        composer.q(false)
                    } else {
                        composer.e0(1169373832)
                        val homeDelivery = state.homeDelivery
                        if (homeDelivery == null) {
                            composer.e0(1169448944)
                        } else {
                            composer.e0(1169448945)
                            PelbeRaComposables.SectionDivider(
                                6, 2, composer, androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), false
                            )
                            PelbeRaComposables.HomeDeliverySection(
                                homeDelivery, androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f),
                                composer, 48
                            )
                        }
                        composer.q(false)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.X()
                }
            }

            // Case 20 is the only branch that returns the callee's result instead of Unit, and it
            // forwards p2 unchanged rather than a constant. Its five State values are read from
            // the second, third, sixth, fourth and fifth slots, in that order.
            20 -> return SearchResultsContainerFragment.content(
                firstArg as SearchResultsContainerFragment,
                secondArg as androidx.compose.runtime.State<*>,
                thirdArg as androidx.compose.runtime.State<*>,
                sixthArg as androidx.compose.runtime.State<*>,
                fourthArg as androidx.compose.runtime.State<*>,
                fifthArg as androidx.compose.runtime.State<*>,
                p1 as androidx.compose.runtime.Composer,
                p2 as Int
            )

            // onSelection is the only two-argument callback. The two change handlers come from
            // secondArg and thirdArg.
            21 -> {
                val warningState = firstArg as RelaisXlSelectionWarningState
                val onClose = sixthArg as kotlin.jvm.functions.Function0<*>
                val onFirstChange = secondArg as kotlin.jvm.functions.Function1<*, *>
                val onSecondChange = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val onSelection = fourthArg as kotlin.jvm.functions.Function2<*, *, *>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                RelaisXlSelectionWarningComposables.RelaisXlSelectionWarning(
                    warningState, onClose, onFirstChange, onSecondChange, onSelection, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // Case 22 pulls the current listing from getListing and works out optional side
            // padding. It then hands everything to AdListComponent.Content.
            22 -> {
                val getListing = sixthArg as kotlin.jvm.functions.Function0<*>
                val adList = firstArg as AdListComponent
                val adListCallbacks = secondArg as AdListCallbacks
                val lazyState = thirdArg as o0.D_2
                val onListingEvent = fourthArg as kotlin.jvm.functions.Function0<*>
                val listingTracker = fifthArg as ListingTracker
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                // This is the same gate as in case 0.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // getListing runs each time this body runs. A null listing draws nothing for
                    // that run.
                    val listing = getListing.invoke() as ListingModel?
                    if (listing == null) {
                        composer.e0(-1833985671)
                        composer.q(false)
                    } else {
                        composer.e0(-1833985670)
                        // The Configuration is read from the composition on each run, so
                        // orientation and widths reflect the device's current state.
                        val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
                        val testTagModifier =
                            androidx.compose.ui.platform.S_2.z(modifierCompanion, "search_listing_test_tag")
                        // The lambda from J00.a_2(28) is built once, stored, and reused on later
                        // runs.
                        var semanticsProperties = composer.P()
                        if (semanticsProperties == empty) {
                            semanticsProperties = J00.a_2(28)
                            composer.p0(semanticsProperties)
                        }
                        val listModifier = E1.o_2.b(testTagModifier, false, semanticsProperties as kotlin.jvm.functions.Function1<*, *>)
                        val category = listing.category
                        // Wide screens in landscape, or showing real estate or vehicles, get side padding
                        val contentPadding: l0.x0_2? =
                            if (configuration.orientation != 2 && category != ListingCategory.Immobilier &&
                                category != ListingCategory.Vehicle || configuration.smallestScreenWidthDp < 600
                            ) {
                                // The three && tests bind before the ||, so a smallest width under
                                // 600 on its own is enough to choose null.
                                null
                            } else {
                                // For a device in landscape with screenWidthDp 1000 and
                                // smallestScreenWidthDp 800, horizontal is 1000 × 0.16 = 160 on
                                // each side and vertical is 0. With smallestScreenWidthDp 411,
                                // padding is null whatever the orientation or category. At 600 in
                                // portrait, only Immobilier or Vehicle listings get padding.
                                val horizontal = configuration.screenWidthDp * 0.16f
                                val vertical = 0f
                                l0.x0_2(horizontal, vertical, horizontal, vertical)
                            }
                        // AdListComponent.Content receives the tagged modifier, the padding, the
                        // listing, the callbacks, a remembered lambda built from onListingEvent
                        // and listingTracker, and lazyState.
                        androidx.camera.core.impl.c_2.z(
                            0,
                            AdListComponent.Content(
                                adList, listModifier, contentPadding, listing, adListCallbacks,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-999256213, true, AE.f_2(29, onListingEvent, listingTracker), composer, 54),
                                null, lazyState, 32
                            ),
                            composer, false
                        )
                    }
                } else {
                    composer.X()
                }
            }

            // navController sits in secondArg here, unlike case 1 where it comes from firstArg.
            23 -> {
                val hostModel = firstArg as HostModel
                val onBack = sixthArg as kotlin.jvm.functions.Function0<*>
                val navController = secondArg as F4.E_2
                val hostConfig = thirdArg as HostConfig
                val modifier = fourthArg as androidx.compose.ui.Modifier
                val hostStyle = fifthArg as HostStyle
                p2 as Int
                HostComposables.HostScreen(
                    hostModel, onBack, navController, hostConfig, modifier, hostStyle,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // selectedDate must be a non-null LocalDate. The cast checks only that dates is an
            // ImmutableList, not its element type.
            24 -> {
                val viewState = firstArg as DatePickerState
                val selectedDate = secondArg as LocalDate
                val dates = thirdArg as kotlinx.collections.immutable.ImmutableList<*>
                val onDateSelected = fourthArg as kotlin.jvm.functions.Function1<*, *>
                val onClose = sixthArg as kotlin.jvm.functions.Function0<*>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                DatePickerComposables.DatePicker(
                    viewState, selectedDate, dates, onDateSelected, onClose, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // Content is called on the captured PaymentMethodsScreen instance itself. resources
            // and lifecycleOwner come from fourthArg and fifthArg, and the view model from
            // sixthArg.
            25 -> {
                val paymentMethodsScreen = firstArg as PaymentMethodsScreen
                val onEvent = secondArg as kotlin.jvm.functions.Function1<*, *>
                val onResult = thirdArg as kotlin.jvm.functions.Function2<*, *, *>
                val viewModel = sixthArg as IxbeVelViewModel
                val resources = fourthArg as Resources
                val lifecycleOwner = fifthArg as LifecycleOwner
                p2 as Int
                paymentMethodsScreen.Content(
                    onEvent, onResult, viewModel, resources, lifecycleOwner, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // onClose is read from sixthArg but passed second, right after the state.
            26 -> {
                val containersState = firstArg as ContainersState
                val onClose = sixthArg as kotlin.jvm.functions.Function0<*>
                val onAddContainerClick = secondArg as kotlin.jvm.functions.Function0<*>
                val onNextClick = thirdArg as kotlin.jvm.functions.Function0<*>
                val onMoreInformationClick = fourthArg as kotlin.jvm.functions.Function1<*, *>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                ContainersComposables.ContainersScreen(
                    containersState, onClose, onAddContainerClick, onNextClick, onMoreInformationClick, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // Options and style are interleaved with the callbacks: onChange from secondArg,
            // onFirstClick from sixthArg and onSecondClick from fourthArg.
            27 -> {
                val detailCardState = firstArg as DetailCardState
                val onChange = secondArg as kotlin.jvm.functions.Function1<*, *>
                val onFirstClick = sixthArg as kotlin.jvm.functions.Function0<*>
                val detailCardOptions = thirdArg as DetailCardOptions
                val onSecondClick = fourthArg as kotlin.jvm.functions.Function0<*>
                val detailCardStyle = fifthArg as DetailCardStyle
                p2 as Int
                DetailCardComposables.DetailCardScreen(
                    detailCardState, onChange, onFirstClick, detailCardOptions, onSecondClick, detailCardStyle,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // Three one-argument change handlers come from secondArg through fourthArg, then the
            // single click from sixthArg.
            28 -> {
                val uiState = firstArg as TenantProfileCoordinatesState
                val onFirstChange = secondArg as kotlin.jvm.functions.Function1<*, *>
                val onSecondChange = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val onThirdChange = fourthArg as kotlin.jvm.functions.Function1<*, *>
                val onClicked = sixthArg as kotlin.jvm.functions.Function0<*>
                val modifier = fifthArg as androidx.compose.ui.Modifier
                p2 as Int
                TenantProfileCoordinatesComposables.TenantProfileCoordinatesScreen(
                    uiState, onFirstChange, onSecondChange, onThirdChange, onClicked, modifier,
                    p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            else -> {
                // Every field is read here in plain slot order, first to sixth, which matches how
                // the siret constructor stores them.
                val viewState = firstArg as GalneMexSiretState
                val onSiretNumberUpdated = secondArg as kotlin.jvm.functions.Function1<*, *>
                val onDismissed = thirdArg as kotlin.jvm.functions.Function1<*, *>
                val onProDiagnosticInfoScreenDismissed = fourthArg as kotlin.jvm.functions.Function1<*, *>
                val onSfsInfoClicked = fifthArg as kotlin.jvm.functions.Function1<*, *>
                val onClose = sixthArg as kotlin.jvm.functions.Function0<*>
                p2 as Int
                GalneMexSiretComposables.GalneMexSiretScreen(
                    viewState, onSiretNumberUpdated, onDismissed, onProDiagnosticInfoScreenDismissed,
                    onSfsInfoClicked, onClose, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }
        }
        // Every branch except case 20 ends here and returns Unit.
        return unit
    }
}
