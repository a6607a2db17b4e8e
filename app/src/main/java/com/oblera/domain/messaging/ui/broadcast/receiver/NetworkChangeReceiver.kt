/*
 * Reads the current connectivity state on each platform connectivity broadcast and pushes that
 * single value to the shared IsNetworkAvailable, first as a change, then as status.
 */
package com.oblera.domain.messaging.ui.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.oblera.domain.messaging.ui.errors.isOnline
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable

/**
 * Reports each connectivity broadcast to the shared [IsNetworkAvailable], on both its changes
 * and its status streams.
 */
class NetworkChangeReceiver(private val isNetworkAvailable: IsNetworkAvailable) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A failed cast gives null rather than throwing, and isOnline is then called on that
        // nullable manager.
        val online = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager).isOnline()
        isNetworkAvailable.changes(online)
        isNetworkAvailable.status(online)
    }
}

@Suppress("DEPRECATION")
fun provideIntentFilter(): IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
