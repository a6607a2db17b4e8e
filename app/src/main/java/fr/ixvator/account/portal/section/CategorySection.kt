/*
 * Contract for a dashboard category: a title resource, a widget kind and an optional destination
 * of any type.
 */
package fr.ixvator.account.portal.section

internal interface CategorySection {
    val titleResId: Int
    val widgetType: DashboardPartIdentifier
    val destination: Any?
}
