/*
 * Wraps a chosen AdType as a ToggleEvent that is compared by value.
 */
package category.screen

import fr.ixvator.core.categories.AdType

public data class AdTypeSelected(val adType: AdType) : ToggleEvent()
