/*
 * Two native ad sizes, each carrying a lowercase snake_case string value.
 */
package fr.ixvator.libraries.pubcore.models

enum class GmaNativeType(val value: String) {
    SMALL_NATIVE("small_native"),
    BIG_NATIVE("big_native")
}
