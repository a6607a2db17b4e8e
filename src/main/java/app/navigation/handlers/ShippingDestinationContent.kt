/*
 * Provides one four-argument callback per navigation destination, and destinationIndex, fixed at
 * construction, selects the branch. Branch 0 builds a route string from its arguments and
 * navigates to it. Every other branch is a composable destination body: it receives an animation
 * scope, the back stack entry, the Composer and a changed value, and renders one screen. Several
 * branches remember a NavigationCallback in the composer's slot table and rebuild it only when the
 * NavController instance changes, so recompositions reuse the same callback. Branch 4 also obtains
 * a Hilt view model, shows a web view and launches an effect driven by the view model's navigation
 * events.
 */
package app.navigation.handlers

import actionscreen.ActionScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import callbackscreen.CallbackScreen
import contentscreen.ContentScreen
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import fr.ixvator.features.dralatra.ui.premium.mitrust.DralaTraMiTrustViewModel
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationScreen
import kotlin.reflect.KFunction
import navigation.NavigationCallback
import navigationevent.NavigationEventEffect
import navscreen.NavigationScreen
import routescreen.RouteScreen
import webview.WebViewScreen

/**
 * Navigation destinations sharing one [NavController]; [destinationIndex] selects which one runs.
 * Index 0 navigates to the double door reception confirmation, the others render composable destinations.
 */
class ShippingDestinationContent(
    val navController: NavController,
    val destinationIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Arguments are cast to the types each branch expects, so a mismatch throws ClassCastException
     * before any navigation or rendering happens.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (destinationIndex) {

            0 -> {
                val isBuyerAtHandoverPoint: Boolean = p1 as Boolean

                val purchaseId: String = p2 as String

                val shippingType: String = p3 as String

                // The tracking path may be null, and a string template renders null as the text
                // null. Example: true, "42", "relay" and null give
                // parcel_reception_confirmation_double_door/42/true/relay?incidentStepTrackingPathArg=null.
                val urlIncidentStepTrackingPath: String? = p4 as String?

                val path =
                    "parcel_reception_confirmation_double_door/$purchaseId/${isBuyerAtHandoverPoint}/${shippingType}?incidentStepTrackingPathArg=${urlIncidentStepTrackingPath}"

                // No navigation options are supplied with this route.
                navController.navigate(path, null)
            }

            1 -> {
                // The composable branches only type-check the scope, the entry and the changed
                // value. Only branch 4 reads the back stack entry afterwards.
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                // Remembered callback, recreated when the controller instance changes.
                val controllerChanged = composer.changedInstance(navController)
                // rememberedValue reads the slot at the current composer position. Composer.Empty
                // there means nothing is stored yet, so the callback is created and written back.
                var onAction = composer.rememberedValue()
                if (controllerChanged || onAction === Composer.Empty) {
                    // Each branch gives NavigationCallback its own integer: 5 here, then 8, 9, 24
                    // and 25 in branches 3, 5, 7 and else.
                    onAction = NavigationCallback(navController, 5)
                    composer.updateRememberedValue(onAction)
                }
                @Suppress("UNCHECKED_CAST")
                ActionScreen(onAction as () -> Unit, null, null, composer, 0)
            }

            2 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                // This screen receives the NavController directly, so there is no remembered
                // callback to maintain.
                TransferNegotiationScreen(navController, null, null, composer, 0)
            }

            3 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                val controllerChanged = composer.changedInstance(navController)
                var onAction = composer.rememberedValue()
                if (controllerChanged || onAction === Composer.Empty) {
                    onAction = NavigationCallback(navController, 8)
                    composer.updateRememberedValue(onAction)
                }
                @Suppress("UNCHECKED_CAST")
                CallbackScreen(0, composer, null, onAction as () -> Unit)
            }

            4 -> {
                p1 as AnimatedContentScope
                val backStackEntry: NavBackStackEntry = p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                // If the entry carries no arguments bundle, this branch renders nothing. If the
                // bundle lacks url, it throws IllegalStateException.
                val arguments = backStackEntry.arguments
                if (arguments != null) {
                    val url: String = arguments.getString("url")
                        ?: throw IllegalStateException("url string value is required but not present in the bundle.")

                    // The two nested replaceable groups bracket the view model lookup, and both
                    // are closed before the model is used, keeping group starts and ends paired.
                    composer.startReplaceableGroup(1890788296)
                    // A missing ViewModelStoreOwner throws here instead of creating a view model
                    // with no store to hold it.
                    val viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = createHiltViewModelFactory(viewModelStoreOwner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // The owner's default creation extras are used when it offers them; otherwise
                    // empty extras are passed.
                    val extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                        viewModelStoreOwner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    // The view model is resolved from the current store owner, so the same owner
                    // returns the same instance across recompositions.
                    val viewModel = viewModel(
                        DralaTraMiTrustViewModel::class.java,
                        viewModelStoreOwner,
                        null,
                        factory,
                        extras,
                        composer
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val model = viewModel as DralaTraMiTrustViewModel

                    // The state holds None until the flow emits, and collection follows the
                    // lifecycle of the composition's lifecycle owner.
                    val navigationEventState = model.navigationEvent.collectAsStateWithLifecycle(
                        DralaTraMiTrustViewModel.NavigationEvent.None,
                        null,
                        composer,
                        0,
                        14
                    )

                    val modelChanged = composer.changedInstance(model)
                    var onShouldOverrideUrlLoading = composer.rememberedValue()
                    if (modelChanged || onShouldOverrideUrlLoading === Composer.Empty) {
                        // The bound function reference is remembered, so WebViewScreen gets the
                        // same callback object until the view model instance changes.
                        val reference = model::shouldOverrideUrlLoading
                        composer.updateRememberedValue(reference)
                        onShouldOverrideUrlLoading = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    WebViewScreen(
                        0,
                        composer,
                        null,
                        (onShouldOverrideUrlLoading as KFunction<*>) as (String) -> Boolean,
                        url
                    )

                    // LaunchedEffect is keyed on the current event value, so each new event
                    // cancels the running effect and starts it again.
                    val navigationEvent =
                        navigationEventState.value as DralaTraMiTrustViewModel.NavigationEvent
                    // The effect reacting to navigation events is recreated when the state or controller changes.
                    val effectChanged =
                        composer.changed(navigationEventState) or composer.changedInstance(navController)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === Composer.Empty) {
                        effect = NavigationEventEffect(navController, navigationEventState, null)
                        composer.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LaunchedEffect(composer, effect as Function2<Any?, Any?, Any?>, navigationEvent)
                }
            }

            5 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                @Suppress("UNUSED_VARIABLE")
                val stableFlags = FeedbackListActivity.stableFlags

                // Same remembered-callback pattern as branch 1, keyed only on the controller
                // instance.
                val controllerChanged = composer.changedInstance(navController)
                var onAction = composer.rememberedValue()
                if (controllerChanged || onAction === Composer.Empty) {
                    onAction = NavigationCallback(navController, 9)
                    composer.updateRememberedValue(onAction)
                }
                @Suppress("UNCHECKED_CAST")
                CallbackScreen(0, composer, null, onAction as () -> Unit)
            }

            6 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                // NavigationScreen takes the controller directly, so nothing is remembered here.
                NavigationScreen(navController, null, composer, 0)
            }

            7 -> {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                val controllerChanged = composer.changedInstance(navController)
                var onAction = composer.rememberedValue()
                if (controllerChanged || onAction === Composer.Empty) {
                    onAction = NavigationCallback(navController, 24)
                    composer.updateRememberedValue(onAction)
                }
                @Suppress("UNCHECKED_CAST")
                ContentScreen(0, composer, null, onAction as () -> Unit)
            }

            else -> {
                // Every index other than 0 to 7 renders RouteScreen with its own remembered
                // callback.
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer: Composer = p3 as Composer
                p4 as Int

                val controllerChanged = composer.changedInstance(navController)
                var onAction = composer.rememberedValue()
                if (controllerChanged || onAction === Composer.Empty) {
                    onAction = NavigationCallback(navController, 25)
                    composer.updateRememberedValue(onAction)
                }
                @Suppress("UNCHECKED_CAST")
                RouteScreen(onAction as () -> Unit, null, null, composer, 0)
            }
        }
    }

}
