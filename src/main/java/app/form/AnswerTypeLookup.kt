/*
 * Maps a string to the first FieldType whose value() equals it; input matching no value() gives
 * ANY.
 */
package app.form

object AnswerTypeLookup {
    fun fromValue(s: String?): FieldType = FieldType.values().firstOrNull {
        it.value() == s
    } ?: FieldType.ANY
}
