/*
 * Adapts values from an upstream flow into the target held in flow, with kind choosing the
 * mapping: 0 wraps an Int with the channel count, 1 turns a per-channel map into a done marker or
 * a percentage, and any other kind posts a Listing to a view model.
 */
package messaging.realtime

import app.category3.Listing
import app.callbacks3.CallbackDispatcher
import coroutine.ShippableData
import coroutine.SearchListingViewModel
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val flow: Any, private val numberOfChannels: Int, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (flow as FlowCollector<Any?>).emit(EncryptedCardRequestSerializer(numberOfChannels, value as Int))
            1 -> {
                value as Map<*, *>
                (flow as FlowCollector<Any?>).emit(if (value.values.size == numberOfChannels && value.values.all { it is DescriptionResponseSerializer }) FindLabelContinuation
                else {
                    // finished channels count 100 each, the others add their own progress
                    val progress = (value.values.count { it is DescriptionResponseSerializer } * 100 + value.values.map { it as? EncryptedCardRequestSerializer }.sumOf { it?.progress ?: 0 }).toDouble() / (numberOfChannels * 100) * 100
                    // Example: with 3 channels, one finished and two at 50 and 20 gives (100 + 70)
                    // / 300 * 100 = 56.67, and toInt truncates it to 56.
                    DashboardSearchMapperState(progress.toInt())
                })
            
            }
            else -> {value as Listing
                flow as SearchListingViewModel
                flow.resultLiveData.value = ShippableData(value,numberOfChannels,CallbackDispatcher(26,flow))
            }
        }
    }
}
