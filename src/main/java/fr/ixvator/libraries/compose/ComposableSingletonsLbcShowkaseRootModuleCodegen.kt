/*
 * Holds one composable lambda per preview function, each calling a single preview with no
 * arguments. Keeping them as vals in an object creates each lambda once, so every use shares the
 * same instance.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.toggles.BrikkeToggleLabelledContainerPreview
import fr.ixvator.libraries.compose.preview.MaterialOnlyTypo
import fr.ixvator.libraries.compose.tokens.DarkenColor
import fr.ixvator.libraries.compose.tokens.LightenColor
import fr.ixvator.libraries.compose.tokens.ShapePreview

internal object ComposableSingletonsLbcShowkaseRootModuleCodegen {
    /**
     * Each lambda takes no parameters and returns Unit, so it fits any slot expecting plain
     * composable content.
     */
    val lambda1: @Composable() () -> Unit =
    @Composable {
      BrikkeToggleLabelledContainerPreview()
    }

    val lambda2: @Composable() () -> Unit =
    @Composable {
      MaterialOnlyTypo()
    }

    val lambda3: @Composable() () -> Unit =
    @Composable {
      DarkenColor()
    }

    val lambda4: @Composable() () -> Unit =
    @Composable {
      LightenColor()
    }

    val lambda5: @Composable() () -> Unit =
    @Composable {
      ShapePreview()
    }
}
