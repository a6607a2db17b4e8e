/*
 * Returns the first Title whose value equals the string exactly, or null if none does.
 */
package account.serializers3

import fr.ixvator.core.account.Title

public fun findTitleByValue(value: String): Title? {
    for (title in Title.values()) {
        return if (title.value == value) {
            title
        } else {
            continue
        }
    }
    return null
}
