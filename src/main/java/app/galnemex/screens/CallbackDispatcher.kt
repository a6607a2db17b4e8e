/*
 * Turns one function-reference object into many one-argument callbacks. Each instance holds a
 * receiver and a numeric functionId, and invoke casts the argument and the receiver to the types
 * the chosen handler expects before it forwards the call. The handlers cover password and SIRET
 * form state, saved-ad and booking navigation, negotiation screens reached through a
 * NavController, profile picture capture and cropping, location search and radius choice, search
 * filter selection, and ad view events. The caller must pair each id with a receiver of the
 * matching type, because a mismatch only shows up as a ClassCastException at the first cast. Every
 * path returns Unit, so callers rely only on side effects.
 */
package app.galnemex.screens

import Nf0.j0_2
import address.selection.AddressLoading
import address.selection.AddressQuery
import address.selection.AddressSuccess
import address.selection.LocationSearchContinuation
import address.selection.LocationViewModel
import address.selection.RadiusState
import adview.events.AdViewEvent
import adview.events.AdViewNavigationEvent
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.composables2.SearchFiltersViewModel
import app.composables2.SelectFiltersEvent
import app.dynamicform2.OnRemovePictureBackground
import app.filter.model.CategoryType
import app.host.banner.AdOptions
import app.host.banner.BannerAction
import app.host.banner.Conversation
import app.host.banner.FinishEvent
import app.host.banner.GardaLio
import app.host.banner.NavigationBookingEvent
import app.host.banner.Profile2
import app.host.banner.WebRedirection
import app.map.UiActionHandler
import app.mapsearch.MapLayoutEvent
import app.mapsearch.MapSearchActionHandler2
import app.moderation.CameraEvent
import app.moderation.CheckCameraPermission
import app.moderation.CropImage
import app.moderation.PictureDeleted
import app.moderation.PictureEditEvent
import app.moderation.PictureUpdated
import app.moderation.ProfilePictureViewModel
import app.moderation.RequestCameraPermission
import app.moderation.StartPicture
import app.service.ServiceKind
import blocks.ViewModelBlock
import com.yalantis.ucrop.UCrop
import mivavan.MivaVanAction
import app.bookmarks.mivavan.PickSellerAction
import app.bookmarks.mivavan.ShowMivaVanAd
import app.follow.FollowListType
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.features.galnemex.password.SubmitPasswordCoroutine
import fr.ixvator.features.galnemex.siret.GalneMexSiretState
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalSubStepFragment
import fr.ixvator.features.melvania.ui.MelvaNiaActivity
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.entities.BuyerBundleOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment
import fr.ixvator.quadera.form.location.QuadeRaLocationFragment
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterActivity
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import java.util.ArrayList
import jobs.ViewModelJob
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import web.openUrl

/**
 * Extends FunctionReferenceImpl so the Kotlin runtime treats it as a reference to a named function
 * with the given arity, owner and signature. The function interface lets it be passed wherever an
 * (Any?) -> Any? callback is expected. The receiver given to the superclass is the object that
 * every handler below casts and acts on.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which bound function this reference forwards to.
    val functionId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Builds a one-argument reference to a function named invoke that takes a Throwable. Id 25
     * routes every call to onError, which hands the throwable to this handler unchanged.
     */
    constructor(handler: j0_2) : this(
        1,
        handler,
        j0_2::class.java,
        "invoke",
        "invoke(Ljava/lang/Throwable;)V",
        0,
        25,
    )

    /**
     * Any id outside 0 to 28 falls to the else branch, so an unknown id is handled as an ad view
     * navigation event. The cast then fails if the argument is anything else.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (functionId) {
            0 -> onPasswordSubmitted(p1 as String)
            1 -> onSiretChanged(p1 as String)
            2 -> onMivaVanAction(p1 as MivaVanAction)
            3 -> onBackgroundRemoved(p1 as PhotoBackgroundRemovalState)
            4 -> onBookingManagementEvent(p1 as NavigationBookingEvent)
            5 -> onMapLayoutEvent(p1 as MapLayoutEvent)
            6 -> navigateToBuyerAdCongratulation(p1 as MakeAnOfferNextStepsModel)
            7 -> navigateToBuyerBundleCongratulation(p1 as BuyerBundleOfferNextStepsModel)
            8 -> navigateToSellerNextSteps(p1 as MakeAnOfferNextStepsModel)
            9 -> navigateToSellerAcceptOffer(p1 as MakeAnOfferNextStepsModel)
            10 -> navigateToMakeAnOffer(p1 as NegotiationArgs)
            11 -> navigateToSellerAcceptOfferWithOptions(p1 as MakeAnOfferNextStepsModel)
            12 -> navigateToDeclineOffer(p1 as NegotiationArgs)
            // Only this cast and the Throwable? cast for id 25 accept null; a null argument for
            // any other id throws at its cast.
            13 -> onPictureIntentResult(p1 as Intent?)
            14 -> onPermissionDialogResult(p1 as Boolean)
            15 -> onCameraPermissionResult(p1 as Boolean)
            16 -> onCameraEvent(p1 as CameraEvent)
            17 -> onPictureEditEvent(p1 as PictureEditEvent)
            18 -> onLocationSelected(p1 as AddressSuccess)
            19 -> onAddressChanged(p1 as String)
            // The index may arrive as any Number and is narrowed with toInt, so a Long 2L becomes
            // the Int 2.
            20 -> onRadiusSelected((p1 as Number).toInt())
            21 -> onAddressSearch(p1 as String)
            22 -> onSelectFiltersEvent(p1 as SelectFiltersEvent)
            23 -> select(p1 as SelectFilterUiModelValue)
            24 -> deselect(p1 as SelectFilterUiModelValue)
            25 -> onError(p1 as Throwable?)
            26 -> onAdViewEvent(p1 as AdViewEvent)
            27 -> onAdViewNavigationEvent(p1 as AdViewNavigationEvent)
            28 -> onAdViewEvent(p1 as AdViewEvent)
            else -> onAdViewNavigationEvent(p1 as AdViewNavigationEvent)
        }
        return Unit
    }

    /**
     * Reads the credential id from the saved state, marks the screen as loading, then starts the
     * submit coroutine with both the password and that id.
     */
    private fun onPasswordSubmitted(password: String) {
        val pro = receiver as GalneMexPasswordViewModel
        // requireNotNull throws IllegalArgumentException when "credentialId" is absent, and it
        // runs before the loading flag is set, so a missing id leaves the state unchanged.
        val credentialId = requireNotNull(pro.savedStateHandle.get<String>("credentialId"))
        pro.updateState(pro.state.value.copy(isLoading = true))
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        pro.viewModelScope.launch(block = SubmitPasswordCoroutine(pro, password, credentialId, null))
    }

    private fun onSiretChanged(siret: String) {
        val account = receiver as GalneMexSiretViewModel
        // Validity is recomputed from SIRET_PATTERN on every change. Loading is cleared and any
        // pending SIRET event is reset to None in the same state copy.
        account.saveState(
            account.state.value.copy(
                isLoading = false,
                siretState = when (GalneMexSiretViewModel.SIRET_PATTERN.matches(siret)) {
                    true -> GalneMexSiretState.SiretState.Valid
                    false -> GalneMexSiretState.SiretState.Invalid
                },
                siretEvent = GalneMexSiretState.SiretEvent.None,
            ),
        )
    }

    /**
     * ShowMivaVanAd opens the ad view for that ad, tagged with the SAVED_ADS source.
     * PickSellerAction launches the followed-sellers list through the fragment's activity
     * launcher.
     */
    private fun onMivaVanAction(action: MivaVanAction) {
        val bookmarks = receiver as MivaVanAdsFragment
        when (action) {
            is ShowMivaVanAd -> bookmarks.startActivity(
                bookmarks.adViewNavigator.newIntent(action.adId, AdSource.SAVED_ADS, null),
            )
            is PickSellerAction -> bookmarks.mivaVanActivityLauncher.launch(
                FollowListType.FOLLOWED_SELLERS,
                null,
            )
        }
    }

    private fun onBackgroundRemoved(state: PhotoBackgroundRemovalState) {
        val backgroundRemovalSubStepFragment = receiver as BackgroundRemovalSubStepFragment
        // The removal result reaches the photo view model before the sub-step dialog is dismissed.
        backgroundRemovalSubStepFragment.photoViewModel.onEvent(OnRemovePictureBackground(state))
        backgroundRemovalSubStepFragment.dismiss()
    }

    /**
     * Maps each booking-management event to exactly one action: finishing the activity, opening
     * deposit, an ad screen, a profile, a conversation, ad options, or a web page.
     */
    private fun onBookingManagementEvent(event: NavigationBookingEvent) {
        val activity = receiver as MelvaNiaActivity
        when (event) {
            is FinishEvent -> activity.finish()
            is BannerAction -> activity.obveNexNavigator.navigateToDeposit(activity)
            is GardaLio -> activity.startActivity(
                activity.gardaLioNavigator.newIntent(
                    activity,
                    event.adId,
                    GardaLioOriginalSection.BOOKING_MANAGEMENT,
                ),
            )
            is Profile2 -> activity.startActivity(
                activity.zalreVikNavigator.newIntent(activity, event.userId),
            )
            is Conversation -> activity.startActivity(
                activity.conversationNavigator.newIntent(activity, event.partnerId, event.adId, ServiceKind.AD),
            )
            is AdOptions -> activity.startActivity(
                activity.adOptionsNavigator.newIntent(
                    activity,
                    AdActionSimpleArgs(event.adId, listOf(AdOptionsId.DailyBump7)),
                ),
            )
            is WebRedirection -> openUrl(activity, event.url)
        }
    }

    /**
     * Hands the event to MapSearchActionHandler2 inside viewModelScope, so the handling stops if
     * the view model is cleared first.
     */
    private fun onMapLayoutEvent(mapLayoutEvent: MapLayoutEvent) {
        val mapSearchViewModel = receiver as MapSearchViewModel
        mapSearchViewModel.viewModelScope.launch(
            block = MapSearchActionHandler2(mapLayoutEvent, mapSearchViewModel, null),
        )
    }

    /**
     * The negotiation navigators here share one pattern. They find the destination by route name
     * in the current graph, put the model in a bundle under the key that destination reads, and
     * navigate. requireNotNull throws if the graph lacks that node. Some of them pass navOptions
     * built from UiActionHandler, and the others pass null.
     */
    private fun navigateToBuyerAdCongratulation(model: MakeAnOfferNextStepsModel) {
        val screenFactory = receiver as NavController
        val bundle = bundleOf("makeASingleOfferBuyerCongratulation" to model)
        val destinationId = requireNotNull(screenFactory.graph.findNode("BuyerAdCongratulation")?.id)
        screenFactory.navigate(destinationId, bundle, navOptions(UiActionHandler(6)))
    }

    private fun navigateToBuyerBundleCongratulation(nextStepsModel: BuyerBundleOfferNextStepsModel) {
        val screenFactory = receiver as NavController
        val bundle = bundleOf("makeABundleOfferBuyerCongratulation" to nextStepsModel)
        val destinationId = requireNotNull(screenFactory.graph.findNode("BuyerBundleCongratulation")?.id)
        // No navOptions are given here, unlike the single-offer buyer route.
        screenFactory.navigate(destinationId, bundle, null)
    }

    private fun navigateToSellerNextSteps(model: MakeAnOfferNextStepsModel) {
        val screenFactory = receiver as NavController
        val bundle = bundleOf("makeASingleOfferSellerCongratulation" to model)
        val destinationId = requireNotNull(screenFactory.graph.findNode("SellerNextSteps")?.id)
        screenFactory.navigate(destinationId, bundle, navOptions(UiActionHandler(5)))
    }

    private fun navigateToSellerAcceptOffer(makeAnOfferNextStepsModel: MakeAnOfferNextStepsModel) {
        val screenFactory = receiver as NavController
        val bundle = bundleOf("sellerAcceptOffer" to makeAnOfferNextStepsModel)
        val destinationId = requireNotNull(screenFactory.graph.findNode("SellerAcceptOffer")?.id)
        screenFactory.navigate(destinationId, bundle, null)
    }

    private fun navigateToMakeAnOffer(negotiationArgs: NegotiationArgs) {
        val screenFactory = receiver as NavController
        val bundle = bundleOf("extra_negotiation_args" to negotiationArgs)
        val destinationId = requireNotNull(screenFactory.graph.findNode("MakeAnOffer")?.id)
        screenFactory.navigate(destinationId, bundle, navOptions(UiActionHandler(3)))
    }

    /**
     * Uses the same bundle key and destination as navigateToSellerAcceptOffer and differs only by
     * the navOptions it passes.
     */
    private fun navigateToSellerAcceptOfferWithOptions(makeAnOfferNextStepsModel: MakeAnOfferNextStepsModel) {
        val screenFactory = receiver as NavController
        val bundle = bundleOf("sellerAcceptOffer" to makeAnOfferNextStepsModel)
        val destinationId = requireNotNull(screenFactory.graph.findNode("SellerAcceptOffer")?.id)
        screenFactory.navigate(destinationId, bundle, navOptions(UiActionHandler(4)))
    }

    private fun navigateToDeclineOffer(negotiationArgs: NegotiationArgs) {
        val screenFactory = receiver as NavController
        val bundle = bundleOf("extra_negotiation_args" to negotiationArgs)
        val destinationId = requireNotNull(screenFactory.graph.findNode("DeclineOffer")?.id)
        screenFactory.navigate(destinationId, bundle, null)
    }

    /**
     * Hands the capture result to the view model as is; a null Intent is passed through.
     */
    private fun onPictureIntentResult(event: Intent?) {
        (receiver as ProfilePictureViewModel).onPictureIntentResult(event)
    }

    /**
     * When permission is granted, old picture files are deleted, a fresh file is created, and
     * StartPicture with that file's Uri is emitted. The file is then kept as currentPictureFile.
     * When it is denied, a ViewModelJob is launched in viewModelScope instead.
     */
    private fun onPermissionDialogResult(granted: Boolean) {
        val viewModel = receiver as ProfilePictureViewModel
        if (granted) {
            // Deleting first means only the newly created file is tracked once currentPictureFile
            // is reassigned below.
            viewModel.deleteCurrentPictureFiles()
            val croppedFile = viewModel.pictureFileProvider.createPictureFile()
            viewModel.cropImageEvents.value = StartPicture(Uri.parse(croppedFile.path))
            viewModel.currentPictureFile = croppedFile
        } else {
            viewModel.viewModelScope.launch(block = ViewModelJob(17, null, viewModel))
        }
    }

    /**
     * Follows the same granted path as onPermissionDialogResult, but a denial emits
     * RequestCameraPermission on cropImageEvents instead of launching a job.
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        val viewModel = receiver as ProfilePictureViewModel
        val events = viewModel.cropImageEvents
        if (granted) {
            viewModel.deleteCurrentPictureFiles()
            val croppedFile = viewModel.pictureFileProvider.createPictureFile()
            events.value = StartPicture(Uri.parse(croppedFile.path))
            viewModel.currentPictureFile = croppedFile
        } else {
            events.value = RequestCameraPermission
        }
    }

    /**
     * CheckCameraPermission checks the permission directly and emits either StartPicture or
     * RequestCameraPermission on the view model's cropImageEvents. The other two events start the
     * permission launcher or the take-picture launcher.
     */
    private fun onCameraEvent(event: CameraEvent) {
        val fragment = receiver as ZalvaVikPictureEditDialogFragment
        when (event) {
            is CheckCameraPermission -> {
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                val permission = fragment.cameraPermission
                // Only an exact PERMISSION_GRANTED counts as granted; any other result takes the
                // request path.
                val granted =
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                val events = viewModel.cropImageEvents
                if (granted) {
                    viewModel.deleteCurrentPictureFiles()
                    val croppedFile = viewModel.pictureFileProvider.createPictureFile()
                    events.value = StartPicture(Uri.parse(croppedFile.path))
                    viewModel.currentPictureFile = croppedFile
                } else {
                    events.value = RequestCameraPermission
                }
            }
            is RequestCameraPermission -> fragment.permissionLauncher.launch(fragment.cameraPermission, null)
            is StartPicture -> fragment.takePictureLauncher.launch(event.uri, null)
        }
    }

    /**
     * CropImage opens the uCrop screen, and its result comes back to this fragment. PictureUpdated
     * and PictureDeleted post a fragment result to the parent under separate request keys, then
     * dismiss the dialog.
     */
    private fun onPictureEditEvent(event: PictureEditEvent) {
        val fragment = receiver as ZalvaVikPictureEditDialogFragment
        when (event) {
            is CropImage -> {
                val uri = event.uri
                val options = UCrop.Options()
                // Output is compressed at quality 80 on uCrop's 0 to 100 scale.
                options.setCompressionQuality(80)
                options.setToolbarColor(fragment.requireContext().getColor(2131099924))
                options.setStatusBarColor(fragment.requireContext().getColor(2131099924))
                options.setToolbarWidgetColor(fragment.requireContext().getColor(2131099916))
                // A 1:1 ratio forces a square crop, and hiding the bottom controls stops the user
                // from changing it.
                options.withAspectRatio(1.0f, 1.0f)
                options.setHideBottomControls(true)
                options.setToolbarTitle(fragment.getString(2132089194))
                // The same Uri is both source and destination, so the cropped image is written
                // over the captured file.
                UCrop.of(uri, uri).withOptions(options).start(fragment.requireContext(), fragment)
            }
            is PictureUpdated -> {
                val bundle = bundleOf("profile_picture" to event.picture)
                fragment.parentFragmentManager.setFragmentResult("part_profile_picture_update_request", bundle)
                fragment.dismiss()
            }
            PictureDeleted -> {
                // The delete request carries an empty bundle, so the parent reacts to the request
                // key alone.
                val bundle = bundleOf()
                fragment.parentFragmentManager.setFragmentResult("part_profile_picture_delete_request", bundle)
                fragment.dismiss()
            }
        }
    }

    /**
     * callbacks is nullable; when it is null, the selected address, coordinates and radius are
     * dropped without effect.
     */
    private fun onLocationSelected(addressSelected: AddressSuccess) {
        val quadeRaLocationFragment = receiver as QuadeRaLocationFragment
        quadeRaLocationFragment.callbacks?.showMessage(
            addressSelected.fullAddress,
            addressSelected.coordinates,
            addressSelected.radius,
        )
    }

    private fun onAddressChanged(address: String) {
        val locationViewModel = receiver as LocationViewModel
        // A new lookup starts only when the text differs from the stored address, so repeating the
        // same text launches nothing.
        if (address != locationViewModel.address) {
            locationViewModel.viewModelScope.launch(block = ViewModelBlock(locationViewModel, address, null, 25))
        }
    }

    /**
     * getOrNull ignores an out-of-range index. With three available radii, index 3 or -1 yields
     * null, and neither the state nor selectedRadius changes.
     */
    private fun onRadiusSelected(index: Int) {
        val search = receiver as LocationViewModel
        val radius = search.availableRadii.getOrNull(index)
        if (radius != null) {
            val currentState = search.state.value
            // The state keeps the index for the UI, while selectedRadius keeps the radius value
            // itself.
            search.mutableState.value = currentState.copy(radiusState = RadiusState(index))
            search.selectedRadius = radius
        }
    }

    /**
     * Stores the text as the current address, publishes it as the query, then switches the state
     * to loading before the search coroutine starts. Because the address is stored here, a later
     * onAddressChanged with the same text does nothing.
     */
    private fun onAddressSearch(selection: String) {
        val rightRailAddressViewModel = receiver as LocationViewModel
        rightRailAddressViewModel.address = selection
        rightRailAddressViewModel.mutableState.value =
            rightRailAddressViewModel.state.value.copy(addressSearch = AddressQuery(selection))
        rightRailAddressViewModel.mutableState.value =
            rightRailAddressViewModel.state.value.copy(addressSearch = AddressLoading)
        rightRailAddressViewModel.viewModelScope.launch(
            block = LocationSearchContinuation(rightRailAddressViewModel, selection, null, 0),
        )
    }

    /**
     * Returns the choice to the calling activity: the feature id plus the selected values, with
     * RESULT_OK, and then finishes.
     */
    private fun onSelectFiltersEvent(selectFiltersEvent: SelectFiltersEvent) {
        val searchFiltersSelectFilterActivity = receiver as SearchFiltersSelectFilterActivity
        val intent = Intent()
        intent.putExtra(
            "search_search_filters_select_filter_form_feature_id_key",
            selectFiltersEvent.featureId,
        )
        intent.putStringArrayListExtra(
            "search_search_filters_select_values_result_key",
            ArrayList<String>(selectFiltersEvent.selectedValues),
        )
        searchFiltersSelectFilterActivity.setResult(Activity.RESULT_OK, intent)
        searchFiltersSelectFilterActivity.finish()
    }

    /**
     * Already selected values are ignored. The feature counts as single-choice only when the first
     * filtered section has type Single, and an empty section list counts as not single.
     */
    private fun select(selectFilterUiModelValue: SelectFilterUiModelValue) {
        val searchFiltersViewModel = receiver as SearchFiltersViewModel
        if (!selectFilterUiModelValue.isSelected) {
            val isCurrentFeatureSingle =
                searchFiltersViewModel.filteredSections.value
                    .firstOrNull()
                    ?.type == CategoryType.Single
            searchFiltersViewModel.updateSelection(
                selectFilterUiModelValue,
                isNewValueSelected = true,
                finishIfSingleValue = isCurrentFeatureSingle,
            )
            // For single-choice features the header event is emitted after the selection update.
            if (isCurrentFeatureSingle) {
                searchFiltersViewModel.emitHeaderEvent()
            }
        }
    }

    /**
     * In multi selects, allows to deselect a value by clicking twice on it.
     */
    private fun deselect(selectFilterUiModelValue: SelectFilterUiModelValue) {
        // Unselected values are ignored, and deselection never asks the screen to finish.
        val searchFiltersViewModel = receiver as SearchFiltersViewModel
        if (selectFilterUiModelValue.isSelected) {
            searchFiltersViewModel.updateSelection(
                selectedValue = selectFilterUiModelValue,
                isNewValueSelected = false,
                finishIfSingleValue = false,
            )
        }
    }

    /**
     * Passes the throwable, which may be null, straight to the handler held as receiver.
     */
    private fun onError(throwable: Throwable?) {
        (receiver as j0_2).invoke(throwable)
    }

    /**
     * Reached for ids 26 and 28; the fragment handles the event itself.
     */
    private fun onAdViewEvent(event: AdViewEvent) {
        (receiver as AdViewContainerFragment).onAdViewEvent(event)
    }

    /**
     * Reached for id 27 and for every id the when statement does not list.
     */
    private fun onAdViewNavigationEvent(event: AdViewNavigationEvent) {
        (receiver as AdViewContainerFragment).onNavigationEvent(event)
    }
}
