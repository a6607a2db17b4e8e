/*
 * Draws the garnotec screen header as a shadowed column, with a top app bar holding a fixed title
 * and a back arrow above an optional linear progress bar. The caller passes a ToolbarState, whose
 * nullable flags decide whether the close action and the progress bar appear. It also passes two
 * callbacks, which the back and close buttons invoke.
 */
package fr.ixvator.features.garnotec.ui.views.toolbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.LinearProgressIndicator
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import fr.ixvator.features.garnotec.R

@Composable
fun GarnoTecToolbar(
    state: ToolbarState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 4.dp shadow is on the whole column, so it sits under the progress bar when that is shown
    // and under the app bar otherwise.
    Column(
        modifier = modifier
            .shadow(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.garnotec_title),
                    style = SparkTheme.typography.headline1
                )
            },
            navigationIcon = {
                UpNavigationIcon(onClick = onBackClick)
            },
            actions = {
                if (state.showCloseButton == true) {
                    // Shown only when showCloseButton is exactly true; null and false both hide
                    // it, so a default ToolbarState has no close action.
                    IconButton(
                        onClick = onCloseClick,
                    ) {
                        Icon(
                            SparkIcons.close,
                            contentDescription = stringResource(R.string.garnotec_toolbar_close),
                            size = IconSize.Small
                        )
                    }
                }
            }
        )

        if (state.showProgressBar == true) {
            // Animates toward progressBarStep with the Material progress spec, so a step from
            // 0.25f to 0.5f glides instead of jumping; as with the close button, a null
            // showProgressBar hides the bar.
            val progressBarAnimatedProgress by animateFloatAsState(
                targetValue = state.progressBarStep,
                animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
            )

            LinearProgressIndicator(
                progress = { progressBarAnimatedProgress },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}
