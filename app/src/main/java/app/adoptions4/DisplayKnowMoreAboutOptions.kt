/*
 * CgvEvent carrying a single KnowMoreEvent, compared by value.
 */
package app.adoptions4

import ad.options.state.KnowMoreEvent

data class DisplayKnowMoreAboutOptions(
    val knowMoreEvent: KnowMoreEvent
) : CgvEvent()
