/*
 * Resolves a TextResource into displayable text through Android Resources. toText keeps resource
 * text as a CharSequence when there are no args, and otherwise falls back to toString. toString
 * formats ids, plurals and MessageFormat patterns, first resolving any nested TextResource args
 * through mapTextResourceToString. toStringOrEmpty wraps toString for callers that cannot accept
 * null.
 */
package fr.ixvator.common.android

import android.content.res.Resources
import java.text.MessageFormat

/**
 * Returns Text from [TextResource] using [resources] to resolve text.
 */
fun TextResource.toText(
    resources: Resources,
): CharSequence? {
    // Styling from getText or getQuantityText survives only without args; once args exist, the
    // result is the plain formatted String from toString.
    return when (this) {
        is NullTextResource -> null
        is StringTextResource -> text
        is StringIdTextResource -> if (args.isEmpty()) {
            resources.getText(id)
        } else {
            toString(resources)
        }

        is PluralIdTextResource -> if (args.isEmpty()) {
            resources.getQuantityText(id, quantity)
        } else {
            toString(resources)
        }

        is MessageIdTextResource -> if (args.isEmpty()) {
            // MessageFormat runs even without args, so quoting such as '' becomes a single quote,
            // the same as in toString.
            MessageFormat.format(resources.getString(id))
        } else {
            toString(resources)
        }
    }
}

/**
 * Returns String from [TextResource] using [resources] to resolve text.
 */
fun TextResource.toString(
    resources: Resources,
): String? {
    return when (this) {
        is NullTextResource -> null
        is StringTextResource -> text.toString()
        is StringIdTextResource -> if (args.isEmpty()) {
            resources.getString(id)
        } else {
            resources.getString(id, *args.mapTextResourceToString(resources))
        }

        is PluralIdTextResource -> if (args.isEmpty()) {
            resources.getQuantityString(id, quantity)
        } else {
            resources.getQuantityString(id, quantity, *args.mapTextResourceToString(resources))
        }

        is MessageIdTextResource -> if (args.isEmpty()) {
            val message = resources.getString(id)
            MessageFormat.format(message)
        } else {
            val message = resources.getString(id)
            MessageFormat.format(message, *args.mapTextResourceToString(resources))
        }
    }
}

/**
 * Args that are TextResources are resolved recursively through toString, and other values pass
 * through unchanged: listOf(res, 3) becomes arrayOf(resolvedText, 3), ready to spread into
 * varargs.
 */
fun <E> List<E>.mapTextResourceToString(resources: Resources): Array<Any?> {
    return this.map { elem ->
        when (elem) {
            is TextResource -> elem.toString(resources)
            else -> elem
        }
    }
        .toTypedArray()
}

/**
 * Returns String from [TextResource] using [resources] to resolve text, or an empty string when it resolves to null.
 */
fun TextResource.toStringOrEmpty(resources: Resources): String = toString(resources) ?: ""
