/*
 * Names two date format pattern strings: a compact year-first form and a slash-separated day-first
 * form.
 */
package fr.ixvator.features.adview.verticals.holidays

enum class DatePattern(
    val pattern: String
) {
    ApiPattern("yyyyMMdd"),
    DisplayPattern("dd/MM/yyyy")
}
