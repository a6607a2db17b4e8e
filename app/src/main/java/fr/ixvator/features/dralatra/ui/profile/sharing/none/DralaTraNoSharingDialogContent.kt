package fr.ixvator.features.dralatra.ui.profile.sharing.none

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dralatra.R

/** The horizontal space that [DralaTraNoSharingDialog] gives its content. */
internal val DefaultSpace: Dp = 16.dp

/**
 * The body of [DralaTraNoSharingDialog]: the no-access illustration, then the title and the
 * description that the older view form (`sharing.DralaTraNoSharingDialogFragment`) shows.
 */
@Composable
internal fun DralaTraNoSharingDialogContent(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Illustration(
            drawableRes = R.drawable.real_estate_tenant_profile_access_none,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(height = 24.dp)
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_no_sharing_title),
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(height = 16.dp)
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_no_sharing_description),
            style = SparkTheme.typography.body1,
        )
    }
}
