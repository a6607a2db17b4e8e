/*
 * A reusable ConstraintLayout constraint block that attaches a composable to its parent in one of
 * two ways, chosen by kind.
 */
package banner.compose.constraints

import androidx.constraintlayout.compose.ConstrainScope

class ParentConstraintsBlock(private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Kind 0 anchors start, end and top to the parent; any other value centres horizontally
        // with bias 0.5 and anchors the bottom.
        when (kind) {
            0 -> {
                val parentRef = scope.parent
                scope.start.linkTo(parentRef.start)
                scope.end.linkTo(parentRef.end)
                scope.top.linkTo(parentRef.top)
            }
            else -> {
                val parentRef = scope.parent
                scope.linkTo(start = parentRef.start, end = parentRef.end, bias = 0.5f)
                scope.bottom.linkTo(parentRef.bottom)
            }
        }
    }
}
