/*
 * Date patterns: "d" gives the day of month, and "d MMM" adds the abbreviated month.
 */
package fr.ixvator.features.recentsearches

const val DAY_RANGE_FORMAT = "d"
const val DAY_MONTH_RANGE_FORMAT = "d MMM"
