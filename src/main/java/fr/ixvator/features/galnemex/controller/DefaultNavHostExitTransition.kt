package fr.ixvator.features.galnemex.controller

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import fr.ixvator.libraries.compose.common.exitTransition

/**
 * Push-exit animation for the screen being covered, sharing galneMexTween with the other
 * three transitions.
 */
private val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
        exitTransition(galneMexTween)
    }
