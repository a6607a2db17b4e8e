package fr.ixvator.navigation.referral

import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Allow to navigate to the referral dashboard.
 */
class ReferralNavigator @Inject constructor() {

    /**
     * Provides the intent to navigate to the referral dashboard (or referrer activities).
     * @param context The context used to start the activity.
     * @param activityClassName The specific activity class name of the feature calling this method.
     * @param code Optional referral code
     */
    fun newIntent(
        context: Context,
        activityClassName: String,
        code: String? = null
    ) = Intent().apply {
        // The caller picks the target, usually one of the two class names below, and it must be an
        // activity in this app's package.
        setClassName(
            context.packageName,
            activityClassName
        )
        // A null code still puts the key, so the receiver sees the extra present with a null
        // value.
        putExtra(REFERRAL_CODE, code)
    }

    companion object {
        const val REFERRER_ACTIVITY_CLASS_NAME = "fr.ixvator.features.referral.ui.ReferrerActivity"
        const val REFEREE_ACTIVITY_CLASS_NAME = "fr.ixvator.features.referral.ui.RefereeActivity"

        /**
         * Extra name for the referral code
         */
        const val REFERRAL_CODE = "extra:code"
    }
}
