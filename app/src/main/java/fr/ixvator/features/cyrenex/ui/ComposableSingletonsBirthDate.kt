/*
 * Holds a single stored composable lambda, run in an addon scope, that draws the calendar icon and
 * divider row.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.textfields.AddonScope

internal object ComposableSingletonsBirthDate {

    internal val `lambda-1`: @Composable AddonScope.() -> Unit  =
        @Composable {
            ComposableSingletonsBirthDate1()
        }
}
