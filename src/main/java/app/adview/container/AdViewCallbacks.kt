/*
 * Dispatches the single-argument callbacks of an ad view container fragment, with the `type` given
 * at construction choosing the branch on each call. Types 0 to 2 receive a view model factory and
 * build a view model wired to the fragment's `adViewStore`. Types 3 and 4 receive a
 * `MessageSentEvent` and open its conversation. Any other type receives a Boolean and shows or
 * hides the bottom bar, adding or removing the `BottomBarFragment` in the child fragment manager.
 * Each branch casts `param` to the type it expects, so a mismatched argument fails with a
 * `ClassCastException`.
 */
package app.adview.container

import android.view.View
import adview.events.MessageSentEvent
import app.config5.BundleFactory
import app.di2.AdDetailViewModelFactory
import app.di2.AdLocationViewModelFactory
import app.di2.ZalraRixViewModelFactory
import app.location.LocationNavigatorImpl
import zalvavo.location.AdLocationViewModel
import com.fenlelia.repositories.wellador.AdViewEventSender
import com.fenlelia.repositories.wellador.WellaDorApiService
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment
import ui.compose.util.requireAppCompatActivity

/**
 * Single-argument callbacks of the ad view container; [type] selects which one runs.
 */
class AdViewCallbacks(
    private val fragment: AdViewContainerFragment,
    private val type: Int
) : Function1<Any, Any> {

    /**
     * Branches that only cause side effects return `Unit`, so every call still yields a value of
     * type `Any`.
     */
    override fun invoke(param: Any): Any {
        return when (type) {
            0 -> {
                val factory = param as ZalraRixViewModelFactory
                factory.create(fragment.adViewStore)
            }
            1 -> {
                val factory = param as AdLocationViewModelFactory
                val store = fragment.adViewStore
                // The location navigator is built around a resolver taken from the factory's app
                // component, and is then handed to the view model with the store.
                val resolver = factory.component.appComponent.createBottomSheetLocationResolver()
                val navigator = LocationNavigatorImpl(resolver)
                AdLocationViewModel(store, navigator)
            }
            2 -> {
                // Every dependency of `AdDetailViewModel` is taken from the factory's app
                // component, then passed in the order the constructor declares.
                val factory = param as AdDetailViewModelFactory
                val store = fragment.adViewStore
                val appComponent = factory.component.appComponent
                val authorizerRepository = appComponent.createAuthorizerRepository()
                val boostRepository = appComponent.createBoostRepository()
                // Retrofit builds the implementation of `WellaDorApiService`, which
                // `AdViewEventSender` then wraps.
                val service = appComponent.retrofitProvider.get().create(WellaDorApiService::class.java)
                val eventSender = AdViewEventSender(service)
                val renveLioSource = appComponent.renveLioSourceProvider.get()
                val flowCoordinator = appComponent.createFlowCoordinator()
                val advertisingRepository = appComponent.createAdvertisingRepository()
                val getUserUseCase = appComponent.getUserUseCaseProvider.get()
                val loginRepository = appComponent.createLoginRepositoryV1()
                val searchApi = appComponent.createEpsilonSearchApi()
                AdDetailViewModel(
                    store,
                    authorizerRepository,
                    boostRepository,
                    eventSender,
                    renveLioSource,
                    flowCoordinator,
                    advertisingRepository,
                    getUserUseCase,
                    loginRepository,
                    searchApi
                )
            }
            3 -> {
                val event = param as MessageSentEvent
                val messagingNavigator = fragment.messagingNavigator
                val activity = fragment.requireAppCompatActivity()
                val conversationId = event.conversationId
                val viewModel = fragment.adViewModel
                messagingNavigator.navigateToConversation(activity, conversationId, viewModel::onRedirectToMessaging)
                Unit
            }
            4 -> {
                // Type 4 repeats type 3 step for step, so both open the same conversation.
                val event = param as MessageSentEvent
                val messagingNavigator = fragment.messagingNavigator
                val activity = fragment.requireAppCompatActivity()
                val conversationId = event.conversationId
                val viewModel = fragment.adViewModel
                messagingNavigator.navigateToConversation(activity, conversationId, viewModel::onRedirectToMessaging)
                Unit
            }
            else -> {
                // When `true`, the container is made visible before the fragment is attached, and
                // when `false` it is hidden before the fragment is detached.
                val enable = param as Boolean
                if (enable) {
                    fragment.binding.bottomBarContainer.visibility = View.VISIBLE
                    val fragmentManager = fragment.childFragmentManager
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    val args = BundleFactory.create()
                    // The canonical name is both the fragment's tag and the class name given to
                    // the fragment factory; `requireNotNull` throws an `IllegalArgumentException`
                    // if the name is null.
                    val tag = requireNotNull(BottomBarFragment::class.java.canonicalName) {
                        "Required value was null."
                    }
                    val classLoader = fragment.requireContext().classLoader
                    val factory = fragment.childFragmentManager.fragmentFactory
                    val instance = fragment.childFragmentManager.findFragmentByTag(tag)
                    // An existing `BottomBarFragment` found by its tag is reused with fresh
                    // arguments rather than replaced, so no second copy is added.
                    if (instance != null) {
                        instance.arguments = args
                        transaction.f(instance)
                    } else {
                        // Only on first display is a new instance created through the fragment
                        // factory, using the context's class loader.
                        val instance2 = factory.instantiate(classLoader, tag)
                        instance2.arguments = args
                        transaction.i(2131427410, instance2, tag, 1)
                    }
                    transaction.g()
                } else {
                    fragment.binding.bottomBarContainer.visibility = View.GONE
                    val fragmentManager = fragment.childFragmentManager
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    val tag = BottomBarFragment::class.java.canonicalName
                    val instance = fragment.childFragmentManager.findFragmentByTag(tag)
                    // If no fragment carries the tag, nothing is passed to `h`, but `g` is still
                    // called on the transaction.
                    if (instance != null) {
                        transaction.h(instance)
                    }
                    transaction.g()
                }
                Unit
            }
        }
    }
}
