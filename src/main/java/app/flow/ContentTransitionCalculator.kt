package app.flow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import app.collection.ZIndexMap
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.navigation.BackStackEntry

public class ContentTransitionCalculator(public val zIndexTracker: ZIndexMap, public val stateHolder: MeltaRexContent, public val enterTransition: (AnimatedContentTransitionScope<BackStackEntry>) -> EnterTransition, public val exitTransition: (AnimatedContentTransitionScope<BackStackEntry>) -> ExitTransition, public val sizeTransform: (AnimatedContentTransitionScope<BackStackEntry>) -> SizeTransform?, public val targetKeys: State<List<Any?>>, public val reverseState: MutableState<Boolean>) :
    (AnimatedContentTransitionScope<BackStackEntry>) -> ContentTransform {
    public override operator fun invoke(p: AnimatedContentTransitionScope<BackStackEntry>): ContentTransform {
        var w: Float
        // Entries no longer in the target keys swap with no animation and leave the z-index map
        // untouched.
        if (!targetKeys.getValue().contains(p.targetState)) {
            return ContentTransform(
                targetContentEnter = EnterTransition.None,
                initialContentExit = ExitTransition.None
            )
        }
        val targetId = p.targetState.id
        // A leaving entry with no stored z-index starts at 0, so a first transition puts the
        // entering entry at 1 going forward or -1 going back.
        val index = zIndexTracker.indexOf(p.initialState.id)
        if (index >= 0) {
            w = zIndexTracker.values[index]
        } else {
            zIndexTracker.put(0.0f, p.initialState.id)
            w = 0.0f
        }
        // When the entry changes, the stored z-index moves one step up, or one step down if either flag is set
        if (p.initialState.id != p.targetState.id) {
            if (!stateHolder.isPopping.getValue() && !reverseState.getValue()) {
                w += 1.0f
            } else {
                w -= 1.0f
            }
        }
        // The computed value is stored under the target entry, so the next transition from this
        // screen starts one step further; for example 0 forward to 1, then 1 forward to 2.
        zIndexTracker.put(w, targetId)
        return ContentTransform(
            targetContentEnter = enterTransition.invoke(p),
            initialContentExit = exitTransition.invoke(p),
            targetContentZIndex = w,
            sizeTransform = sizeTransform.invoke(p)
        )
    }
}
