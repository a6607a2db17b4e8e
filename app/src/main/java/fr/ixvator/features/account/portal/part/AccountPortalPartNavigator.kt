package fr.ixvator.features.account.portal.part

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Define navigation methods which can be used by the host of the [AccountPortalPartFragment]
 */
public interface AccountPortalPartNavigator {

    /**
     * Returns the tag used when creating the [Fragment].
     *
     * This fragment tag may be used to build intent against this fragment.
     * Please, never use it to directly launch a fragment transaction. You MUST use [newFragmentInstance]
     */
    public val fragmentTag: String

    /**
     * Returns an Intent as the activity destination for the [AccountPortalPartFragment]
     *
     * @param context The [android.content.Context] to create the [Intent]
     *
     * @return the [Intent] to launch the [android.app.Activity] which hosts the [AccountPortalPartFragment]
     */
    public fun newActivityIntent(context: Context): Intent

    /**
     * Returns a [Fragment] as the fragment destination for the [AccountPortalPartFragment]
     *
     * @return the [Fragment] to show the [AccountPortalPartFragment]
     */
    public fun newFragmentInstance(): Fragment

    /**
     * Shared key other screens can use to listen for the logout fragment result.
     */
    public companion object {
        /**
         * Fragment Result key for the logout result. It is useful if you need to listen to the event
         * from your [fr.ixvator.features.account.portal.AccountPortalFragment].
         */
        public const val LOGOUT_RESULT_KEY: String = "account_portal_part_fragment_logout"
    }
}
