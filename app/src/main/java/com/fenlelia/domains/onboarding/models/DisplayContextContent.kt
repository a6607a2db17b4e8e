/*
 * Says on which screen an onboarding component may appear, and optionally for which top-level or
 * category ids.
 */
package com.fenlelia.domains.onboarding.models

data class DisplayContextContent(
    val screen: ScreenType,
    val topLevelCategoryIDs: List<String>? = null,
    val categoryIDs: List<String>? = null
) {
    /**
     * Because ScreenType is sealed, a when over it that covers all seven cases needs no else.
     */
    sealed interface ScreenType {
        data object MultiSelectBrand : ScreenType
        data object MultiSelectColor : ScreenType
        data object MultiSelectSize : ScreenType
        data object SearchResult : ScreenType
        data object Account : ScreenType
        data object Unknown : ScreenType
        data object Common: ScreenType
    }
}
