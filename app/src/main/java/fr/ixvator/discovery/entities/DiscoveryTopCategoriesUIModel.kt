package fr.ixvator.discovery.entities

/**
 * UI Model of a the top category item used in the ui mdel of the top categories discovery widget
 *
 * @param categoryId: the id of the category
 * @param label: the label of the category
 * @param thumbUrl: the thumbnail to be shown on the category card
 */
data class DiscoveryTopCategoriesUIModel(
    val categoryId: String,
    val label: String,
    val thumbUrl: String
)
