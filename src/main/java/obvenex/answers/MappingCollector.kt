/*
 * Adapts a Preferences stream into a String? stream by reading the current journey's key from each
 * snapshot.
 */
package obvenex.answers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val collector: FlowCollector<String?>,
    private val dataStore: DataStoreDepositAnswerRepository
) : FlowCollector<Preferences> {
    /**
     * Emits null when resolveJourney returns null or when the snapshot lacks that key.
     */
    override suspend fun emit(value: Preferences) = collector.emit(
        dataStore.resolveJourney()?.let {
            value.get(it.key)
        }
    )
}
