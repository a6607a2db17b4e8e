/*
 * An Evaluator that watches for a required network request through ConnectivityManager callbacks
 * rather than checking synchronously. accepts selects work specs that carry a network request.
 * rejects throws for those specs and returns false for all others. createHandler turns a network
 * callback into a flow that reports the constraints as met.
 */
package app.work

import android.net.ConnectivityManager
import android.net.Network
import app.background.Constraints
import app.prerequisite.WorkSpec
import app.routing.Evaluator
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkRequestConstraintController(
    val connectivityManager: ConnectivityManager
) : Evaluator {

    override fun accepts(workSpec: WorkSpec): Boolean = workSpec.constraints.requiredNetworkRequest != null

    override fun rejects(workSpec: WorkSpec): Boolean {
        if (accepts(workSpec)) {
            throw IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController." + " isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported")
        }
        return false
    }

    override fun createHandler(constraints: Constraints): Flow<ConstraintResult> = callbackFlow {
        // Reports the constraints as met once a network matching the required request is available.
        val networkRequest = constraints.requiredNetworkRequest
        // With no required request there is nothing to watch, so the flow completes without
        // emitting anything.
        if (networkRequest == null) {
            close()
            return@callbackFlow
        }
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend inside the callback; only availability is reported, and
                // losing a network sends nothing.
                trySend(ConstraintsMetObject.INSTANCE)
            }
        }
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        // Unregistering when the collector cancels keeps the callback from outliving the flow.
        awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
    }
}
