/*
 * Wraps one CheckoutParams, so two instances are equal and hash alike exactly when their wrapped
 * parameters are equal; toString prints under the GenericComponentParams label.
 */
package app.timer

class CheckoutDataSource(
    val commonComponentParams: CheckoutParams
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutDataSource) return false

        if (commonComponentParams != other.commonComponentParams) return false

        return true
    }

    override fun hashCode(): Int {
        return commonComponentParams.hashCode()
    }

    override fun toString(): String {
        return "GenericComponentParams(" +
            "commonComponentParams=$commonComponentParams" +
            ")"
    }
}
