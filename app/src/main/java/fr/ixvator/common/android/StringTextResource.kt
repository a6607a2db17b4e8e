package fr.ixvator.common.android

/**
 * A [TextResource] holding a plain [text], shown as it is.
 */
public data class StringTextResource(val text: CharSequence) : TextResource()
