/*
 * Holds a screen state made of two lists of criteria and a `selected` text resource that is built
 * from a fixed string id during construction. Equality, hashing and the text form use only the two
 * lists.
 */
package app.ui.compose7

import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import resources.ResourceHelper

class CommonCriteria(
    topCriteria: List<*>,
    otherCriteria: List<*>
) : ScreenState() {
    override val topCriteria: List<*> = topCriteria
    override val otherCriteria: List<*> = otherCriteria
    override val selected: StringIdTextResource

    init {
        val defaultInstance = TextResource.DEFAULT_INSTANCE
        ResourceHelper.fromResource(defaultInstance, 2132083810)
        ResourceHelper.fromResource(defaultInstance, 2132083803)
        selected = ResourceHelper.fromStringId(2132083804)
    }

    /**
     * `selected` is left out of the comparison, so two instances with equal lists compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonCriteria) return false
        if (topCriteria != other.topCriteria) return false
        if (otherCriteria != other.otherCriteria) return false
        return true
    }

    /**
     * Combines the same two fields that equals uses, with the usual 31 multiplier, so instances
     * that compare equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = topCriteria.hashCode()
        result = 31 * result + otherCriteria.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed here is "Common", not the class name.
        return "Common(topCriteria=" + this.topCriteria + ", otherCriteria=" + this.otherCriteria + ")"
    }
}
