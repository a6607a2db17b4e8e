/*
 * Pairs a count with its TimeUnit, which selects its plural label resource.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import java.util.concurrent.TimeUnit

data class TimeUnitValue(
    val value: Long,
    val unit: TimeUnit
)
