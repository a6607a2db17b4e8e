package com.fenlelia.libraries.dac7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.dac7.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

/**
 * Stored as a composable lambda value rather than a function so it can be handed to a popup as its
 * content slot.
 */
internal val infoPopupHelpTaxId: @Composable () -> Unit = {

    // content
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // descriptors
        Text(
            text = stringResource(R.string.dac7_how_to_find_tax_id_title),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onNeutralContainer
        )
        // Small gap keeps the title grouped with its description; the larger gap below separates
        // the text block from the image.
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.dac7_how_to_find_tax_id_description),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onNeutralContainer
        )
        // Illustration scales to the full column width, so its height follows the drawable's
        // aspect ratio.
        VerticalSpacer(24.dp)

        // image
        Illustration(
            R.drawable.dac7_tax_id_how_to_find,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}
