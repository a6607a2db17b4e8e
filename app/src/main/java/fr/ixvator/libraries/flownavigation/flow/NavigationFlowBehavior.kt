package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager

/**
 * This is the behavior that defines a specific navigation flow dynamically.
 *
 */
sealed interface NavigationFlowBehavior {

    /**
     * A [NavigationFlowBehavior] behavior that allows opening activity.
     *
     * @see NavigationFlow
     */
    interface ActivityBehavior : NavigationFlowBehavior {
        /**
         * Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK on the
         * intent, which implementations here do not add.
         */
        fun startActivity(context: Context)
    }

    /**
     * A [NavigationFlowBehavior] behavior that allows opening a tab.
     *
     * @see NavigationFlow
     */
    interface BrowserTabBehavior : NavigationFlowBehavior {
        fun open(context: Context)
    }

    /**
     * A [NavigationFlowBehavior] behavior that allows opening a dialog fragment.
     *
     * @see NavigationFlow
     */
    interface DialogFragmentBehavior : NavigationFlowBehavior {
        /**
         * Implementations add the dialog through a transaction on this manager, so it must be
         * attached to a live host.
         */
        fun showDialogFragment(fragmentManager: FragmentManager)
    }

    /**
     * A [NavigationFlowBehavior] behavior that allows opening integration web view
     *
     * @see NavigationFlow
     */
    interface IntegrationWebViewBehavior : NavigationFlowBehavior {
        /**
         * arguments may be null and implementations must accept that.
         */
        fun open(context: Context, arguments: Bundle?)
    }
}
