/*
 * Models a redirect entry as a value: two instances with equal itemKey and deeplink are equal,
 * hash alike and print alike.
 */
package app.checkstate

class RedirectItem(
    val itemKey: String,
    val deeplink: String,
) : StatefulBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RedirectItem) return false

        if (itemKey != other.itemKey) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemKey.hashCode()
        // Uses the usual multiply-by-31 mix, so itemKey "a" (97) and deeplink "b" (98) give
        // 97*31+98 = 3105.
        result = result * 31 + deeplink.hashCode()
        return result
    }

    override fun toString(): String {
        return "Redirect(itemKey=" + itemKey + ", deeplink=" + deeplink + ")"
    }
}
