package fr.ixvator.features.galnemex.controller

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import fr.ixvator.libraries.compose.common.popExitTransition

/**
 * Exit animation for the screen being popped, using galneMexTween so back motion mirrors
 * forward motion.
 */
private val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
        popExitTransition(galneMexTween)
    }
