/*
 * Adapts the customer service callback to a (Context, String) handler, ignoring both arguments on
 * every call.
 */
package fr.ixvator.features.cyrenex.ui

import android.content.Context

class DeleteAccountCustomerServiceAction(
    private val onCustomerServiceClick: () -> Unit
) : (Context, String) -> Unit {
    override fun invoke(context: Context, data: String) {
        onCustomerServiceClick.invoke()
    }

}
