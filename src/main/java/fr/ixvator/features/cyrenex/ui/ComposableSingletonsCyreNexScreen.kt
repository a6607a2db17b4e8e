/*
 * Holds three stored composable lambdas. Two take no parameters, and one takes a SnackbarData and
 * passes it unchanged to ComposableSingletonsCyreNexScreen2. Each is built once when the object
 * initialises.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCyreNexScreen {
    internal val `lambda-1`: @Composable () -> Unit  =
        @Composable {
            ComposableSingletonsCyreNexScreen1()
        }

    internal val `lambda-2`: @Composable (SnackbarData) -> Unit  =
        @Composable { it: SnackbarData ->
            ComposableSingletonsCyreNexScreen2(
                it
            )
        }

    internal val `lambda-3`: @Composable () -> Unit  =
        @Composable {
            ComposableSingletonsCyreNexScreen3()
        }
}
