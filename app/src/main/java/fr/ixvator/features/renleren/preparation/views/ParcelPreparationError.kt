/*
 * Shows a modal error screen for a parcel preparation that failed for technical reasons, offering
 * two ways out. The filled main button passes purchaseId to onCloseOrNavigateToTransactionDetails,
 * while both the outlined support button and the scaffold's own close action call onDismiss. The
 * body is a scrollable column holding an illustration, a title and a description, padded by the
 * values the scaffold supplies.
 */
package fr.ixvator.features.renleren.preparation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.renleren.R

/**
 * purchaseId is only forwarded to the main button's callback, and modifier is applied to the inner
 * column rather than to the scaffold.
 */
@Composable
internal fun ParcelPreparationError(
    purchaseId: String,
    onDismiss: () -> Unit,
    onCloseOrNavigateToTransactionDetails: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Closing the modal and tapping the outlined button both call onDismiss, so they behave the
    // same; each button gets the scaffold's buttonsModifier for its layout.
    ModalScaffold(
        onClose = { onDismiss() },
        mainButton = { buttonsModifier ->
            ButtonFilled(
                modifier = buttonsModifier,
                onClick = { onCloseOrNavigateToTransactionDetails(purchaseId) },
                text = stringResource(id = R.string.p2p_parcel_preparation_error_see_my_transaction)
            )
        },
        supportButton = { buttonsModifier ->
            ButtonOutlined(
                modifier = buttonsModifier,
                onClick = { onDismiss() },
                text = stringResource(id = R.string.p2p_parcel_preparation_close)
            )
        }
    ) { innerValues ->
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(innerValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the image as decorative. The explicit
            // CenterHorizontally overrides the column's Start alignment, and Fit keeps the aspect
            // ratio within the 0.8 width box.
            Illustration(
                drawableRes = fr.ixvator.libraries.compose.R.drawable.compose_generic_error_illustration,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.4f)
                    .fillMaxWidth(0.8f)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
            )
            // The same 16dp gap appears again between the title and the description.
            VerticalSpacer(height = 16.dp)
            // The title uses headline2, while the description below uses body1.
            Text(
                text = stringResource(R.string.p2p_parcel_preparation_error_technical_problem_title),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(height = 16.dp)
            Text(
                text = stringResource(R.string.p2p_parcel_preparation_error_technical_problem_desc),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.body1
            )
        }
    }
}
