/*
 * Builds a scrollable modal body from resource ids: a full-width illustration with 32 dp side
 * insets, then a title and a description. The centered flag switches both texts between center and
 * start alignment together, while the column itself keeps its children at the start.
 */
package fr.ixvator.features.garnotec.ui.views.modal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

/**
 * Each id must point to an existing resource of the annotated kind, because stringResource throws
 * for an unknown string id.
 */
@Suppress("LongParameterList")
@Composable
public fun GarnoTecModalContent(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes image: Int,
    @StringRes imageContentDescription: Int,
    modifier: Modifier = Modifier,
    centered: Boolean = true,
) {
    // With fillMaxSize plus verticalScroll, content taller than the modal scrolls, and
    // rememberScrollState keeps the position across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // FillWidth scales the image to the padded width and keeps its aspect ratio. For example,
        // a 2:1 drawable on a 360 dp screen gets 296 dp of width and is 148 dp tall.
        Illustration(
            image,
            contentDescription = stringResource(imageContentDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            contentScale = ContentScale.FillWidth,
        )
        VerticalSpacer(16.dp)
        // The text fills the width so that textAlign can take effect, since Center would show no
        // change on wrap-content text inside a start-aligned column.
        Text(
            text = stringResource(title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = if (centered) TextAlign.Center else TextAlign.Start,
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = if (centered) TextAlign.Center else TextAlign.Start,
            style = SparkTheme.typography.body1,
        )
    }
}
