/*
 * Opens the ad-options cart as a bottom-sheet fragment in the activity's fragment container, built
 * from the action's cart id and its converted user journey. It then registers a result listener on
 * the activity's fragment manager so the cart's result reaches the activity.
 */
package adoptions.navigation

import androidx.fragment.app.FragmentContainerView
import app.navigation2.BottomSheetNavigator
import app.ui.compose15.toUserJourney
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.features.adoptions.cart.AdOptionsCartArgs
import fr.ixvator.features.obvenex.ui.ObveNexActivity

fun ObveNexActivity.showAdOptionsCart(
    intent: Action.ExternalNavAction.GoToAdOptionsCart
) {
    BottomSheetNavigator.showFragment(
        fragmentManager = supportFragmentManager,
        containerId = (binding.fragmentContainer as FragmentContainerView).id,
        tag = "AdOptionsCartFragment",
        supplier = AdOptionsCartArgs(
            cartId = intent.cartId,
            userJourney = intent.userJourney.toUserJourney()
        ).let { obveNexNavigators.adOptionsCartFragmentProvider.get().createFragment(it) }
    )

    // The activity is the lifecycle owner, so the listener follows its lifecycle. A later
    // registration under this same request key replaces this one, but the ad-options screen uses a
    // different key, so both can be registered at once.
    supportFragmentManager.setFragmentResultListener(
        "ad_options_cart_fragment_request_key",
        this,
        AdOptionsResultListener(this, 1)
    )
}
