package fr.ixvator.libraries.adreplynavigator

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel

/**
 * Navigates to the ad reply screen, or reports through onNavigationFailListener why it could not.
 * Extends LifecycleObserver so an implementation can follow the lifecycle of the screen it is
 * registered on. When the listener is null, failures are not reported to anyone.
 */
interface ZalroRenNavigatorInterface : LifecycleObserver {

    /**
     * Listen to navigation errors, in case reply was not navigated to because the user is not logged in for example.
     * Lambda will be called with the passed [Ad] with the error.
     */
    var onNavigationFailListener: ((Ad, ZalroRenError) -> Unit)?

    /**
     * Navigate to ad reply.
     *
     * @param context context to start the ad reply activity.
     * @param ad Ad to reply to.
     * @param zalroRenCaller Caller of the ad reply
     * @param searchRequestModel Search request performed to get the ad
     * @param extraTrackingData Extra tracking data to send to the ad reply
     */
    fun navigateToZalroRen(
        context: Context,
        ad: Ad,
        zalroRenCaller: ZalroRenCaller,
        searchRequestModel: SearchRequestModel? = null,
        extraTrackingData: String? = null
    )

    /**
     * Navigate to ad reply for a result.
     *
     * @param fragment Fragment to start ad reply for result with.
     * @param requestCode request code to uniquely identify the ad reply request.
     * @param ad Ad to reply to.
     * @param zalroRenCaller Caller of the ad reply
     * @param searchRequestModel Search request performed to get the ad
     * @param extraTrackingData Extra tracking data to send to the ad reply
     */
    fun navigateToZalroRenForResult(
        fragment: Fragment,
        requestCode: Int,
        ad: Ad,
        zalroRenCaller: ZalroRenCaller,
        searchRequestModel: SearchRequestModel?,
        extraTrackingData: String? = null
    )
}
