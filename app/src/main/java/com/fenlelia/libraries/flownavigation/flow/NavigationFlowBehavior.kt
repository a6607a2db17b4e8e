/*
 * Sets the ways a flow opens: activity, integration web view, dialog fragment or browser tab, each
 * method taking the Android handle it needs.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager

sealed interface NavigationFlowBehavior {

    interface ActivityBehavior : NavigationFlowBehavior {
        fun startActivity(context: Context)
    }

    interface IntegrationWebViewBehavior : NavigationFlowBehavior {
        fun open(context: Context, arguments: Bundle?)
    }

    interface DialogFragmentBehavior : NavigationFlowBehavior {
        fun showDialogFragment(fragmentManager: FragmentManager)
    }

    /**
     * A fun interface, so it can be given as a lambda.
     */
    fun interface BrowserTabBehavior : NavigationFlowBehavior {
        fun open(context: Context)
    }

}
