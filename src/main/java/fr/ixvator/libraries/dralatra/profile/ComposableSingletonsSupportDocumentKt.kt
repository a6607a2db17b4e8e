/*
 * Holds composable lambdas as properties of a single object, each drawing one localized text.
 * lambda_1 takes no receiver and shows the document viewer description in highlighted body2.
 * lambda_2 runs with a RowScope receiver and shows the explanation text in plain body2, so it can
 * only be placed in a row slot.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.dralatra.R

// Shared composable content for the support document section of the tenant profile.
internal object `ComposableSingletons$SupportDocumentKt` {

    /**
     * The description is loaded with annotatedStringResource rather than stringResource, and
     * fillMaxWidth stretches the text across all the width its parent allows.
     */
    val lambda_1: @Composable () -> Unit = {
        Text(
            text = annotatedStringResource(R.string.real_estate_tenant_profile_support_document_viewer_description),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2.highlight,
        )
    }

    // Body of the explanation awareness card.
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_support_document_explanation_description),
            style = SparkTheme.typography.body2,
        )
    }
}
