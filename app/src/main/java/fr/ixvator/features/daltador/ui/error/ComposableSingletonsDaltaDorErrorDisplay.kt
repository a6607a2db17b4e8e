/*
 * Builds the content of an error modal from two composable lambdas: lambda1 stacks an
 * illustration, a headline title and a body description, and lambda2 takes padding from its caller
 * and hands it, together with lambda1, to ModalColumnContent.
 */
package fr.ixvator.features.daltador.ui.error

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.daltador.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

/**
 * Has a ColumnScope receiver, so it can only run inside a column-style container, and its call
 * order sets the vertical order. The illustration has a null content description, so screen
 * readers get only the two texts.
 */
val lambda1: @Composable ColumnScope.() -> Unit = {
            Illustration(
                drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_agreement_error,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(id = R.string.p2p_vehicle_agreement_error_title),
                style = SparkTheme.typography.headline1
            )
            Text(
                text = stringResource(id = R.string.p2p_vehicle_agreement_error_description),
                style = SparkTheme.typography.body2
            )
        }

/**
 * Does not apply the received padding itself; it passes it through unchanged for
 * ModalColumnContent to apply.
 */
val lambda2: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
            ModalColumnContent(
                innerPadding = innerPadding,
                content = lambda1
            )
        }
