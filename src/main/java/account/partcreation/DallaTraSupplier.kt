/*
 * Maps an integer id to one of many unrelated actions or values. Each case casts the single stored
 * target to the type it expects, then either returns a derived value or performs a side effect and
 * returns Unit. The secondary constructor fixes id 14, so an instance built from a
 * DallaTraViewModel computes the account creation steps from the args that DallaTraIntentFactory
 * wrote into the intent. The class holds no state besides id and target, so every invoke reruns
 * its case from scratch. A target of the wrong type for its id fails with a ClassCastException.
 */
package account.partcreation

import action.Action
import android.net.Uri
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.accountcreation.AccountCreationDefaults
import app.accountcreation.AccountCreationStep
import app.accountcreation.DallaTraViewModel
import authconfig.AuthServiceConfiguration
import authrequest.AuthRequestBuilder
import builders.ElementsBuilder
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.coroutine5.SuspendActionLambda
import app.status3.DashboardAdsTabsUiState
import deposit.DepositNavigationRepository
import app.carousel.GenericErrorButton
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.controller.DallaTraControllerState
import fr.ixvator.features.adoptions.awareness.modal.AdOptionsAwarenessFragment
import fr.ixvator.features.adview.verticals.bdc.evrolor.pro.AdViewEvroLorFragment
import fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthActivity
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity
import fr.ixvator.features.p2pavailabilityconfirmation.AvailabilityConfirmedAwaitingLabelActivity
import fr.ixvator.features.p2plegalinformation.pro.P2PLegalInformationBottomSheet
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity
import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity
import keystore.TwoFactorAuthKeyStore
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import navigation.NavigationTab
import parser.NumberSpanParser
import parser.PlainStringParser
import property.PropertyCondition
import property.PropertyType
import screen.ScreenController
import app.continuations.ToggleState
import tracking.CloseEvent

/**
 * Computes one of several values on demand; [id] selects the computation applied to [target].
 */
public class DallaTraSupplier(
    public val id: Int,
    public val target: Any?,
) : () -> Any? {

    /**
     * The defaults parameter is not used; only the view model is kept, as the target of case 14.
     */
    public constructor(
        vm: DallaTraViewModel,
        dallaTraDefaults: AccountCreationDefaults,
    ) : this(14, vm)

    /**
     * Dispatches on id. Ids 0 through 28 each have their own case, and any other id, including
     * negative ones, falls through to building a polymorphic serial descriptor.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> (target as DallaTraControllerState).state
            // Returns the tab count as an Int, for example 3 for a state holding three tabs.
            1 -> (target as DashboardAdsTabsUiState).tabs.size
            2 -> target as Fragment
            // True only if the key store already holds an entry under this alias; the lookup does
            // not create one.
            3 -> (target as TwoFactorAuthKeyStore).keyStore.containsAlias("authentTwoFactorAuthKeyStoreAlias")
            4 -> {
                (target as Action).run()
                Unit
            }
            5 -> {
                (target as androidx.lifecycle.g_2).n = null
                Unit
            }
            // The toggle value must be a Number: an Int 1 becomes 1.0f, and a value of any other
            // type throws ClassCastException.
            6 -> ((target as ToggleState).value as Number).toFloat()
            7 -> {
                (target as GenericErrorButton).onClick()
                Unit
            }
            8 -> {
                val fragment = target as AdViewEvroLorFragment
                // Resolves the navigator before showing the bottom sheet
                fragment.p2PLegalInformationNavigator.get()
                val childFragmentManager = fragment.childFragmentManager
                // The tag lookup stops repeated calls from stacking a second sheet while one is
                // already attached to the child fragment manager.
                if (childFragmentManager.findFragmentByTag("P2PLegalInformationBottomSheetDialogFragment") == null) {
                    P2PLegalInformationBottomSheet()
                        .show(childFragmentManager, "P2PLegalInformationBottomSheetDialogFragment")
                }
                Unit
            }
            9 -> {
                val viewModel = (target as DaldaVelCtaFragment).viewModel
                // The work runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                viewModel.viewModelScope.launch(block = SuspendActionLambda(12, null, viewModel))
                Unit
            }
            10 -> {
                (target as NotificationPreferencesActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            // Wraps the property type in a new Compose state holder, so each call returns a
            // separate state.
            11 -> mutableStateOf(target as PropertyType)
            12 -> {
                val fragment = target as SelectPaymentMethodFragment
                // Falls back to the fragment itself when it is not nested inside a parent
                // fragment.
                fragment.parentFragment ?: fragment
            }
            13 -> {
                (target as WalletCancelRequestFragment).activity?.onBackPressed()
                Unit
            }
            14 -> {
                // Throws if the activity was launched without the args extra written by
                // DallaTraIntentFactory.
                val args = requireNotNull(
                    (target as DallaTraViewModel).savedStateHandle
                        .get<DallaTraArgs>("bundle:dallaTraArgs")
                )
                // The when has no else branch, so it must cover every Flow subtype, and a new flow
                // needs its own case here. Subtraction keeps the remaining steps in their enum
                // declaration order.
                val steps = when (args.flow) {
                    is DallaTraArgs.Flow.Full -> {
                        AccountCreationStep.entries
                    }

                    is DallaTraArgs.Flow.Lightweight -> {
                        // Example: for entries A, EmailSelection, B, the lightweight flow yields
                        // A, B.
                        AccountCreationStep.entries - AccountCreationStep.EmailSelection
                    }

                    is DallaTraArgs.Flow.Minimal -> {
                        // List subtraction removes every occurrence of each listed step, so the
                        // minimal flow skips all three email and password steps.
                        AccountCreationStep.entries - listOf(
                            AccountCreationStep.EmailSelection,
                            AccountCreationStep.EmailAssertion,
                            AccountCreationStep.PasswordSelection
                        )
                    }
                }
                // Returned as an immutable list, so callers cannot change the step sequence.
                steps.toImmutableList()
            }
            15 -> {
                val activity = target as AuthentTwoFactorAuthNotificationActivity
                // The close event is tracked before finish is called.
                activity.tracker.track(CloseEvent)
                activity.finish()
                Unit
            }
            16 -> {
                // A null location leaves the camera at the default position of a new
                // CameraPositionState.
                val latLng = target as LatLng?
                val cameraPositionState = CameraPositionState()
                if (latLng != null) {
                    // Copies the coordinates into a new LatLng and centres the camera on it at
                    // zoom level 11.
                    cameraPositionState.position =
                        CameraPosition.fromLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 11.0f)
                }
                cameraPositionState
            }
            17 -> {
                (target as ScreenController).onAction()
                Unit
            }
            // A new state holder seeded with the given Int.
            18 -> mutableStateOf(target as Int)
            // The expected input comes from the parser and is appended unquoted, while case 20
            // wraps the remaining string in single quotes.
            19 -> "Unexpected end of input: yet to parse " + (target as NumberSpanParser).expectedInput()
            20 -> "Unexpected end of input: yet to parse '${(target as PlainStringParser).string}'"
            21 -> {
                (target as AdOptionsAwarenessFragment).dismissAllowingStateLoss()
                Unit
            }
            22 -> {
                val activity = target as BeltaNexPostAuthLoadingActivity
                // Swaps the error view for the progress view before retrying, so loading is shown
                // while the view model retries.
                activity.binding.errorView.visibility = View.GONE
                activity.binding.progressView.visibility = View.VISIBLE
                activity.viewModel.retry()
                Unit
            }
            23 -> {
                val activity = target as AutoKycFormComposeActivity
                val viewModelFactory = activity.viewModelFactory
                // The extra must hold the exact name of a NavigationTab constant. A missing extra
                // throws IllegalStateException, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val trackerCaller = activity.intent.getStringExtra("TRACKER_CALLER_EXTRA_KEY")
                    ?: throw IllegalStateException(
                        "TRACKER_CALLER_EXTRA_KEY string value is required but not present in the Intent's extras."
                    )
                // Sets the tracker caller on the same factory instance the activity holds, then
                // returns that instance.
                viewModelFactory.trackerCaller = NavigationTab.valueOf(trackerCaller)
                viewModelFactory
            }
            24 -> {
                val activity = target as BeltaNexAppAuthActivity
                val authorizationService = activity.authorizationService
                val baseUri = Uri.parse(activity.baseUrl)
                // The authorize and token paths are both appended to the same base URL as encoded
                // path segments.
                val authorizationEndpoint = baseUri.buildUpon()
                    .appendEncodedPath("api/authorizer/v2/authorize").build().toString()
                val tokenEndpoint = baseUri.buildUpon()
                    .appendEncodedPath("api/authorizer/v2/token").build().toString()
                val serviceConfiguration = AuthServiceConfiguration(
                    Uri.parse(authorizationEndpoint),
                    Uri.parse(tokenEndpoint),
                    null,
                    null,
                )
                activity.configuration
                activity.configuration
                // Scopes, a code verifier and a from_to parameter carrying the app's package name
                // are set before build, so the built request includes all of them.
                val requestBuilder = AuthRequestBuilder(serviceConfiguration, Uri.parse("polaris.connect:/"))
                requestBuilder.setScopes("*", "offline")
                requestBuilder.setCodeVerifier()
                requestBuilder.setAdditionalParameters(
                    mapOf("from_to" to "android-app://" + activity.packageName)
                )
                // Returns an Intent that launches the authorization flow; the flow is not started
                // here.
                authorizationService.createAuthorizationIntent(requestBuilder.build())
            }
            // Throws IllegalArgumentException when the activity has no intent or no purchase_id
            // extra.
            25 -> requireNotNull(
                (target as AvailabilityConfirmedAwaitingLabelActivity).intent?.getStringExtra("purchase_id")
            )
            26 -> mutableStateOf(target as PropertyCondition)
            27 -> {
                (target as WalletFormActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            28 -> (target as DepositNavigationRepository).navigation.current()
            else -> {
                // Fallback for every id without its own case. It builds an OPEN polymorphic
                // descriptor whose elements come from ElementsBuilder case 3, and withContext
                // attaches the serializer's base class to the descriptor.
                val serializer = target as PolymorphicSerializer<*>
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = ElementsBuilder(3, serializer),
                ).withContext(serializer.baseClass)
            }
        }
    }
}
