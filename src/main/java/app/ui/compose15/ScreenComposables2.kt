/*
 * Holds unrelated helpers. One lays out a map box whose content gets a MarkerPositionModifier
 * built from the projector. One feeds the search filters' category state into a sticky
 * submit-and-clear bar. One pulls a 33-bit value from a packet's header bytes. One maps score tier
 * responses one-to-one onto ScoreTier. None of them share state.
 */
package app.ui.compose15

import Y0.c_2
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.ui2.PageEvent
import app.ads.ui2.PageEventDefaults
import app.ads.ui2.SearchFiltersViewModel
import app.jalnodor.ClickableModifiers
import app.graphics.Alignments
import app.jalnodor.EnumEntriesFactory
import app.ui.layout2.ListState
import app.network.tls.StringResources
import fr.ixvator.repositories.contactcenter.entities.ScoreTierResponse
import map.MapProjector
import map.MarkerPositionModifier
import score.ScoreTier
import w3.p_2

@Composable
fun MapContainer(mapProjector: MapProjector, modifier: Modifier, content: @Composable (MarkerPositionModifier) -> Unit) {
    val boxModifier = ClickableModifiers.withAlignment(modifier, Alignments.DEFAULT)
    // The content slot is given a new MarkerPositionModifier wrapping the same projector each time
    // this composes.
    Box(modifier = boxModifier, contentAlignment = c_2.a) { content(MarkerPositionModifier(mapProjector)) }
}

@Composable
fun showSubmitAndClear(viewModel: SearchFiltersViewModel, listState: ListState) {
    val state = EnumEntriesFactory.collectAsState(viewModel.categoryLiveData, PageEventDefaults.initial)
    val label = StringResources.stringResource(2132090574)
    // The cast expects the collected value to be a PageEvent.
    val value = state.value as PageEvent
    // Bound references let the bar call back into the view model for submit and clear.
    StickyActionBar(label, value, viewModel::onSubmitButtonClick, viewModel::onClearButtonClick, listState, null)
}

// Reads the 33-bit value from the adaptation field when the header's id bits (8-20) match, else -9223372036854775807
fun readPacketId(packet: p_2, startPosition: Int, id: Int): Long {
    packet.I(startPosition)
    if (packet.a() < 5) return -9223372036854775807L
    val header = packet.j()
    // A header with bit 23 set is rejected, and every rejection returns the same sentinel.
    if (0x800000 and header != 0) return -9223372036854775807L
    // Masking bits 8 to 20 and shifting gives a 13-bit id. For example, header 0x012300 yields
    // 0x123.
    if (0x1fff00 and header shr 8 != id) return -9223372036854775807L
    if (header and 0x20 != 0 && packet.w() >= 7 && packet.a() >= 7 && packet.w() and 0x10 == 0x10) {
        val bytes = ByteArray(6)
        packet.h(bytes, 0, 6)
        // The first four bytes give 32 bits and the top bit of the fifth adds one more. For
        // example, bytes 00 00 00 01 80 give 2 or 1 = 3.
        return (bytes[0].toLong() and 0xffL shl 25) or (bytes[1].toLong() and 0xffL shl 17) or (bytes[2].toLong() and 0xffL shl 9) or (bytes[3].toLong() and 0xffL shl 1) or (bytes[4].toLong() and 0xffL shr 7)
    }
    return -9223372036854775807L
}

fun toScoreTier(response: ScoreTierResponse):
        ScoreTier {
    // The when has no else branch, so a new ScoreTierResponse constant will not compile until it
    // is mapped here.
    return when (response) {
        ScoreTierResponse.LOW -> ScoreTier.LOW
        ScoreTierResponse.MEDIUM -> ScoreTier.MEDIUM
        ScoreTierResponse.HIGH -> ScoreTier.HIGH
        ScoreTierResponse.NONE -> ScoreTier.NONE
        ScoreTierResponse.UNKNOWN -> ScoreTier.UNKNOWN
    }
}
