/*
 * Turns one single-argument callback type into thirty different behaviours, chosen by the integer
 * fixed at construction, so a given instance always runs the same branch. Each branch casts target
 * and captured to the types it needs and, where it uses the argument, casts that too; a mismatch
 * throws ClassCastException only when invoke runs. Most branches act for their side effect and
 * return Unit: they update LiveData, start a coroutine in a view model's scope, navigate, show a
 * message or draw into a DrawScope. Branches 5 to 8 instead return a copied state object, and
 * branch 10 returns a new DisposeLambda, so callers must use the returned value there.
 */
package app.callbacks8

import app.accountcreation.DallaTraContent
import actions.SnackbarEmitter
import app.adview.support.SuspendWorker
import actions.handleLocationPermission
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import calendarperiods.PeriodPosition
import com.fenlelia.features.welrera.ui.WelreRaActivity
import com.fenlelia.features.welrera.ui.WelreRaViewModel
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.libraries.kbishandler.ui.KbisErrorEvent
import com.fenlelia.libraries.kbishandler.ui.KbisFileJob
import com.fenlelia.libraries.kbishandler.ui.KbisHandlerViewModel
import com.fenlelia.libraries.kbishandler.ui.KbisScanJob
import com.fenlelia.libraries.kbishandler.ui.KbisSubmitJob
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import common.DataMappers
import common.PeriodColors
import common.RouteNavigation
import common.ShapeDrawing
import common.UriPaths
import converters.DataConverter
import ctajobs.CtaEventJob
import disposables.DisposeLambda
import errors.showError
import fileuris.FileUris
import app.adview.support.ActionForwarder
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.emailselection.EmailSelectionState
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionState
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionViewModel
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionViewModel
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionViewModel
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import fr.ixvator.features.contactform.ContactFormContract
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.survey.CesSurvey
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.UiState
import fr.ixvator.libraries.verifypassword.VerifyPasswordDelegate
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import holders.ConverterHolder
import app.meldevik.shapes.CapsuleEnd
import app.meldevik.shapes.CapsuleStart
import meldevik.MeldeVikDayStyle
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines12.IdentityDocumentType
import app.coroutines12.KycDocumentBase
import kycdocuments.SelectedKycDocument
import kycforms.withSelection
import app.listing.content.ListingActions
import app.listing.content.SearchListingInteractions
import app.listing8.Carousel
import app.listing8.ListItem
import locationevents.LocationPermissionDenied
import locationevents.LocationSelected
import loginintents.LoginIntentFactory
import loginresults.SocialLoginFailure
import loginresults.SocialLoginResult
import loginresults.SocialLoginSuccess
import loginsources.LoginSource
import messagejobs.ShowMessageJob
import app.adview.section.NavigationSource
import results.DataResult
import shared.IndexedLambda
import shared.ItemDaoImpl
import app.authent.twofactor.SnackbarData
import snackbarevents.SnackbarSource
import snackbars.SnackbarType
import app.snackbar.SnackbarVisualsImpl
import app.login4.SocialLoginAdapter
import usernamejobs.SubmitUsernameJob

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [target] and [captured] hold the values the selected branch works on.
 */
class DispatchingLambda(
    val caseIndex: Int,
    val target: Any?,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * The result is Unit for side-effect branches, a new state copy for 5 to 8 and a DisposeLambda
     * for 10. Any caseIndex other than 0 to 28, including a negative one, falls into the else
     * branch and is handled as a listing click rather than rejected.
     */
    override fun invoke(arg0: Any?): Any? = when (caseIndex) {
        0 -> {
            // The converted value is written into this shared ObjectRef rather than returned, so
            // the caller reads resultRef.element after invoke has run.
            val resultRef = target as Ref.ObjectRef<Any?>
            val host = captured as ResultConversionHost
            val result = arg0 as DataResult?
            val module = host.converterModule
            // A null DataResult passes null data, not a null result, to DataMappers.convert.
            resultRef.element = DataMappers.convert(
                result?.data,
                (module.holder as ConverterHolder).converter as DataConverter,
            )
            Unit
        }
        1 -> {
            (target as MediatorLiveData<Any?>).value = (captured as (Any?) -> Any?).invoke(arg0)
            Unit
        }
        2 -> {
            val outputLiveData = target as MediatorLiveData<Any?>
            val firstTime = captured as Ref.BooleanRef
            val previousValue = outputLiveData.value
            // Emits on the first call or when the value changed by equals. For example, previous 5
            // and argument 5 is skipped, previous 5 and argument null emits null, and a first call
            // with null still emits because firstTime is true.
            if (firstTime.element || previousValue == null && arg0 != null || previousValue != null && previousValue != arg0) {
                // Cleared before the value is set so that later equal values are filtered out.
                firstTime.element = false
                outputLiveData.value = arg0
            }
            Unit
        }
        3 -> {
            val forwarder = target as ActionForwarder
            val callback = captured as (Any?) -> Any?
            if (arg0 as Boolean) {
                handleLocationPermission(forwarder, callback)
            } else {
                callback.invoke(LocationPermissionDenied)
            }
            Unit
        }
        4 -> {
            val source = target as NavigationSource
            val callback = captured as (Any?) -> Any?
            val selectedLocation = arg0 as String
            // The source is hidden before the selection is reported, so the callback already sees
            // it as not visible.
            source.setVisible(false)
            callback.invoke(LocationSelected(selectedLocation))
            Unit
        }
        5 -> {
            val viewModel = target as KycFormViewModel
            val uri = captured as Uri
            val state = arg0 as UiState
            // Builds a new UiState whose uploaded documents list has the uri added by the document
            // helper using the form config; the input state object is not changed.
            state.copy(
                uploadedDocuments = viewModel.formHelpers.documentHelper.addDocument(
                    state.uploadedDocuments,
                    uri,
                    viewModel.formConfig,
                ),
            )
        }
        6 -> {
            val viewModel = target as KycFormViewModel
            val document = captured as KycDocumentBase
            val representative = arg0 as RepresentativeFormState
            // The captured document must be a SelectedKycDocument; any other KycDocumentBase
            // subtype throws ClassCastException at this cast.
            representative.copy(
                availableEconomicTypes = viewModel.formHelpers.economicSectorHelper.withSelection(
                    representative.availableEconomicTypes,
                    viewModel.formConfig,
                    (document as SelectedKycDocument).document,
                ),
            )
        }
        7 -> {
            val viewModel = target as KycFormViewModel
            val documentType = captured as IdentityDocumentType
            val state = arg0 as UiState
            // Same pattern as branch 6 but on the top-level UiState, selecting by the captured
            // identity document type instead of a selected document.
            state.copy(
                availableEconomicSectors = viewModel.formHelpers.economicSectorHelper.withSelection(
                    state.availableEconomicSectors,
                    viewModel.formConfig,
                    documentType,
                ),
            )
        }
        8 -> {
            val viewModel = target as KycFormViewModel
            val code = captured as CityZipCode
            val state = arg0 as UiState
            state.copy(
                cityZipCode = viewModel.formHelpers.cityZipCodeHelper.validate(state.cityZipCode.copy(code)),
            )
        }
        9 -> {
            val dao = target as ItemDaoImpl
            val items = captured as ArrayList<*>
            val connection = arg0 as SQLiteConnection
            // Inserts the captured list as is through the given connection; the returned value is
            // Unit, not any insert result.
            dao.insertAdapter.insert(connection, items)
            Unit
        }
        10 -> {
            val activity = target as WelreRaActivity
            val model = captured as WelreRaViewModel
            // The argument is ignored; the result is a new DisposeLambda with index 3 bound to the
            // same activity and view model.
            DisposeLambda(3, activity, model)
        }
        11 -> {
            (target as (Any?) -> Any?).invoke(captured as KbisErrorEvent)
            Unit
        }
        12 -> {
            val viewModel = target as KbisHandlerViewModel
            val fileState = captured as androidx.compose.runtime.MutableState<*>
            val confirmed = arg0 as Boolean
            val file = fileState.value as File
            // The file is read from the MutableState when the callback fires, so the latest file
            // is used; a null or non-File value throws here. The boolean argument travels into
            // KbisFileJob, which is started in the view model's scope through Nf0.E_2.C.
            Nf0.E_2.C(viewModel.viewModelScope, KbisFileJob(file, confirmed, viewModel, null))
            Unit
        }
        13 -> {
            val viewModel = target as KbisHandlerViewModel
            val context = captured as Context
            val result = arg0 as ActivityResult
            // -1 is Activity.RESULT_OK, so cancelled or failed scans end here without starting any
            // job.
            if (result.resultCode == -1) {
                val scanningResult = result.data?.getParcelableExtra<GmsDocumentScanningResult>("extra_scanning_result")
                // Only the first scanned page is used; no result, no pages or a null image uri all
                // skip the scan job.
                val imageUri = scanningResult?.pages?.firstOrNull()?.imageUri
                if (imageUri != null) {
                    // The page uri is turned into a file path, wrapped in a File, and converted
                    // back to a uri string through FileUris for the given context.
                    val uriString = FileUris.uriFor(context, File(UriPaths.filePath(imageUri))).toString()
                    Nf0.E_2.C(viewModel.viewModelScope, KbisScanJob(null, viewModel, uriString))
                }
            }
            Unit
        }
        14 -> {
            val viewModel = target as KbisHandlerViewModel
            val args = captured as KbisHandlerArgs
            val input = arg0 as String
            val kbisContext = args.kbisContext
            // The submit job gets the typed input together with the kbisContext taken from the
            // args captured when this callback was created.
            Nf0.E_2.C(viewModel.viewModelScope, KbisSubmitJob(viewModel, input, kbisContext, null))
            Unit
        }
        15 -> {
            val navController = target as F4.E_2
            val flow = captured as DallaTraArgs.Flow.Lightweight
            val credentialId = arg0 as String
            // Navigates to the "PasswordSelection" route with the flow and the received credential
            // id as bundle arguments, passing IndexedLambda(19) wrapped by We.I6_2.b as the last
            // argument.
            RouteNavigation.navigate(
                navController,
                "PasswordSelection",
                bundleOf("arguments:flowType" to flow, "arguments:credentialId" to credentialId),
                We.I6_2.b(IndexedLambda(19)),
            )
            Unit
        }
        16 -> {
            val navController = target as F4.E_2
            val content = captured as DallaTraContent
            val credentialId = arg0 as String
            // Unlike branch 15, the flow is read from the captured content's args at call time
            // rather than captured directly.
            val flow = content.args.flow
            RouteNavigation.navigate(
                navController,
                "PseudoSelection",
                bundleOf("arguments:flowType" to flow, "arguments:credentialId" to credentialId),
                We.I6_2.b(IndexedLambda(27)),
            )
            Unit
        }
        17 -> {
            val viewModel = target as PasswordSelectionViewModel
            val credentialId = captured as String
            val password = arg0 as String
            // The state is copied with true as its first constructor argument and stored before
            // the job is launched, so the state change comes before any work of the job.
            viewModel.setState((viewModel.stateStore.state.value as PasswordSelectionState).copy(true))
            // SuspendWorker receives the password first and the captured credential id second;
            // branch 19 uses the same class with index 12 instead of 7.
            viewModel.viewModelScope.launch(block = SuspendWorker(viewModel, password, credentialId, null, 7))
            Unit
        }
        18 -> {
            val viewModel = target as PasswordSelectionViewModel
            val delegate = captured as VerifyPasswordDelegate
            val password = arg0 as String
            val passwordInput = viewModel.passwordInput
            // Invalid is posted only when the new text differs from the stored input, so
            // re-entering the same value keeps the previous check result; postValue delivers it
            // later on the main thread.
            if (password != passwordInput.value) {
                viewModel.passwordCheckResult.postValue(VerifyPasswordState.PasswordCheckResult.Invalid)
            }
            passwordInput.value = password
            // The delegate is told after the stored input already holds the new password.
            delegate.onPasswordChanged(password)
            Unit
        }
        19 -> {
            val viewModel = target as PhoneNumberSelectionViewModel
            val credentialId = captured as String
            val phoneNumber = arg0 as String
            viewModel.setState((viewModel.stateStore.state.value as PhoneNumberSelectionState).copy(true))
            viewModel.viewModelScope.launch(block = SuspendWorker(viewModel, phoneNumber, credentialId, null, 12))
            Unit
        }
        20 -> {
            val callback = target as (Any?, Any?) -> Any?
            val id = captured as String
            val requestId = arg0 as String
            // Adapts a two-argument callback to one argument: the captured id goes first and the
            // received request id second.
            callback.invoke(id, requestId)
            Unit
        }
        21 -> {
            val viewModel = target as UsernameSelectionViewModel
            val credentialId = captured as String
            val username = arg0 as String
            viewModel.setState((viewModel.stateStore.state.value as UsernameSelectionState).copy(true))
            viewModel.viewModelScope.launch(block = SubmitUsernameJob(viewModel, username, credentialId, null))
            Unit
        }
        22 -> {
            val resources = target as Resources
            val adapter = captured as SocialLoginAdapter
            val result = arg0 as SocialLoginResult
            // The same resource string is used both as the error text on failure and as the
            // message passed to the intent factory on success.
            val message = resources.getString(2132084250)
            when (result) {
                is SocialLoginFailure -> {
                    // On failure only an error is shown on the adapter's activity; no navigation
                    // happens.
                    showError(adapter.activity as FragmentActivity, message)
                }
                is SocialLoginSuccess -> {
                    val activity = adapter.activity as FragmentActivity
                    val intentFactory = adapter.intentFactory as LoginIntentFactory
                    val extras = result.extras
                    activity.startActivity(
                        intentFactory.createIntent(
                            context = activity,
                            message = message,
                            credential = result.credential,
                            extras = extras,
                        ),
                    )
                    // The activity is finished right after starting the next one, so it is removed
                    // from the back stack.
                    activity.finish()
                }
            }
            Unit
        }
        23 -> {
            val emitter = target as SnackbarEmitter
            val resources = captured as Resources
            val messageRes = arg0 as Int
            val type = SnackbarType.Error
            // The argument is a string resource id; whatever its text, the snackbar is always of
            // type Error and is tagged with SnackbarSource.
            val message = resources.getString(messageRes)
            val visuals = SnackbarVisualsImpl(message = message, type = type)
            emitter.invoke(SnackbarData(visuals, SnackbarSource))
            Unit
        }
        24 -> {
            val scope = target as CoroutineScope
            val snackbarState = captured as E0.a5_2
            val message = arg0 as String
            // Showing the message runs in a coroutine in the captured scope, so the caller returns
            // at once.
            scope.launch(block = ShowMessageJob(snackbarState, message, null, 0))
            Unit
        }
        25 -> {
            val state = target as EmailSelectionState
            val resources = captured as Resources
            val receiver = arg0 as E1.l
            // Calls on the receiver run in a fixed order: E1.w_2.m with Z0.n_2.d, then the error
            // text only when the error is not None, then E1.w_2.l with a fixed label string.
            E1.w_2.m(receiver, Z0.n_2.d)
            // Used as a value, this when must cover every error subtype, so adding one means
            // adding a message mapping here.
            val errorMessage = when (state.error) {
                is EmailSelectionState.Error.None -> null
                is EmailSelectionState.Error.Forbidden -> resources.getString(2132083070)
                is EmailSelectionState.Error.BadEmailFormat -> resources.getString(2132083059)
                is EmailSelectionState.Error.EmailAlreadyExists -> resources.getString(2132083057)
            }
            if (errorMessage != null) {
                E1.w_2.c(receiver, errorMessage)
            }
            E1.w_2.l(receiver, resources.getString(2132083066))
            Unit
        }
        26 -> {
            val loginLauncher = target as ActivityResultLauncher<LoginArgsHolder>
            val fragment = captured as AdViewCgCtaFragment
            val result = arg0 as ContactFormContract.Result
            when (result) {
                is ContactFormContract.Result.LoginRequired -> {
                    // A required login starts the login screen with CONTACT_FORM as its source and
                    // null launch options.
                    loginLauncher.launch(LoginArgsHolder(LoginSource.CONTACT_FORM), null)
                }
                is ContactFormContract.Result.MessageSent -> {
                    val viewModel = fragment.viewModel
                    // Both MessageSent and ShowCesSurvey launch CtaEventJob with index 1 before
                    // their own step.
                    viewModel.viewModelScope.launch(block = CtaEventJob(1, null, viewModel))
                    val bundle = bundleOf("CONTACT_FORM_RESULT_KEY" to result)
                    // The result is published to the parent fragment manager under the request
                    // key, and whichever listener is registered for that key receives the bundle.
                    fragment.parentFragmentManager.setFragmentResult("CONTACT_FORM_REQUEST_KEY", bundle)
                }
                is ContactFormContract.Result.ShowCesSurvey -> {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(block = CtaEventJob(1, null, viewModel))
                    val surveyNavigator = fragment.surveyNavigator
                    val context = fragment.requireContext()
                    // Opens the survey built from the result's survey data, using the fragment's
                    // context; requireContext throws if the fragment is not attached.
                    fragment.startActivity(surveyNavigator.newIntent(context, CesSurvey.BuyerSearch(result.surveyData)))
                }
                is ContactFormContract.Result.Unknown,
                is ContactFormContract.Result.MessageSentForRealEstateLocations -> Unit
            }
            Unit
        }
        27 -> {
            val state = target as PasswordSelectionState
            val resources = captured as Resources
            val receiver = arg0 as E1.l
            // Unlike the email branch, E1.w_2.h is called on the receiver first, and the style
            // value passed to E1.w_2.m is Z0.n_2.c.
            E1.w_2.h(receiver)
            E1.w_2.m(receiver, Z0.n_2.c)
            val errorMessage = when (state.error) {
                is PasswordSelectionState.Error.None -> null
                is PasswordSelectionState.Error.UnsafePassword -> resources.getString(2132083119)
                is PasswordSelectionState.Error.BadPasswordFormat -> resources.getString(2132083060)
            }
            if (errorMessage != null) {
                E1.w_2.c(receiver, errorMessage)
            }
            E1.w_2.l(receiver, resources.getString(2132083076))
            Unit
        }
        28 -> {
            val style = target as MeldeVikDayStyle
            val day = captured as MeldeVikDayUIModel
            val drawScope = arg0 as DrawScope
            val colors = style.colors
            val periods = day.periods
            // Half the cell height, so the period ends are drawn as rounded caps.
            val radius = drawScope.size.height / 2
            val cornerRadius = CornerRadius(radius, radius)
            // Only the first period at each position is drawn; the layers go start, middle, end,
            // so a later one paints over an earlier one where they overlap.
            val start = periods.firstOrNull { it.position == PeriodPosition.START_OF_PERIOD }
            if (start != null) {
                ShapeDrawing.draw(drawScope, CapsuleStart(drawScope.size, cornerRadius), PeriodColors.resolve(start.color, colors))
            }
            val middle = periods.firstOrNull { it.position == PeriodPosition.MIDDLE_OF_PERIOD }
            if (middle != null) {
                val size = drawScope.size
                val color = PeriodColors.resolve(middle.color, colors)
                val path = Path()
                // This RoundRect has no corner radius, so the middle of a period fills the whole
                // cell as a plain rectangle.
                path.addRoundRect(RoundRect(0.0f, 0.0f, size.width, size.height))
                drawScope.drawPath(path, color)
            }
            val end = periods.firstOrNull { it.position == PeriodPosition.END_OF_PERIOD }
            if (end != null) {
                ShapeDrawing.draw(drawScope, CapsuleEnd(drawScope.size, cornerRadius), PeriodColors.resolve(end.color, colors))
            }
            Unit
        }
        else -> {
            val actions = target as ListingActions
            val item = captured as ListItem?
            val position = arg0 as Int
            // Listing actions that are not SearchListingInteractions ignore the click and return
            // Unit.
            val interactions = actions as? SearchListingInteractions
            if (interactions != null) {
                val onItemClick = interactions.onItemClick
                // For search interactions the item must be a Carousel; a null or other item throws
                // IllegalArgumentException before onItemClick is called.
                if (item !is Carousel) {
                    // For a null item the message reads "Required value was null instead of"
                    // followed by Carousel's qualified name.
                    val actual = if (item == null) "null" else item::class.qualifiedName
                    throw IllegalArgumentException(
                        "Required value was $actual instead of ${Carousel::class.qualifiedName}",
                    )
                }
                onItemClick.invoke(item, position)
            }
            Unit
        }
    }
}
