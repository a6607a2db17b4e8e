/*
 * ConstrainBlock is a reusable constraint lambda: each instance holds a set of refs and a fixed
 * caseIndex, and each invoke applies one of twenty-one hard-coded anchor recipes to the given
 * ConstraintScope. Each recipe links the scope's edges either to refs or to scope.reference, and
 * some then set a width or height mode. Start and top anchors always go through
 * ApiBridge.anchorWithDefault, while left, right, bottom and end go through
 * AccessibilityPosture.anchorTo. The class itself keeps no mutable state; every effect lands on
 * the scope passed in.
 */
package adview.dispatch

import app.bridge2.ApiBridge
import app.carousel.Dimens
import constraint.ConstraintRefs
import constraint.ConstraintScope
import constraint.DimensionValue
import posture.AccessibilityPosture

// Shared body for several constrainAs blocks; caseIndex selects which block runs.
class ConstrainBlock(
    @JvmField val refs: ConstraintRefs,
    @JvmField val caseIndex: Int,
) : Function1<ConstraintScope, Unit> {
    /**
     * Because refs and caseIndex are vals, one instance always runs the same branch, however many
     * times it is invoked. Any caseIndex outside 0 to 20, negative ones included, falls through to
     * the else recipe.
     */
    override fun invoke(scope: ConstraintScope) {
        when (caseIndex) {
            0 -> {
                // Zero-margin anchors pass 6 as the last argument, while the anchors with a
                // nonzero margin (16f, 32f, Dimens.gutter) pass 4. Keep that pairing when editing
                // margins.
                ApiBridge.anchorWithDefault(scope.start, refs.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, refs.top, 0f, 6)
            }
            1 -> {
                AccessibilityPosture.anchorTo(scope.bottom, refs.end, 0f, 6)
            }
            2 -> {
                // Here start is tied to refs.top, not refs.start, and the same pairing appears in
                // cases 3, 16 and 17.
                ApiBridge.anchorWithDefault(scope.start, refs.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.bottom, refs.bottom, 0f, 6)
                AccessibilityPosture.anchorTo(scope.end, refs.end, 0f, 6)
            }
            3 -> {
                ApiBridge.anchorWithDefault(scope.start, refs.top, 0f, 6)
            }
            4 -> {
                AccessibilityPosture.anchorTo(scope.bottom, refs.end, 0f, 6)
                ApiBridge.anchorWithDefault(scope.start, refs.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, refs.top, 0f, 6)
            }
            5 -> {
                // The parent reference is read once and reused for every anchor in this branch.
                val parent = scope.reference
                AccessibilityPosture.anchorTo(scope.left, parent.left, 0f, 6)
                // The element's right edge meets refs.left with no margin, while its left edge
                // follows the parent.
                AccessibilityPosture.anchorTo(scope.right, refs.left, 0f, 6)
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
            }
            6 -> {
                val parent = scope.reference
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, parent.left, 0f, 6)
                AccessibilityPosture.anchorTo(scope.right, refs.left, 0f, 6)
                // Case 6 issues the same four anchors as case 5, in a different order, and then
                // sets its width to "spread". Case 12 repeats case 6 call for call, and case 20
                // adds a "wrap" height to it.
                scope.setWidth(DimensionValue(null, "spread"))
            }
            7 -> {
                val parent = scope.reference
                // One margin value feeds both the horizontal link and the start anchor, so
                // changing it moves both together.
                val margin = 16f
                // The two horizontal targets are parent.left and refs.left, which puts the element
                // between the parent's left side and refs.
                ConstraintScope.linkHorizontally(scope, parent.left, refs.left, margin, 0f, 52)
                ApiBridge.anchorWithDefault(scope.start, parent.start, margin, 4)
                scope.setWidth(DimensionValue(null, "spread"))
            }
            8 -> {
                ApiBridge.anchorWithDefault(scope.start, refs.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, refs.top, 0f, 6)
                // scope.reference is read inline here, so only the right edge follows the parent.
                AccessibilityPosture.anchorTo(scope.right, scope.reference.right, 0f, 6)
            }
            9 -> {
                val parent = scope.reference
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, parent.left, 0f, 6)
                // Of all the branches, only this one spaces the right edge from refs.left, using
                // Dimens.gutter rather than zero.
                AccessibilityPosture.anchorTo(scope.right, refs.left, Dimens.gutter, 4)
                scope.setWidth(DimensionValue(null, "spread"))
            }
            10 -> {
                // Case 11 calls the same centerAround and then adds left and right anchors, which
                // are issued after the centering call.
                ConstraintScope.centerAround(scope, refs)
            }
            11 -> {
                ConstraintScope.centerAround(scope, refs)
                AccessibilityPosture.anchorTo(scope.left, refs.right, 0f, 6)
                // A 32f gap separates the right edge from the parent's right.
                AccessibilityPosture.anchorTo(scope.right, scope.reference.right, 32f, 4)
            }
            12 -> {
                val parent = scope.reference
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, parent.left, 0f, 6)
                AccessibilityPosture.anchorTo(scope.right, refs.left, 0f, 6)
                scope.setWidth(DimensionValue(null, "spread"))
            }
            13 -> {
                val parent = scope.reference
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, refs.right, 0f, 6)
                AccessibilityPosture.anchorTo(scope.right, parent.right, 0f, 6)
                // This branch mirrors case 12 by sitting right of refs rather than left of it, and
                // it uses "wrap" width instead of "spread".
                scope.setWidth(DimensionValue(null, "wrap"))
            }
            14 -> {
                val parent = scope.reference
                AccessibilityPosture.anchorTo(scope.left, parent.left, 0f, 6)
                AccessibilityPosture.anchorTo(scope.right, refs.left, 0f, 6)
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                // Same anchors as case 5, plus a "preferWrap" width.
                scope.setWidth(DimensionValue(null, "preferWrap"))
            }
            15 -> {
                AccessibilityPosture.anchorTo(scope.left, refs.right, 0f, 6)
                ApiBridge.anchorWithDefault(scope.start, refs.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, refs.top, 0f, 6)
            }
            16 -> {
                // refs.top is read once and then used for both the start and the top anchor.
                val refsTop = refs.top
                ApiBridge.anchorWithDefault(scope.start, refsTop, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, refsTop, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, scope.reference.left, 0f, 6)
            }
            17 -> {
                ApiBridge.anchorWithDefault(scope.start, refs.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, refs.left, 0f, 6)
                AccessibilityPosture.anchorTo(scope.right, refs.right, 0f, 6)
                scope.setWidth(DimensionValue(null, "spread"))
            }
            18 -> {
                val parent = scope.reference
                AccessibilityPosture.anchorTo(scope.left, parent.left, 0f, 6)
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.right, refs.left, 0f, 6)
            }
            19 -> {
                AccessibilityPosture.anchorTo(scope.left, refs.right, 0f, 6)
                ApiBridge.anchorWithDefault(scope.start, scope.reference.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, refs.top, 0f, 6)
                // Both dimensions wrap here; only case 19 sets width and height to "wrap"
                // together.
                scope.setWidth(DimensionValue(null, "wrap"))
                scope.setHeight(DimensionValue(null, "wrap"))
            }
            20 -> {
                val parent = scope.reference
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, parent.left, 0f, 6)
                AccessibilityPosture.anchorTo(scope.right, refs.left, 0f, 6)
                scope.setHeight(DimensionValue(null, "wrap"))
                scope.setWidth(DimensionValue(null, "spread"))
            }
            else -> {
                // The fallback spaces its left edge 16f from refs.left, wraps its height and
                // spreads its width.
                val parent = scope.reference
                ApiBridge.anchorWithDefault(scope.start, parent.start, 0f, 6)
                ApiBridge.anchorWithDefault(scope.top, parent.top, 0f, 6)
                AccessibilityPosture.anchorTo(scope.left, refs.left, 16f, 4)
                AccessibilityPosture.anchorTo(scope.right, parent.right, 0f, 6)
                scope.setHeight(DimensionValue(null, "wrap"))
                scope.setWidth(DimensionValue(null, "spread"))
            }
        }
    }
}
