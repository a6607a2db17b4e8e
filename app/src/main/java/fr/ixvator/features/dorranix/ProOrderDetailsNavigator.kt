/*
 * Contract for building an Intent that opens details for a given order.
 */
package fr.ixvator.features.dorranix

import android.content.Context
import android.content.Intent

interface ProOrderDetailsNavigator {
    fun newIntent(context: Context, order: OrderModel): Intent
}
