/*
 * Shorthand slide transitions for animated navigation content: each function passes its direction
 * and animation spec to slideIntoContainer or slideOutOfContainer. The forward enter and exit
 * default to Left, so the new screen arrives from the right and the old one leaves to the left.
 * The pop variants default to Right, reversing that motion on back navigation. Every default spec
 * is tween(), and callers can override either argument.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Companion.Left
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Companion.Right
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

fun AnimatedContentTransitionScope<*>.enterTransition(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    towards: SlideDirection = Left,
): EnterTransition = slideIntoContainer(
    towards = towards,
    animationSpec = animationSpec,
)

fun AnimatedContentTransitionScope<*>.exitTransition(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    towards: SlideDirection = Left,
): ExitTransition = slideOutOfContainer(
    towards = towards,
    animationSpec = animationSpec,
)

/**
 * With Right, the returning screen slides in from the left edge.
 */
fun AnimatedContentTransitionScope<*>.popEnterTransition(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    towards: SlideDirection = Right,
): EnterTransition = slideIntoContainer(
    towards = towards,
    animationSpec = animationSpec,
)

fun AnimatedContentTransitionScope<*>.popExitTransition(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    towards: SlideDirection = Right,
): ExitTransition = slideOutOfContainer(
    towards = towards,
    animationSpec = animationSpec,
)
