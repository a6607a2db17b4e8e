/*
 * A one-argument function object that, per caseId, either applies the held string to a semantics
 * receiver through w_2 helpers or tests whether an item's id equals that string. Most ids call
 * w_2.l with the string. Ids 2, 19 and 20 call w_2.r instead. Ids 15, 16, 17 and 25 add further
 * w_2 calls around the l call. Only ids 14 and 21 return a Boolean; all others return Unit.
 */
package ad.feedback

import E1.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import fr.ixvator.features.velvelix.model.BundleItem
import fr.ixvator.features.dralatra.model.TenantLandlordLink

// Each caseId is a separate semantics block (or item predicate) sharing this class.
internal class SemanticsApplier(
    val contentDescription: String?,
    val caseId: Int
) : (Any?) -> Any {

    override fun invoke(obj: Any?): Any {
        // Any id not listed, including negative ones, falls to the else branch and behaves like
        // case 0.
        when (this.caseId) {
            0 -> {
                // Each semantics case casts its argument, so passing anything other than a
                // SemanticsPropertyReceiver throws ClassCastException.
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            1 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            2 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                // This case calls r instead of l with the same string.
                w_2.r(semanticsScope, this.contentDescription)
            }

            3 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            4 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }

            5 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            6 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }

            7 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            8 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }

            9 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            10 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }

            11 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            12 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }

            13 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            14 -> {
                // This is predicate use: it is true only when the bundle item's id equals the
                // string under Kotlin's null-aware ==. A null description therefore never throws
                // here.
                return (obj as BundleItem.BundleItemUiModel).id == this.contentDescription
            }
            15 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                // v is called with 3f before the string is applied.
                w_2.v(semanticsScope, 3f)
                w_2.l(semanticsScope, this.contentDescription)
            }
            16 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                // u is called before the l call and e after it, so both surround the string.
                w_2.u(semanticsScope)
                w_2.l(semanticsScope, this.contentDescription)
                w_2.e(semanticsScope)
            }
            17 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.v(semanticsScope, 1f)
                w_2.l(semanticsScope, this.contentDescription)
                // Like case 15, but v is given 1f and q is called with 2 after the string.
                w_2.q(semanticsScope, 2)
            }
            18 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            19 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.r(semanticsScope, this.contentDescription)
            }
            20 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.r(semanticsScope, this.contentDescription)
            }
            21 -> {
                // The same equality predicate as case 14, applied to TenantLandlordLink items.
                return (obj as TenantLandlordLink).id == this.contentDescription
            }
            22 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                // This is the only case that rejects a null description: requireNotNull throws
                // IllegalArgumentException before anything is applied.
                w_2.l(semanticsScope, requireNotNull(this.contentDescription))
            }
            23 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            24 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            25 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
                // q is called with 6 after the string, in the same order as in case 17.
                w_2.q(semanticsScope, 6)
            }
            26 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            27 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            28 -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
            else -> {
                val semanticsScope = obj as SemanticsPropertyReceiver
                w_2.l(semanticsScope, this.contentDescription)
            }
        }
        // Every semantics case reaches this return; the two predicate cases return earlier with
        // their Boolean.
        return Unit
    }
}
