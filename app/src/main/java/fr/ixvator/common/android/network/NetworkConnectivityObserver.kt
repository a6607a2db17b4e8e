/*
 * Declares a source of online and offline updates as a flow of booleans.
 */
package fr.ixvator.common.android.network

import kotlinx.coroutines.flow.Flow

public interface NetworkConnectivityObserver {
    public fun isOnline(): Flow<Boolean>
}
