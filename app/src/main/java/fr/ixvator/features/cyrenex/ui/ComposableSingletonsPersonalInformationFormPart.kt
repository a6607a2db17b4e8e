/*
 * Holds three stored composable lambdas that run in an addon scope. The first two render nothing,
 * and the third shows DropDownTrailingIcon. Each value is created once with the object, so every
 * caller reuses the same instance.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.textfields.AddonScope

internal object ComposableSingletonsPersonalInformationFormPart {

    internal val `lambda-1`: @Composable AddonScope.() -> Unit  =
        @Composable {
            ComposableSingletonsPersonalInformationFormPart1()
        }

    internal val `lambda-2`: @Composable AddonScope.() -> Unit  =
        @Composable {
            ComposableSingletonsPersonalInformationFormPart2()
        }
    internal val `lambda-3`: @Composable AddonScope.() -> Unit  =
        @Composable {
            ComposableSingletonsPersonalInformationFormPart3()
        }
}
