/*
 * Whenever the trigger's retryEvent becomes RETRYING, runs a fresh flow from the provider and
 * merges its items into the output. After every emitted item, it sets retryEvent back to IDLE.
 */
package com.fenlelia.features.refresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach

fun <T> triggeredFlow(
    trigger: FlowTrigger = FlowTrigger(),
    flowProvider: (FlowTrigger) -> Flow<T>
): Flow<T> = trigger.retryEvent
    .filter { it == FlowTrigger.State.RETRYING }
    .flatMapMerge {
        flowProvider(trigger)
    }
    .onEach { _ ->
        trigger.retryEvent.value = FlowTrigger.State.IDLE
    }
