/*
 * Holds two composable lambdas as shared object-level values, so callers can reuse the same slot
 * content each time: an empty slot and a close icon.
 */
package fr.ixvator.features.accountpropersonaldatatreatment

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

internal object ComposableSingletonsMeltaRexPersonalDataTreatmentDialogFragment {

    // Composable slot that renders nothing.
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Draws the close icon from the Spark icon set at 16 dp, with a localized content description
     * so accessibility services can announce it.
     */
    internal val lambda_2: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = SparkIcons.close.drawableId),
        contentDescription = stringResource(R.string.account_pro_personal_data_treatment_close_content_description),
        modifier = Modifier.size(16.dp)
      )
    }
}
