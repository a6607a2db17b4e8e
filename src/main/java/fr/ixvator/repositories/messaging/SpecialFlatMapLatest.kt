/*
 * Casts an emission to ComposingEmission and emits every value of the repository's
 * cancelAfterDelay flow for it, using composingCancelDelay.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl.ComposingEmission

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SpecialFlatMapLatest(
    private val repository: MessagingRealTimeRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<ComposingEmission?>, emission: Any) {
        // emitAll suspends until that returned flow completes, so this call lasts as long as it
        // does.
        collector.emitAll(
            repository.cancelAfterDelay(
                emission as ComposingEmission,
                MessagingRealTimeRepositoryImpl.composingCancelDelay
            )
        )
    }
}
