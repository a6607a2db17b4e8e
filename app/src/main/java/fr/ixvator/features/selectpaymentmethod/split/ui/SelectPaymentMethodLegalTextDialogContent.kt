/*
 * Shows the split-payment legal details in a full-screen modal as clickable HTML text from a
 * string resource, scrolling vertically when it is too long for the screen.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText

/**
 * The caller's modifier goes on the text, not the scaffold. The scaffold's close action calls
 * onCloseClick. Scrolling comes after both paddings, so the padded space stays fixed while only
 * the text scrolls.
 */
@Composable
internal fun SelectPaymentMethodLegalTextDialogContent(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    // The scaffold's padding is applied before the extra top padding so the text is not placed
    // under the scaffold's own close bar.
    ModalFullScreenScaffold(onClose = onCloseClick) { padding ->
        ClickableHtmlText(
            R.string.select_payment_method_split_legal_text_more_details,
            modifier
                .fillMaxWidth()
                .padding(padding)
                .padding(top = 48.dp)
                .verticalScroll(rememberScrollState()),
            style = SparkTheme.typography.body1
        )
    }
}
