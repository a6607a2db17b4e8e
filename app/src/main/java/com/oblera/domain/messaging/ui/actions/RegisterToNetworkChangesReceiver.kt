/*
 * Registers and unregisters one network-change receiver on a given context, and does nothing when
 * the context or a needed dependency is null.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Context
import android.content.IntentFilter

import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver
import com.oblera.domain.messaging.utils.Mockable

@Mockable
open class RegisterToNetworkChangesReceiver(
        private val networkChangeReceiver: NetworkChangeReceiver?,
        private val intentFilter: IntentFilter?
) {
    open fun register(context: Context?) {
        if (context != null && networkChangeReceiver != null && intentFilter != null) {
            context.registerReceiver(networkChangeReceiver, intentFilter)
        }
    }

    /**
     * Needs no filter, but Android throws if the receiver is not registered on this context, so
     * call it only after a successful register.
     */
    open fun unregister(context: Context?) {
        if (context != null && networkChangeReceiver != null) {
            context.unregisterReceiver(networkChangeReceiver)
        }
    }
}
