/*
 * Starts the impossible-update screen from the given activity, with the intent built by the
 * injected navigator and its flag set to true.
 */
package fr.ixvator.libraries.inappupdate.usecases

import android.app.Activity

import fr.ixvator.features.inappupdate.ImpossibleUpdateNavigator

import javax.inject.Inject

public class ImpossibleInAppUpdateDelegate @Inject constructor(
    private val impossibleUpdateNavigator: ImpossibleUpdateNavigator
) {

    public fun handle(activity: Activity) {
        // Unlike ForceInAppUpdateDelegate, this does not finish the calling activity, so it stays
        // beneath the new screen.
        activity.startActivity(
            impossibleUpdateNavigator.newIntent(activity, true)
        )
    }
}
