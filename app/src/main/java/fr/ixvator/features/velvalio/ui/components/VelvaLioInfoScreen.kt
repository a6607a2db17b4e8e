/*
 * Shows an informational full-screen modal: a brand logo, a title, an explanatory message and a
 * return button, stacked in a centred column that scrolls vertically. The only state held here is
 * the scroll position. Dismissal is left entirely to the caller through onClose. Text comes from
 * the feature's string resources and the logo from the design module's drawables.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.design.R as DesignR
import fr.ixvator.features.velvalio.R

/**
 * The caller's modifier comes first in the chain and fillMaxSize is appended after it, so anything
 * the caller sets is applied before the scaffold fills the screen.
 */
@Composable
fun VelvaLioInfoScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // Full-screen modal whose close action and bottom button both call onClose, so the caller
    // handles dismissal in one place.
    ModalFullScreenScaffold(
        onClose = onClose,
        modifier = modifier.fillMaxSize()
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Decorative brand logo, so no content description; fixed 140 by 26 dp size keeps its
            // aspect ratio.
            Illustration(
                drawableRes = DesignR.drawable.design_brand_logo,
                contentDescription = null,
                modifier = Modifier.size(width = 140.dp, height = 26.dp)
            )
            // Spacing is 24 dp below the logo, 8 dp between title and message, and 16 dp before
            // the button.
            VerticalSpacer(height = 24.dp)
            Text(
                text = stringResource(R.string.velvalio_dialog_title),
                style = SparkTheme.typography.headline1
            )
            VerticalSpacer(height = 8.dp)
            // A long message does not clip, because the column scrolls; the button then scrolls
            // along below it.
            Text(
                text = stringResource(R.string.velvalio_more_info_dialog_message),
                style = SparkTheme.typography.body1
            )
            // Arrangement.Top places the button right after the message rather than pinning it to
            // the bottom of the screen.
            VerticalSpacer(height = 16.dp)
            // Button label is a hard-coded French string, unlike the title and message which come
            // from resources.
            ButtonFilled(
                onClick = onClose,
                text = "Retour",
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
