/*
 * Event that carries a FrequencyMarker to open the know-more modal.
 */
package adoptions.ui.events

import adoptions.ui.FrequencyMarker

data class DisplayKnowMoreModal(val knowMoreCardEvent: FrequencyMarker) : AdOptionsEvent
