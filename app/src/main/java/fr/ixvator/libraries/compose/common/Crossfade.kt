package fr.ixvator.libraries.compose.common

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A [Crossfade] composable that updates an internal transition whenever [targetState] changes. This
 * causes [content] to crossfade whenever [targetState] changes.
 *
 * The state type, [T], can be any type and used as the "key" of [content].
 *
 * This [Crossfade] composable creates an [androidx.compose.animation.core.Transition] internally
 * and then delegates the rest of the work to the [androidx.compose.animation.core.Transition]
 * receiver extension function version of [Crossfade].
 *
 * @param targetState The state that represent the displayed content.
 * @param modifier Modifier to be applied to the animation container.
 * @param animationSpec [FiniteAnimationSpec] to be used for the crossfade animations. Defaults
 * to [tween] for the animation.
 * @param label Label of the internal transition.
 * @param contentKey "Key" used when [content] is called. Defaults to the
 * state (i.e. [targetState]).
 * @param content A composable that is associated with a certain state of [T].
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String = "Crossfade",
    contentKey: (targetState: T) -> Any? = { it },
    content: @Composable (T) -> Unit
) {
    // The transition keeps the previous target alive while it fades out, so both contents can be
    // composed at once during the animation. The label only names the transition in tooling, so
    // changing it has no effect on behaviour.
    val transition = updateTransition(targetState, label = label)
    // Passing contentKey through means two targets with the same key are treated as one, so a
    // change between them does not crossfade.
    transition.Crossfade(
        modifier = modifier,
        animationSpec = animationSpec,
        contentKey = contentKey,
        content = content
    )
}
