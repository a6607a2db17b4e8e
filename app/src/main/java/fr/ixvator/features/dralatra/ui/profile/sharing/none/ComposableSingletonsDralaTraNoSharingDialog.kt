/*
 * Draws the empty state shown when no profile is shared: an illustration, a title and a
 * description stacked in a vertically scrolling column. The lambda takes the inner padding handed
 * down by its host layout and uses no state beyond the scroll position.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.none

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.dralatra.R

/**
 * innerPadding is applied before verticalScroll, so the host's insets stay fixed while the content
 * scrolls inside them; spacedBy puts 16dp between the three children.
 */
internal val lambda1: @Composable (innerPadding: PaddingValues) -> Unit = { innerPadding: PaddingValues ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null content description marks the image as decorative for accessibility services; its
        // width fills the column while its height is fixed at 176dp.
        Illustration(
            R.drawable.real_estate_tenant_profile_access_none,
            null,
            Modifier
                .fillMaxWidth()
                .height(176.dp),
        )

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
