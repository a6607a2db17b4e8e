/*
 * Holds two composable lambdas as properties of one object, so each lambda is created once and the
 * same instance is reused wherever it is passed.
 */
package fr.ixvator.features.synozo.ui.noresult

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R

// Shared composable lambdas used by the no-result screen.
internal object `ComposableSingletons$SynoZoNoResultDisplayKt` {

    /**
     * Takes no input and only calls NoMatchResultAppBar, so any change to that bar shows wherever
     * this lambda is used.
     */
    val `lambda-1`: @Composable () -> Unit = { NoMatchResultAppBar() }

    /**
     * Reads the title from string resources during composition, so it follows the current locale;
     * full width plus centered alignment keeps the text centered across the available space.
     */
    val `lambda-2`: @Composable () -> Unit = { Text(stringResource(R.string.vehicle_estimation_toolbar_title), modifier = Modifier.fillMaxWidth(), style = SparkTheme.typography.headline1, textAlign = TextAlign.Center) }
}
