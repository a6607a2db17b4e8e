/*
 * Contract for a paged loader: observe flow, call loadMore for the next page, reset to restart.
 */
package com.fenlelia.features.refresh

import kotlinx.coroutines.flow.Flow

interface Trigger {
    val flow: Flow<TriggerState>

    fun loadMore()
    fun reset()
}
