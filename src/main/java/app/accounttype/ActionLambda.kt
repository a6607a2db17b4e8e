/*
 * Runs one handler picked by the kind fixed at construction. Each branch casts its argument first,
 * so a wrong argument type for a kind throws ClassCastException. Kinds 26 and 27 draw a J_2 scope
 * clipped to half its width, and kinds outside 0 to 28 take the last branch.
 */
package app.accounttype

import app.trust.RatingTrigger
import app.trust.ServiceKind
import domain.comment.CommentField
import fr.ixvator.core.ad.AdParam
import x1.J_2

// Several small lambdas in one class; kind selects which one runs.
class ActionLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        // Only these kinds pass their E1.l on; the other cast-only branches stop after the cast.
        0, 3, 4, 8, 10, 11, 12, 14, 18, 19, 20, 21 -> {
            E1.w_2.e(arg as E1.l)
            Unit
        }
        1, 2 -> {
            arg as AdParam
            Unit
        }
        5, 6, 7, 13, 15, 24, 25 -> {
            arg as E1.l
            Unit
        }
        9, 16 -> {
            arg as String
            Unit
        }
        17 -> {
            arg as CommentField
            false
        }
        22 -> when (arg as RatingTrigger) {
            RatingTrigger.MEMBER -> "MEMBER"
            RatingTrigger.AUTOMATIC -> "AUTOMATIC"
        }
        23 -> when (arg as ServiceKind) {
            // There is no else branch, so adding a ServiceKind constant fails compilation until it
            // gets a string here.
            ServiceKind.AUTO_RATER -> "ixvator-auto-rater"
            ServiceKind.CLICK_COLLECT -> "ixvator-click-collect"
            ServiceKind.FACE_TO_FACE -> "ixvator-face-to-face"
            ServiceKind.FACE_TO_FACE_BUNDLE -> "ixvator-face-to-face-bundle"
            ServiceKind.GENERALIST -> "ixvator-generalist"
            ServiceKind.HOLIDAY_TRAVEL -> "ixvator-holiday-travel"
            ServiceKind.PURCHASE_BUNDLE -> "ixvator-purchase-bundle"
        }
        26 -> {
            // Draws the content clipped to its left half.
            val scope = arg as J_2
            // The high 32 bits carry a Float that is halved into the right edge, so 200 gives 100.
            val right = Float.fromBits((scope.a.d() shr 32).toInt()) / 2.0f
            // The low 32 bits of scope.d() give the bottom edge, and the clip always starts at
            // 0,0.
            val bottom = Float.fromBits((scope.d() and 0xffffffffL).toInt())
            val drawContext = scope.p0()
            val previousSize = drawContext.w()
            drawContext.o().n()
            try {
                (drawContext.b_4 as gW.a_2).q(0.0f, 0.0f, right, bottom, 1)
                scope.a()
            } finally {
                // This runs in finally with the value read before drawing, so it happens even if
                // scope.a() throws.
                androidx.camera.core.impl.c_2.B(drawContext, previousSize)
            }
            Unit
        }
        27 -> {
            // Draws the content clipped to its right half.
            val scope = arg as J_2
            val left = Float.fromBits((scope.a.d() shr 32).toInt()) / 2.0f
            // Here the full high-bits value of scope.d() is the right edge, and half of
            // scope.a.d() is the left.
            val right = Float.fromBits((scope.d() shr 32).toInt())
            val bottom = Float.fromBits((scope.d() and 0xffffffffL).toInt())
            val drawContext = scope.p0()
            val previousSize = drawContext.w()
            drawContext.o().n()
            try {
                (drawContext.b_4 as gW.a_2).q(left, 0.0f, right, bottom, 1)
                scope.a()
            } finally {
                androidx.camera.core.impl.c_2.B(drawContext, previousSize)
            }
            Unit
        }
        28 -> {
            E1.w_2.n(arg as E1.l, 0)
            Unit
        }
        else -> {
            arg as J_2
            Unit
        }
    }
}
