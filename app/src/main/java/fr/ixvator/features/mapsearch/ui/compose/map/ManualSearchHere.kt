/*
 * Renders a filled refresh button for a manual search. While isLoading is true, the button is
 * disabled and shows its loading state, and takeIf removes the refresh icon. onClick can fire
 * again only after the caller sets isLoading back to false.
 */
package fr.ixvator.features.mapsearch.ui.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.refresh
import fr.ixvator.features.mapsearch.R

@Composable
fun ManualSearchHere(
    isLoading: Boolean,
    onClick: () -> Unit,
) = ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.mapsearch_search_here_manual_label),
        intent = ButtonIntent.Surface,
        enabled = !isLoading,
        icon = SparkIcons.refresh.takeIf { !isLoading },
        isLoading = isLoading
    )
