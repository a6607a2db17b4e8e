/*
 * Shows a full-screen modal: a top bar with only a close action, then a centered illustration,
 * title, description and a filled button pinned to the bottom. It holds no state and passes both
 * callbacks straight to the close icon and the button, so the caller decides what each one does.
 */
package fr.ixvator.features.quabeza.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.quabeza.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

/**
 * The modifier is applied only to the Scaffold, with full width added.
 */
@Composable
public fun QuabeZaScreen(
    onValidate: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's padding values are passed to ModalColumnContent so the column starts below
    // the top bar.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {},
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(sparkIcon = SparkIcons.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        ModalColumnContent(
            paddingValues,
            Modifier.fillMaxSize(),
            0.dp
        ) {
            // The image is fixed at 148dp tall, and its null content description leaves it
            // unlabeled for screen readers.
            Illustration(
                R.drawable.purchase_feedback_modal_illustration,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(148.dp)
            )

            VerticalSpacer(16.dp)

            Text(
                text = stringResource(R.string.purchase_feedback_modal_title),
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(8.dp)

            Text(
                text = stringResource(R.string.purchase_feedback_modal_description),
                style = SparkTheme.typography.body2,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            // The weighted spacer takes whatever height is left in the full-size column, which
            // pushes the button to the bottom; weight only compiles because the content lambda
            // runs in a column-style scope.
            Spacer(modifier = Modifier.weight(1f))

            // Tapping the button only calls onValidate; the screen does not close itself.
            ButtonFilled(
                text = stringResource(R.string.purchase_feedback_trigger_modal_main_button),
                onClick = onValidate,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
