/*
 * Declares how intents are built to open the BeltaNex screen and its post-auth loading screen,
 * leaving the actual construction to an implementation.
 */
package fr.ixvator.features.beltanex

import android.content.Context
import android.content.Intent
import android.os.Bundle

public interface BeltaNexNavigator {
    public fun newBeltaNexIntent(
        context: Context,
        bundle: Bundle
    ): Intent

    public fun newBeltaNexPostAuthLoadingActivityIntent(
        context: Context,
        isFromBeltaNex: Boolean,
        animationArgs: LoadingAnimationArgs
    ): Intent
}
