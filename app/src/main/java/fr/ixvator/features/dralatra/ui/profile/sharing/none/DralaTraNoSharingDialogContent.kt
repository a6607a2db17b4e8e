/*
 * Shows the body of the no-sharing dialog as one vertically scrolling column: an illustration,
 * then a headline title, then a body-text description, each as wide as the column. It also defines
 * DefaultSpace, a 16 dp width shared with the dialog.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.none

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dralatra.R

/** The horizontal space that [DralaTraNoSharingDialog] gives its content. */
internal val DefaultSpace: Dp = 16.dp

/**
 * The body of [DralaTraNoSharingDialog]: the no-access illustration, then the title and the
 * description, laid out as the compiled content slot `lambda1` of this package lays them out.
 */
@Composable
internal fun DralaTraNoSharingDialogContent(modifier: Modifier = Modifier) {
    // The scroll lets the content fit a short dialog, and spacedBy puts 16 dp between the three
    // children only, with none before the first or after the last.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The null contentDescription gives screen readers no label for the illustration. Its
        // height stays 176 dp whatever the column's width.
        Illustration(
            drawableRes = R.drawable.real_estate_tenant_profile_access_none,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(176.dp),
        )
        // stringResource reads the text from the current configuration, so it follows the device
        // locale.
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_no_sharing_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline1,
        )
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_no_sharing_description),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2,
        )
    }
}
