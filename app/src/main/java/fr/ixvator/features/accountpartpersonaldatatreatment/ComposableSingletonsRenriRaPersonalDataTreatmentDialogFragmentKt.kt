/*
 * Holds two composable lambdas as values of one object, so each lambda is created once and the
 * same instance can be passed wherever an empty slot or the close icon is needed.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

/**
 * Silences naming warnings, since the lambda-style property names do not follow the usual property
 * naming rules.
 */
@Suppress("TestFunctionName", "ObjectPropertyName", "ObjectPropertyNaming")
internal object ComposableSingletonsRenriRaPersonalDataTreatmentDialogFragmentKt {
    // Empty content slot.
    internal val lambda1: @Composable () -> Unit = { }

    // Close icon shown in the dialog.
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(SparkIcons.close.drawableId),
            contentDescription = stringResource(id = R.string.account_part_personal_data_treatment_close_content_description),
            modifier = Modifier.size(16.dp),
        )
    }
}
