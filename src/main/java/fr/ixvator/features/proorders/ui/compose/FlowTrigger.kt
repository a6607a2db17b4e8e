package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.features.proorders.ui.compose.FlowTrigger.State
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach

// Each time the trigger switches to RETRYING, collects the provided flow and moves the trigger back to IDLE on every emitted value.
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> triggeredFlow(
    trigger: FlowTrigger,
    flowProvider: (FlowTrigger) -> Flow<T>,
): Flow<T> = trigger.retryEvent
    .filter { it == State.RETRYING }
    .flatMapMerge { flowProvider(trigger) }
    .onEach { trigger.retryEvent.value = State.IDLE }
