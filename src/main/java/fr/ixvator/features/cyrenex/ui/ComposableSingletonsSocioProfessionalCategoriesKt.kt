/*
 * Holds two identical composable lambdas, each drawing DropDownTrailingIcon in an AddonScope, so
 * text-field addon slots reuse one stored instance.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.textfields.AddonScope

// Kotlin class for Compose Runtime internals
internal object `ComposableSingletons$SocioProfessionalCategoriesKt` {

  internal val lambda_1: @Composable AddonScope.() -> Unit = {
    DropDownTrailingIcon()
  }

  internal val lambda_2: @Composable AddonScope.() -> Unit = {
    DropDownTrailingIcon()
  }
}
