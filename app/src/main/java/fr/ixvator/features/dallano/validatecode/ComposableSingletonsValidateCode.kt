/*
 * Holds one reusable composable lambda that renders the invalid-code error text in the theme's
 * error color. Its receiver is AnimatedVisibilityScope, so it can only be called as the content of
 * an animated visibility block.
 */
package fr.ixvator.features.dallano.validatecode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dallano.R

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsValidateCode {

    /**
     * Invalid code error message, shown inside an animated visibility block.
     */
    @JvmField
    var lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.dallano_validate_code_invalid_error),
            color = SparkTheme.colors.error,
        )
    }
}
