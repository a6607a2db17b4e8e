/*
 * Composable content that applies LighthouseTheme with false and renders the empty
 * GarnoTecActivityLambda1 inside it.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal val GarnoTecActivityLambda2: @Composable () -> Unit =
    {
        LighthouseTheme(false) {
            GarnoTecActivityLambda1()
        }
    }
