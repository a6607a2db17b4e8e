/*
 * Pairs a scope key with a checked flag as a value type that is equal and hashed on both fields,
 * and unlike the item classes it does not extend StatefulBase.
 */
package app.checkstate

class ScopeCheck(
    val scopeKey: String,
    val isChecked: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ScopeCheck) return false

        if (scopeKey != other.scopeKey) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scopeKey.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, so scopeKey "a" with isChecked true
        // gives 97*31+1231 = 4238.
        result = result * 31 + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "Check(scopeKey=" + scopeKey + ", isChecked=" + isChecked + ")"
    }
}
