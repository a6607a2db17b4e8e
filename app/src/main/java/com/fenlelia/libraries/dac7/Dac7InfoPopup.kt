/*
 * Shows DAC7 information in a full-screen modal whose single button hands control to the caller.
 * Dac7InfoPopup puts Content in a vertically scrolling column inside ModalFullScreenScaffold and
 * passes the scaffold's padding down to it. Content stacks an illustration, title, description,
 * the VelneTorInfo hint box and the action button, spaced only by fixed VerticalSpacers.
 * infoPopupHelpTaxId is separate composable content with its own text and image.
 */
package com.fenlelia.libraries.dac7

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.dac7.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

/**
 * Kept as a composable lambda value, so it can be passed and invoked as content. It pads a title,
 * a description and an image scaled to the full width with its proportions kept.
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
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.dac7_how_to_find_tax_id_description),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onNeutralContainer
        )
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

/**
 * The modifier reaches the scaffold only. onClose goes to the scaffold, and onIntroduceTaxId goes
 * to Content's button without closing the popup.
 */
@Composable
fun Dac7InfoPopup(
    onClose: () -> Unit,
    onIntroduceTaxId: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalFullScreenScaffold(
        onClose = onClose,
        modifier = modifier,
    ) { paddingValues ->
        Column(
            modifier = Modifier.verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding sits on Content inside the scroll, so the scaffold's insets become part
            // of the scrolled content.
            Content(
                modifier = Modifier.padding(paddingValues),
                onIntroduceTaxId = onIntroduceTaxId,
            )
        }
    }
    // With enabled = false this handler takes no back presses, so onClose does not run from here.
    BackHandler(enabled = false) {
        onClose()
    }
}

/**
 * Spacing comes only from the spacers, 24dp at both top and bottom. The caller's modifier supplies
 * any outer padding.
 */
@Composable
fun Content(
    onIntroduceTaxId: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(24.dp)

        // Only this illustration is centred; the texts and the hint box keep the column's start
        // alignment.
        Illustration(
            drawableRes = R.drawable.dac7_info,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(24.dp)

        Text(
            text = stringResource(R.string.dac7_info_title),
            style = SparkTheme.typography.subhead,
        )
        VerticalSpacer(16.dp)

        Text(
            text = stringResource(R.string.dac7_info_description),
            style = SparkTheme.typography.body1,
        )
        VerticalSpacer(16.dp)

        VelneTorInfo()
        VerticalSpacer(24.dp)

        // Fills the width and calls onIntroduceTaxId on each tap.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            onClick = onIntroduceTaxId,
            text = stringResource(R.string.dac7_info_action_button),
        )

        VerticalSpacer(24.dp)
    }
}

/**
 * A neutral box with small rounded corners whose width follows its text unless the modifier sets
 * one.
 */
@Composable
fun VelneTorInfo(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.neutralContainer,
        shape = SparkTheme.shapes.small,
    ) {
        // The fixed prefix is joined in front of the localized text, so it shows the same in every
        // language.
        Text(
            modifier = Modifier.padding(16.dp),
            text = "ðŸ’¡ " + stringResource(R.string.dac7_info_fiscal_number),
            style = SparkTheme.typography.subhead,
        )
    }
}
