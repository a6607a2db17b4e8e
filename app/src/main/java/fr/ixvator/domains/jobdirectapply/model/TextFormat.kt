/*
 * Lists text formats, each tied to a string value that of() matches against.
 */
package fr.ixvator.domains.jobdirectapply.model

enum class TextFormat(val value: String) {
    ADDRESS("address"), DECIMAL("decimal"), EMAIL("email"), PHONE("phone_number"), ANY(""), NAME("name");

    companion object {
        fun of(type: String?): TextFormat {
            // A null or unmatched string falls back to ANY rather than failing.
            return values().firstOrNull { it.value == type } ?: ANY
        }
    }
}
