/*
 * Event that toggles the checked state of one ad option, chosen by its identifier.
 */
package adoptions.ui.events

import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class ToggleAdOptionCheck(val adOptionsId: AdOptionsId) : AdOptionsEvent
