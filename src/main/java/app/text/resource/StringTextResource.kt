package app.text.resource

/**
 * A Text Resource wrapper for a simple string
 *
 * @property text the corresponding text
 */
data class StringTextResource(val text: CharSequence) : TextResource()
