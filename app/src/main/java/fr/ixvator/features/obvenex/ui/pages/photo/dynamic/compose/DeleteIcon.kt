/*
 * Draws a round, surface-coloured card holding a close icon, and tapping it reports a request to
 * remove the picture at the given index through the caller's photo event callback.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent

/**
 * The index goes into the event unchanged and is never range-checked here, so whoever handles the
 * event must map it to the right picture.
 */
@Composable
fun DeleteIcon(
    onEvent: (DynamicFormEvent.ExternalEvent.PhotoEvent) -> Unit,
    index: Int,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .clickable {
                onEvent(DynamicFormEvent.ExternalEvent.PhotoEvent.OnRemovePictureClick(index))
            },
        shape = SparkTheme.shapes.full,
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.surface,
        )
    ) {
        // The icon is fixed at 24dp, and the 5dp padding on each side leaves 14dp for the glyph
        // itself; its background uses the card's container colour so the two look seamless.
        Icon(
            SparkIcons.close,
            modifier = Modifier
                .size(24.dp)
                .background(SparkTheme.colors.surface)
                .padding(5.dp),
            contentDescription = stringResource(R.string.obvenex_photo_screen_remove_picture),
            tint = SparkTheme.colors.onSurface
        )
    }
}
