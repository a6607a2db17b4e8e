/*
 * Holds two fixed composable lambdas as shared single instances: one draws nothing, and one draws
 * the close icon at 16dp with its accessibility description read from string resources during
 * composition.
 */
package fr.ixvator.features.accountpersonaldatatreatment

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

internal object ComposableSingletonsAccountPersonalDataTreatmentDialogFragmentKt {

    // Empty composable content.
    @JvmField
    val lambda1: @Composable () -> Unit = {}

    // 16dp close icon.
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Icon(
            painterResource(SparkIcons.close.drawableId),
            stringResource(R.string.account_personal_data_treatment_close_content_description),
            Modifier.size(16.dp)
        )
    }
}
