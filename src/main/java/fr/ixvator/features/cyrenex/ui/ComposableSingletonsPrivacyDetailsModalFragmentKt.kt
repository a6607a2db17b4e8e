/*
 * Keeps three ready-made composable lambdas as fields of one object, so every caller reuses the
 * same instance. All three draw PrivacyDetails filling the available space. lambda_2 also wraps
 * that content in LighthouseTheme.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.compose.theme.LighthouseTheme

// Kotlin class for Compose Runtime internals
internal object `ComposableSingletons$PrivacyDetailsModalFragmentKt` {

  internal val lambda_1: @Composable () -> Unit = {
    PrivacyDetails(Modifier.fillMaxSize())
  }

  internal val lambda_2: @Composable () -> Unit = {
    LighthouseTheme(false, content = lambda_1)
  }

  internal val lambda_3: @Composable ColumnScope.() -> Unit = {
    PrivacyDetails(Modifier.fillMaxSize())
  }
}
