/*
 * Holds display data for a category with optional counter flows and nested SubCategorySection
 * entries, and reports widgetType as its section.
 */
package account.menu

import kotlinx.coroutines.flow.Flow

data class MainCategorySection(
    val isNew: Boolean = false,
    val counterSource: Flow<*>? = null,
    val totalCounterSource: Flow<*>? = null,
    val subCategories: List<SubCategorySection> = emptyList(),
    val hasRedirection: Boolean,
    val widgetType: AccountSection,
    val drawableResId: Int,
    val titleResId: Int,
) : SectionProvider {
    override fun getSection(): AccountSection = widgetType
}
