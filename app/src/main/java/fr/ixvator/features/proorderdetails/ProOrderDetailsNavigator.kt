package fr.ixvator.features.proorderdetails

import android.content.Context
import android.content.Intent

/**
 * Lets other features open the Pro Order Details screen without depending on its activity.
 */
interface ProOrderDetailsNavigator {
    /**
     * Create an Intent to navigate for the Pro Order Details Screen.
     *
     * @param context the [Context] used to create the [Intent].
     * @param args parameters required to display the Pro Order Details Screen.
     *
     * @return an [Intent] that can be used with [Context.startActivity].
     */
    fun newIntent(context: Context, args: OrderDetailsArgs): Intent
}
