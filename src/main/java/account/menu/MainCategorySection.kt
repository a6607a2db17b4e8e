package account.menu

import Qf0.i_2

data class MainCategorySection(
    val isNew: Boolean = false,
    val counterSource: i_2<*>? = null,
    val totalCounterSource: i_2<*>? = null,
    val subCategories: List<SubCategorySection> = emptyList(),
    val hasRedirection: Boolean,
    val widgetType: AccountSection,
    val drawableResId: Int,
    val titleResId: Int,
) : SectionProvider {
    /**
     * The section a main category reports is always its widget type; counter sources stay null
     * unless given.
     */
    override val section: AccountSection
        get() = widgetType
}
