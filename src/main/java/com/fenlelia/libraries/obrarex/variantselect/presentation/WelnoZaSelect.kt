/*
 * Shows a modal sheet where the user picks variant options for an item. A header card shows the
 * item's image, title and formatted price from the select state, and below it the shared
 * variations list reports each option change through onOption. The confirm button calls onVariant
 * and is enabled only while the number of selections equals the number of fields. Closing the
 * modal calls onClose, which does nothing by default; selection state comes from the caller and is
 * never kept here.
 */
package com.fenlelia.libraries.obrarex.variantselect.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.fenlelia.libraries.obrarex.R
import com.fenlelia.libraries.obrarex.variants.AdVariantsState
import com.fenlelia.libraries.obrarex.variants.presentation.Variations
import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption

import fr.ixvator.common.android.text.format.PriceFormatter

@Composable
fun WelnoZaSelect(
    state: WelnoZaSelectState,
    variants: AdVariantsState,
    onOption: (WelnoZaField, WelnoZaOption?, Boolean) -> Unit,
    onVariant: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
) {
    // The enabled check compares counts only: three fields with three selections enables the
    // button, and an empty fields list with no selections also enables it, since 0 equals 0.
    ModalScaffold(
        onClose = { onClose() },
        modifier = modifier,
        actionContent = {
            ButtonFilled(
                text = stringResource(R.string.obrarex_variants_selection_action),
                onClick = { onVariant() },
                modifier = it.fillMaxWidth(),
                enabled = variants.selections.size == variants.fields.size,
            )
        },
        title = {
            Text(text = stringResource(R.string.obrarex_variants_selection_title))
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header and the variations share one scrolling column, so a long option list
            // scrolls the header out of view as well.
            WelnoZaSelectHeader(state)
            VerticalSpacer(space = 16.dp)
            // The field, the nullable option and the selected flag are passed on to onOption
            // unchanged.
            Variations(variants, Modifier.padding(vertical = 16.dp)) { field, option, selected ->
                onOption(field, option, selected)
            }
        }
    }
}

@Composable
fun WelnoZaSelectHeader(state: WelnoZaSelectState, modifier: Modifier = Modifier) {
    // The 1dp outline border with 8dp rounded corners wraps the whole row, both the image and the
    // text column.
    Row(
        modifier
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = RoundedCornerShape(8.dp),
            )
            .fillMaxWidth(),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // The request is rebuilt from the current context on each recomposition, and crossfade
        // fades the image in once it loads.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(state.imageUrl)
            .crossfade(true)
            .build()
        // A null content description leaves the image without an accessibility label; Crop fills
        // the 96dp square and trims overflow inside the clipped shape.
        Image(
            request,
            null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .clip(shape = SparkTheme.shapes.small)
                .size(96.dp),
        )
        // The 16dp padding spaces the text away from the image and the border.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long titles stop at two lines and end with an ellipsis.
            Text(
                text = state.title,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = SparkTheme.typography.body1.highlight,
            )
            // The price text comes from PriceFormatter and uses the same highlighted body style as
            // the title.
            Text(
                text = PriceFormatter(state.price),
                textAlign = TextAlign.Start,
                style = SparkTheme.typography.body1.highlight,
            )
        }
    }
}
