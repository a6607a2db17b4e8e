package fr.ixvator.features.galnemex.controller

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

import fr.ixvator.libraries.compose.common.enterTransition

/**
 * Push-enter animation for this flow's screens, timed by galneMexTween so all four
 * transitions stay in step.
 */
private val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        enterTransition(galneMexTween)
    }
