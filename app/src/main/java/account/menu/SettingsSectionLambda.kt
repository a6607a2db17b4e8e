/*
 * Fixes the top-level menu order: for each of seven section types in turn it takes the first
 * supplied section of that type, drops types with no match, and emits the resulting list once to
 * the given collector.
 */
package account.menu

import kotlinx.coroutines.flow.FlowCollector

// Emits the main categories in menu display order, skipping the absent ones.
internal suspend fun emitMainCategories(
    collector: FlowCollector<List<MainCategorySection>>,
    sections: Array<out MainCategorySection>
) {
    // For example, sections [PROFILE, MY_ADS, PROFILE] give [MY_ADS, PROFILE]: the second PROFILE
    // is ignored, and a section of any other type never appears.
    val ordered = listOfNotNull(
        sections.firstOrNull { it.widgetType == AccountSection.MY_ADS },
        sections.firstOrNull { it.widgetType == AccountSection.TRANSACTION },
        sections.firstOrNull { it.widgetType == AccountSection.HOLIDAYS_BOOKINGS },
        sections.firstOrNull { it.widgetType == AccountSection.PROFILE },
        sections.firstOrNull { it.widgetType == AccountSection.SETTINGS },
        sections.firstOrNull { it.widgetType == AccountSection.CONNECTION_AND_SECURITY },
        sections.firstOrNull { it.widgetType == AccountSection.SUPPORT }
    )
    collector.emit(ordered)
}
