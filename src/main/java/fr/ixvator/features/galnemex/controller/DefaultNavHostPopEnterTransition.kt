package fr.ixvator.features.galnemex.controller

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

import fr.ixvator.libraries.compose.common.popEnterTransition

/**
 * Enter animation for the screen revealed on back, using the same galneMexTween timing
 * as forward navigation.
 */
private val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        popEnterTransition(galneMexTween)
    }
