/*
 * Builds a clickable card that shows the bundle discount description and a "know more" text, and
 * reports taps through a callback. invoke returns a composable lambda rather than being composable
 * itself. Callers obtain an injected DiscountsAwareness, call it with the callback and modifier,
 * and render the returned lambda inside composition. DefaultImpl captures both arguments in that
 * lambda, so they are fixed when invoke is called, not when the UI recomposes.
 */
package fr.ixvator.features.bundlediscountsettings.ui.awareness

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.bundlediscountsettings.R
import javax.inject.Inject

interface DiscountsAwareness {
    /**
     * Being an operator, an instance can be called like a function. The returned lambda reads
     * resources and theme values, so it must run inside a composition.
     */
    operator fun invoke(
        onKnowMoreClicked: () -> Unit,
        modifier: Modifier = Modifier
    ): @Composable () -> Unit

    class DefaultImpl @Inject constructor() : DiscountsAwareness {
        override fun invoke(onKnowMoreClicked: () -> Unit, modifier: Modifier): @Composable () -> Unit {
            return {
                // The whole surface handles the tap, so tapping anywhere on the card triggers
                // onKnowMoreClicked, not only the second text.
                Surface(
                    onClick = { onKnowMoreClicked() },
                    modifier = modifier
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.bundle_discount_settings_desc),
                            style = SparkTheme.typography.body1,
                            color = SparkTheme.colors.onBackground,
                        )
                        // annotatedStringResource keeps any styling in this resource, which plain
                        // stringResource above would drop.
                        Text(
                            text = annotatedStringResource(R.string.bundle_discount_settings_know_more),
                            style = SparkTheme.typography.body1,
                            color = SparkTheme.colors.onBackground,
                        )
                    }
                }
            }
        }
    }
}
