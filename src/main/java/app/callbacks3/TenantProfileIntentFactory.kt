package app.callbacks3

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

/**
 * Implementation of TenantProfileNavigator that also creates the premium option intent.
 */
class TenantProfileIntentFactory : TenantProfileNavigator {

    /**
     * Creates a premium tenant profile intent.
     *
     * @param context The context to use for creating the intent
     * @return Intent configured with premium option enabled
     */
    fun createPremiumIntent(context: FragmentActivity): Intent {
        return Intent(context, DralaTraSpaceActivity::class.java).apply {
            // The premium flag is the only distinguishing extra; the origin stays PRIVATE_PROFILE
            // as in the other profile intents.
            putExtra("intent_key:is_premium_option", true)
            val origin = Origin.PRIVATE_PROFILE
            // Same Parcelable cast as in TenantProfileNavigator, so the origin is stored through
            // the Parcelable overload.
            putExtra("intent_key:origin", origin as Parcelable)
        }
    }
}
