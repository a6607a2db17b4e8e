/*
 * Delete origin with a single value, MANUAL, stored as the string manual.
 */
package fr.ixvator.features.dralatra.model

enum class OriginDelete(val value: String) {
    MANUAL("manual")
}
