/*
 * Records the checked state of one item within a scope, tagged with a SortComposablesKt type; all
 * four fields take part in equality, hashing and toString, so the same item with isChecked flipped
 * is a different, unequal object.
 */
package app.checkstate

import app.ui4.SortComposablesKt

class CheckItem(
    val scopeKey: String,
    val itemKey: String,
    val type: SortComposablesKt,
    val isChecked: Boolean,
) : StatefulBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CheckItem) return false

        if (scopeKey != other.scopeKey) return false
        if (itemKey != other.itemKey) return false
        if (type != other.type) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scopeKey.hashCode()
        result = result * 31 + itemKey.hashCode()
        result = result * 31 + type.hashCode()
        // Each field is folded in as result*31+hash in declaration order, and Int overflow simply
        // wraps.
        result = result * 31 + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "Check(scopeKey=" + scopeKey + ", itemKey=" + itemKey + ", type=" + type + ", isChecked=" + isChecked + ")"
    }
}
