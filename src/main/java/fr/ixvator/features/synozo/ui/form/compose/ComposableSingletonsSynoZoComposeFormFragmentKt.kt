/*
 * Holds one composable lambda that starts the SynoZo navigation host with a navigation controller
 * remembered across recompositions.
 */
package fr.ixvator.features.synozo.ui.form.compose

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

object ComposableSingletonsSynoZoComposeFormFragmentKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        SynoZoNavHostController(
            rememberNavController(),
        )
    }
}
