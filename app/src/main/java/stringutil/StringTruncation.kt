package stringutil

/** Shortens texts for logs and reports. */
object StringTruncation {

    /** [text] cut to its first [maxLength] characters. */
    @JvmStatic
    fun truncate(maxLength: Int, text: String): String = text.take(maxLength)
}
