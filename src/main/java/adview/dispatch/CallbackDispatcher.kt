/*
 * Turns a captured value and one untyped argument into a single-argument function, so many small
 * callbacks can share one class and differ only by the branch index fixed at construction. invoke
 * switches on that index and casts the captured value, and usually the argument, to the types its
 * branch expects. It then builds and returns an object such as a view model or result container,
 * returns a Boolean or the captured value, or performs a side effect and returns Unit. No state is
 * kept between calls beyond the two constructor values, and a mismatched capture or argument type
 * throws ClassCastException at the cast. Any index not matched, including negative ones, falls to
 * the final payment-loading branch.
 */
package adview.dispatch

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import articles.SectionOpenBlock
import app.form.attachment.FormAttachmentContainer
import app.barcode.Barcode
import app.barcode.BarcodeType
import app.config5.BundleFactory
import callbacks.EntryCallback
import callbacks.ToggleListener
import category.picker.CategoryViewModel
import app.ui.base.Idle
import categorystate.PickerState
import app.attachment2.CheckedStateHolder
import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.customerservice.ConsentViewModel
import content.ArticleSection
import deleteiban.DeleteIbanEvent
import deleteiban.Deleted
import deleteiban.Dismissed
import deleteiban.Pending
import detection.DetectedBarcode
import di.ConsentViewModelProvider
import di.ObsaDexTransportViewModelFactory
import di.ProInfoViewModelFactory
import app.di2.TorteNiaLiteFactory
import di.PurchasePriceViewModelFactory
import app.di2.RealEstateProgramFactory
import di.RealEstateTravelTimeFactory
import app.di2.ViewModelComponent
import effects.TraceStopEffectResult
import app.form.FileAttachment
import app.form.FileItem
import app.form.JobForm
import fr.ixvator.ixbevel.iban.delete.DeleteIbanActivity
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProViewModel
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment
import fr.ixvator.features.adview.verticals.realestate.sales.oldandlifeproperty.purchaseprice.AdViewRealEstatePurchasePriceFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity
import fr.ixvator.features.drasanix.presentation.DrasaNixViewModel
import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity
import fr.ixvator.features.zalrevik.ui.ZalreVikFragment
import fr.ixvator.features.zalrevik.ui.ZalreVikViewModel
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenViewModel
import fr.ixvator.features.belvotro.ui.BelvoTroActivity
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.p2pcore.models.ClickAndCollect
import fr.ixvator.payment.inapp.controller.PaymentFragmentController
import fr.ixvator.payment.inapp.loading.PaymentLoadingFragment
import fr.ixvator.repositories.proprofile.network.ProProfileApiService
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse
import fragments.FragmentResults
import isbn.IsbnLookupBlock
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.LifecycleEffectScope
import app.logging2.DebugLogBuffer
import login.LoginResult
import login.LoginSuccess
import modifyaddress.AddressSearchBlock
import navhost.NavHostState
import navstack.BackStackEntry
import network.ServiceFactory
import paymentloading.LoadingStarted
import app.ads3.ProInfoRepository
import app.feature.search.ProfileStateSaver
import proprofile.ProProfileDataSource
import purchaseprice.PurchasePriceViewModel
import scanner.BarcodeAnalyzerCallback
import belvotro.BackPressed
import transport.TransportRepository

// Runs one of several single-argument callbacks, chosen by the branch index given at construction.
class CallbackDispatcher(
    private val branch: Int,
    private val capture: Any?
) : Function1<Any?, Any?> {
    /**
     * Returns the branch's product, or Unit for branches that only act; casts whose result is
     * unused, such as input as Boolean, still check the argument's type before the branch does its
     * work.
     */
    override fun invoke(input: Any?): Any? {
        when (branch) {
            // Builds the transport view model from the fragment's adViewDynamicStore plus
            // dependencies reached through the factory's switchingProvider; the
            // TransportRepository is assembled here from the tracking, session and IO dispatcher
            // providers.
            0 -> {
                val fragment = capture as AdViewObsaDexTransportFragment
                val factory = input as ObsaDexTransportViewModelFactory
                val component = fragment.adViewDynamicStore
                val switchingProvider = factory.switchingProvider
                val depsContext = switchingProvider.singletonComponent
                val getUserId = depsContext.getUserIdUseCase()
                val depsHub = TransportRepository(
                    depsContext.trackingManagerProvider.get(),
                    depsContext.userSession(),
                    depsContext.ioDispatcherProvider.get()
                )
                // The viewModelComponent must be a ViewModelComponent to reach its
                // savedStateHandle; any other component type throws here.
                val savedStateHandle = (switchingProvider.viewModelComponent as ViewModelComponent).savedStateHandle
                return ObsaDexTransportViewModel(component, getUserId, depsHub, savedStateHandle)
            }
            1 -> {
                val activity = capture as DrasaNixActivity
                val value = input as String
                val viewModel = activity.viewModel
                val savedState = viewModel.savedStateHandle
                // Blank input always leads to the e(null, location) call; non-blank input leads to
                // it only when the stored AutocompleteSelection is absent or its suggestion
                // differs from the text. For example, a stored suggestion "Lyon" with input "Lyon"
                // leaves the location entry untouched, while input "Lyo" reaches the call.
                if (value.isNotBlank()) {
                    val suggestion = savedState.d(null, "saved_state:location").a.value
                        as DrasaNixViewModel.AutocompleteSelection?
                    if (suggestion?.suggestion != value) {
                        savedState.e(null, "saved_state:location")
                    }
                } else {
                    savedState.e(null, "saved_state:location")
                }
                // Steps run in a fixed order: the raw text is stored under the autocomplete key,
                // then written into queryFlow, then a search coroutine is launched with that same
                // value.
                savedState.e(value, "saved_state:autocomplete_input")
                viewModel.queryFlow.update { value }
                // Each call launches a new AddressSearchBlock coroutine in viewModelScope; nothing
                // here cancels one launched by an earlier keystroke.
                viewModel.viewModelScope.launch(block = AddressSearchBlock(viewModel, value, null, 0))
                return Unit
            }
            2 -> {
                val realEstateProgramFactory = input as RealEstateProgramFactory
                val component = (capture as AdViewRealEstateProgramFragment).adViewDynamicStore
                return realEstateProgramFactory.createRealEstateProgram(component)
            }
            3 -> {
                val activity = capture as ValraRenActivity
                val callback = input as OnBackPressedCallback
                // The callback is disabled before d() is called on the activity's dispatcher, so
                // this callback is no longer enabled during that call.
                callback.isEnabled = false
                activity.onBackPressedDispatcher.d()
                return Unit
            }
            4 -> {
                val viewModel = capture as ValraRenViewModel
                val section = input as ArticleSection
                // The tapped section is passed to selectSection with true first, and only then is
                // SectionOpenBlock launched with the section's title.
                ValraRenViewModel.selectSection(
                    viewModel,
                    true,
                    section,
                    2
                )
                val title = section.title
                viewModel.viewModelScope.launch(block = SectionOpenBlock(title, viewModel, null, 5))
                return Unit
            }
            5 -> {
                val listener = capture as ToggleListener
                // The Boolean is only type-checked; onToggled runs for true and false alike.
                input as Boolean
                listener.onToggled()
                return Unit
            }
            6 -> {
                val fragment = capture as AdViewCgProfileProInfoComposeFragment
                val deps = input as ProInfoViewModelFactory
                val component = fragment.adViewDynamicStore
                val depsContext = deps.switchingProvider.viewModelComponent as ViewModelComponent
                val savedStateHandle = depsContext.savedStateHandle
                val singletonComponent = depsContext.singletonComponent
                // The API service is created from the singleton Retrofit provider through
                // ServiceFactory, wrapped in ProProfileDataSource and combined with the pro
                // profile mapper into the repository the view model receives.
                val service = ServiceFactory.create(
                    singletonComponent.retrofitProvider.get(), "retrofit", ProProfileApiService::class.java, "create(...)"
                ) as ProProfileApiService
                val profInfoRepository = ProInfoRepository(
                    ProProfileDataSource(1, service),
                    singletonComponent.proProfileMapper()
                )
                return AdViewCgProfileProViewModel(savedStateHandle, profInfoRepository, component)
            }
            7 -> {
                val perfTraceManager = capture as PerfTraceManager
                val effectScope = input as LifecycleEffectScope
                // Each call starts the placeholder-content trace and returns a
                // TraceStopEffectResult holding the effect scope and the same manager.
                perfTraceManager.startTrace("messaging_compose_inbox_placeholder_content")
                return TraceStopEffectResult(effectScope, perfTraceManager)
            }
            8 -> {
                val bottomSheet = capture as VehicleHistoryReportVisibilityManagementBottomSheet
                val result = input as VisibilityUpdateResult
                // Only a VisibilityUpdated result carries a mode; any other result gives null and
                // therefore "error". A mode equal to Mode.HIDE.value yields "success_hide".
                val mode = (result as? VisibilityUpdated)?.mode
                val resultValue = when (mode) {
                    Mode.DISPLAY.value -> "success_display"
                    Mode.HIDE.value -> "success_hide"
                    else -> "error"
                }
                // The result bundle is sent under the
                // VehicleHistoryReportVisibilityManagementResult key before the sheet is
                // dismissed.
                FragmentResults.send(
                    BundleFactory.create(Pair("result", resultValue)),
                    bottomSheet,
                    "VehicleHistoryReportVisibilityManagementResult"
                )
                bottomSheet.dismiss()
                return Unit
            }
            9 -> {
                // The Context is only type-checked; the captured value is returned as it is.
                input as Context
                return capture
            }
            10 -> {
                // The argument is cast to nullable Int, so null passes on to d() while a non-Int
                // value throws.
                return (capture as Df0.k_2).d(input as Int?)
            }
            11 -> {
                val response = capture as PubGeofencingResponse
                val logBuffer = input as DebugLogBuffer
                // Six labelled lines are appended in fixed order; poi entries are joined with
                // commas. Because Kotlin string concatenation renders null as "null", a missing
                // poi list or field prints, for example, "poi = null".
                logBuffer.addLine("iris = " + response.iris)
                val poi = response.poi?.joinToString(",")
                logBuffer.addLine("poi = " + poi)
                logBuffer.addLine("zipcode = " + response.zipcode)
                logBuffer.addLine("region = " + response.region)
                logBuffer.addLine("departement = " + response.department)
                logBuffer.addLine("pays = " + response.country)
                return Unit
            }
            12 -> {
                val viewModel = capture as ZalreVikViewModel
                // Saving is launched only for true; false does nothing.
                if (input as Boolean) {
                    viewModel.viewModelScope.launch(block = ProfileStateSaver(viewModel, null, 1))
                }
                return Unit
            }
            13 -> {
                val fragment = capture as ZalreVikFragment
                val loginResult = input as LoginResult
                // Only LoginSuccess opens the intent built from velveLixNavigator with the
                // fragment's user id and BundleActionType.VelveLix; every other result is ignored.
                if (loginResult is LoginSuccess) {
                    val navigator = fragment.velveLixNavigator
                    val context = fragment.requireContext()
                    fragment.startActivity(
                        navigator.createIntent(context, fragment.getUserId(), BundleActionType.VelveLix)
                    )
                }
                return Unit
            }
            14 -> {
                val activity = capture as BelvoTroActivity
                input as OnBackPressedCallback
                // Unlike branches 3 and 17, the callback is left enabled and the back press is
                // reported as a BackPressed value on closeEvents.
                activity.viewModel.closeEvents.setValue(BackPressed)
                return Unit
            }
            15 -> {
                val analyzerCallback = capture as BarcodeAnalyzerCallback
                val detectedBarcodes = input as List<DetectedBarcode>
                // An empty detection list does nothing.
                if (detectedBarcodes.isNotEmpty()) {
                    val barcodes = detectedBarcodes.map { detected ->
                        Barcode(
                            detected.barcode.rawValue,
                            if (detected.barcode.valueType == 3) BarcodeType.ISBN else BarcodeType.UNSUPPORTED
                        )
                    }
                    // Only the first mapped barcode is examined; for a list of an unsupported code
                    // followed by an ISBN no lookup starts. A lookup also needs a non-null raw
                    // value and a valueType of 3, which is mapped to ISBN.
                    val bestBarcode = barcodes.first()
                    val rawValue = bestBarcode.rawValue
                    if (rawValue != null && bestBarcode.type == BarcodeType.ISBN) {
                        val isbnViewModel = (analyzerCallback.host as IsbnBarcodeScannerCameraActivity).viewModel
                        isbnViewModel.viewModelScope.launch(block = IsbnLookupBlock(isbnViewModel, rawValue, null, 4))
                    }
                }
                return Unit
            }
            16 -> {
                val provider = capture as ConsentViewModelProvider
                // CreationExtras is only type-checked; the consent repository and tracker come
                // from the provider's singleton component.
                input as CreationExtras
                val depsContext = provider.factories.singletonComponent
                return ConsentViewModel(depsContext.consentRepository, depsContext.consentTracker())
            }
            17 -> {
                val controller = capture as PaymentFragmentController
                val callback = input as OnBackPressedCallback
                val paymentArgs = controller.paymentArgs
                // With hasRootScreen true, keptEntries is 1: a K() result of 2 leads to W(), while
                // 1 disables the callback and calls d() on the activity's dispatcher.
                val keptEntries = if (paymentArgs.options.hasRootScreen) 1 else 0
                if (controller.childFragmentManager.K() > keptEntries) {
                    controller.childFragmentManager.W()
                } else {
                    callback.isEnabled = false
                    controller.requireActivity().onBackPressedDispatcher.d()
                }
                return Unit
            }
            18 -> {
                val viewModel = capture as CategoryViewModel
                val state = input as PickerState
                // Returns true only when the state is Idle and the lookup of
                // PARENT_CATEGORY_ID_KEY through a yields null.
                return state == Idle && viewModel.savedStateHandle.a<String>("PARENT_CATEGORY_ID_KEY") == null
            }
            19 -> {
                val fragment = capture as AdViewProfileTorteNiaLiteFragment
                val factory = input as TorteNiaLiteFactory
                // Delegates to the factory with the fragment's adViewDynamicStore.
                return factory.createTorteNiaLiteViewModel(fragment.adViewDynamicStore)
            }
            20 -> {
                val jobForm = capture as JobForm
                val fileAttachment = input as FileAttachment
                val filePath = fileAttachment.filePath
                // Latest file question whose answer points to this file
                val selectedFile = if (filePath != null) {
                    jobForm.sections
                        .flatMap { section -> section.items }
                        .filterIsInstance<FileItem>()
                        .lastOrNull { candidate -> candidate.answer.filePath == filePath }
                } else {
                    null
                }
                // A null file path or no matching FileItem leaves questionId null, so the !! below
                // throws NullPointerException; if two items point at the same path, the later
                // one's id is used.
                val questionId = selectedFile?.id
                // A missing MIME type defaults to application/pdf, while a null fileHandle throws
                // at its !!.
                return FormAttachmentContainer(
                    questionId!!,
                    fileAttachment.fileMimeType ?: "application/pdf",
                    fileAttachment.fileHandle!!
                )
            }
            21 -> {
                val coordinates = capture as ClickAndCollect.PickupAddress.Coordinates
                val cameraState = input as CameraPositionState
                // Positions the camera on the pickup coordinates at zoom level 17 by assigning a
                // new CameraPosition.
                cameraState.position = CameraPosition.fromLatLngZoom(
                    LatLng(coordinates.latitude, coordinates.longitude),
                    17.0f
                )
                return Unit
            }
            22 -> {
                val activity = capture as ZalvaVikActivity
                input as Unit
                // Result code 1 is set without finishing the activity.
                activity.setResult(1)
                return Unit
            }
            23 -> {
                val fragment = capture as AdViewRealEstatePurchasePriceFragment
                // The factory is only type-checked; the view model is built directly from the
                // fragment's store and the dispatcher read below.
                input as PurchasePriceViewModelFactory
                val component = fragment.adViewDynamicStore
                val dispatcher = Nf0.O_2.a
                // Fails fast when the provided dispatcher is missing
                B1_2.l(dispatcher)
                return PurchasePriceViewModel(component, dispatcher)
            }
            24 -> {
                val checkedState = capture as CheckedStateHolder
                input as Boolean
                // The checked state becomes true whatever Boolean arrives, so this branch never
                // sets it to false.
                checkedState.checkedState.value = true
                return Unit
            }
            25 -> {
                val collection = capture as Collection<*>
                // Returns whether the captured collection contains the argument, using that
                // collection's contains.
                return collection.contains(input)
            }
            26 -> {
                val activity = capture as DeleteIbanActivity
                val event = input as DeleteIbanEvent
                // Dismissed only finishes, Deleted sets result -1 and then finishes, and Pending
                // leaves the activity open; any other event throws NoWhenBranchMatchedException.
                if (event == Dismissed) {
                    activity.finish()
                } else if (event == Deleted) {
                    activity.setResult(-1)
                    activity.finish()
                } else if (event != Pending) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            27 -> {
                val fragment = capture as AdViewRealEstateTravelTimeFragment
                val realEstateTravelTimeFactory = input as RealEstateTravelTimeFactory
                // The fragment's noOpTravelTimeTracker is passed along with its store.
                return realEstateTravelTimeFactory.create(fragment.adViewDynamicStore, fragment.noOpTravelTimeTracker)
            }
            28 -> {
                val parent = capture as NavHostState
                val entry = input as BackStackEntry
                // Each call wraps the host state and the entry in a new EntryCallback, with 3
                // passed as given.
                return EntryCallback(3, parent, entry)
            }
            else -> {
                val fragment = capture as PaymentLoadingFragment
                input as Unit
                // Reached by every unmatched index; sends LoadingStarted to the fragment's view
                // model.
                fragment.viewModel.onEvent(LoadingStarted)
                return Unit
            }
        }
    }
}
