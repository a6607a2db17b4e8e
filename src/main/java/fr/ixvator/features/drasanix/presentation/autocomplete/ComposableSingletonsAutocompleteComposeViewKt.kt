/*
 * Keeps two composable lambdas for the autocomplete text field as shared singleton values, so
 * every use reads the same instance. The first is a leading addon that shows the marker icon. The
 * second draws a 16 dp close icon whose content description comes from a string resource.
 */
package fr.ixvator.features.drasanix.presentation.autocomplete

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.drasanix.R

internal object `ComposableSingletons$AutocompleteComposeViewKt` {
    // Leading addon of the text field.
    internal val `lambda-1`: @Composable AddonScope.() -> Unit = {
        MarkerIcon()
    }

    // Delete icon of the text field.
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            SparkIcons.Close,
            stringResource(R.string.p2modifyadress_modify_address_content_description_delete),
            Modifier.size(16.dp),
        )
    }
}
