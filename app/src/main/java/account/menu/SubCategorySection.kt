/*
 * Holds a sub-category's badge, redirection and title data and reports widgetType as its section.
 */
package account.menu

data class SubCategorySection(
    val savedShowNewBadge: Boolean,
    val hasRedirection: Boolean = true,
    val widgetType: AccountSection,
    val titleResId: Int,
) : SectionProvider {
    override fun getSection(): AccountSection = widgetType
}
