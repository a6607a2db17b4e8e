/*
 * Builds the two intents of the BeltaNex flow. One opens BeltaNexActivity, carrying the caller's
 * bundle as a single extra. The other opens the post-auth loading screen with the animation
 * arguments and the origin flag, under the keys from Const.kt.
 */
package fr.ixvator.features.beltanex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.ixvator.features.beltanex.BeltaNexNavigator
import fr.ixvator.features.beltanex.LoadingAnimationArgs
import fr.ixvator.features.beltanex.postauth.EXTRA_ANIMATION_ARGS
import fr.ixvator.features.beltanex.postauth.EXTRA_FROM_LBC_CONNECT
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity
import javax.inject.Inject

class BeltaNexNavigatorImpl @Inject constructor() : BeltaNexNavigator {

    /**
     * The key "bundle" must match what BeltaNexActivityModule reads back.
     */
    override fun newBeltaNexIntent(context: Context, bundle: Bundle): Intent =
        Intent(context, BeltaNexActivity::class.java).putExtra("bundle", bundle)

    /**
     * BeltaNexPostAuthLoadingViewModel reads the boolean back through SavedStateHandle, where a
     * missing value becomes false.
     */
    override fun newBeltaNexPostAuthLoadingActivityIntent(
        context: Context,
        isFromBeltaNex: Boolean,
        animationArgs: LoadingAnimationArgs,
    ): Intent = Intent(context, BeltaNexPostAuthLoadingActivity::class.java)
        .putExtra(EXTRA_ANIMATION_ARGS, animationArgs)
        .putExtra(EXTRA_FROM_LBC_CONNECT, isFromBeltaNex)
}
