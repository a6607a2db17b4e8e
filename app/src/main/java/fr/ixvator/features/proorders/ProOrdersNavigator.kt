package fr.ixvator.features.proorders

import android.content.Context
import android.content.Intent
import fr.ixvator.config.entity.ProRemoteFeatureFlag
import javax.inject.Inject

/**
 * Allows users to navigate to Pro orders flows entry point
 * This app is agnostic from the entry point which can be both compose and non-compose activities.
 */
class ProOrdersNavigator @Inject constructor() {

    /**
     * The activity is picked by class name string in this app's package, so renaming either
     * activity breaks navigation without a compile error.
     */
    fun newIntent(context: Context): Intent {
        val intent = Intent()

        // The flag is read on each call, so every new intent follows its current value.
        val proOrdersActivity =
            if (ProRemoteFeatureFlag.OrdersInCompose.isEnabled) {
                PRO_ORDERS_COMPOSE_ACTIVITY_CLASS_NAME
            } else {
                PRO_ORDERS_ACTIVITY_CLASS_NAME
            }

        intent.setClassName(context.packageName, proOrdersActivity)

        return intent
    }

    companion object {
        const val PRO_ORDERS_COMPOSE_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity"

        const val PRO_ORDERS_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.proorders.ui.ProOrdersActivity"
    }
}
