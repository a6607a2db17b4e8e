/*
 * Event carrying a range criterion's key and its optional lower and upper bounds.
 */
package fr.ixvator.entities.event.search

class UpdateRangeItemCriteriaEvent(
    val criteriaKey: String,
    val minValue: Int?,
    val maxValue: Int?
)
