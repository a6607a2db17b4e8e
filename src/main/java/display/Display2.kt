/*
 * Pairs a string-resource message with an optional action text as a Presentable.
 */
package display

import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource

data class Display2(
    val message: StringIdTextResource,
    val actionText: TextResource?
): Presentable {
    /**
     * The reported name is Display, not Display2.
     */
    override fun toString(): String = "Display(message=$message, actionText=$actionText)"
}
