package app.ui.support

import bookmarks.BookmarkType
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import java.util.logging.Level
import java.util.logging.Logger

fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Maps [SearchDeepLinks.BookmarksTarget] to [BookmarkType].
 *
 * @receiver The deep link bookmark target.
 * @return The matching [BookmarkType].
 */
fun SearchDeepLinks.BookmarksTarget.toBookmarkType(): BookmarkType {
    // The when has no else branch, so every BookmarksTarget subtype must be listed here for this
    // to compile.
    return when (this) {
        is SearchDeepLinks.BookmarksTarget.RenveLio -> BookmarkType.SAVED_ADS
        is SearchDeepLinks.BookmarksTarget.SavedSearches -> BookmarkType.SAVED_SEARCHES
        is SearchDeepLinks.BookmarksTarget.SavedMivaVanAds -> BookmarkType.FOLLOWED_SELLERS
    }
}

/**
 * Replaces each `%s` of [template] with the next argument. Arguments whose `toString` throws are
 * replaced by a description of the failure, and arguments left over are appended in square brackets.
 * The argument array is overwritten with the string forms.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // The cast lets the loop store the string forms back into the same array the arguments arrived
    // in.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Built from the class name and identity hash, so a toString that throws is never
                // called a second time.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for " + objectToString,
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // Initial capacity is the template length plus 16 characters per argument. A 10-character
    // template with 3 arguments reserves 58.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var argIndex = 0
    // Stops when the arguments run out or no further "%s" is found. "a %s b" with arguments 1 and
    // 2 gives "a 1 b [2]".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    // The rest of the template is copied as is, including any "%s" left without an argument.
    builder.append(template, templateStart, template.length)

    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (index in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[index])
        }
        builder.append(']')
    }
    return builder.toString()
}
