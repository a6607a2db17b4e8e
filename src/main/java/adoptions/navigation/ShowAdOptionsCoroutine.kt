/*
 * Builds the ad-options arguments from the action's classified data, category, subject and ad
 * type. When the mapper returns arguments, it shows the ad-options fragment in a bottom sheet and
 * registers a result listener for it. When the mapper returns null, it shows nothing.
 */
package adoptions.navigation

import androidx.fragment.app.FragmentContainerView
import app.lambdas3.ActivityArgsLambda
import app.navigation2.BottomSheetNavigator
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.features.obvenex.ui.ObveNexActivity

suspend fun ObveNexActivity.showAdOptions(
    intent: Action.ExternalNavAction.GoToAdOptions,
) {
    val adLifeArgs = zalraRixAdOptionsMapper.buildAdLifeArgs(
        intent.classifiedData,
        intent.categoryId,
        intent.subject,
        intent.adTypeId,
    )

    // A null result skips both steps, so no fragment is shown and no listener is registered for
    // this request key.
    if (adLifeArgs != null) {
        BottomSheetNavigator.showFragment(
            fragmentManager = supportFragmentManager,
            containerId = (binding.fragmentContainer as FragmentContainerView).id,
            tag = "AdOptionsFragment",
            supplier = ActivityArgsLambda(14, this, adLifeArgs)
        )

        // This uses a different request key and listener index than the cart screen, so the two
        // results stay apart.
        supportFragmentManager.setFragmentResultListener(
            "ad_options_fragment_request_key",
            this,
            AdOptionsResultListener(this, 0)
        )
    }
}
