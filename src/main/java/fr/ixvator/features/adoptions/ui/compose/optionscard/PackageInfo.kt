/*
 * Shows one package as a start-aligned, vertically centred row: its vector icon, an 8 dp gap, then
 * a caption line built from a quota string resource filled with the package's remaining quota and
 * name.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.Package
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun PackageInfo(
    pack: Package,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services read only the text beside
        // it.
        Illustration(ImageVector.vectorResource(pack.icon), contentDescription = null)
        HorizontalSpacer(8.dp)
        // Format arguments go in the order the resource expects: remaining quota first, then the
        // name passed through toStringOrEmpty.
        Text(
            text = stringResource(
                R.string.adoptions_package_quota_label,
                pack.remainingQuota,
                pack.name.toStringOrEmpty()
            ),
            color = SparkTheme.colors.accentVariant,
            style = SparkTheme.typography.caption
        )
    }
}
