/*
 * Shows the tenant's profile-sharing links in a full-screen modal. DralaTraSharingDialog passes
 * the links from the sharing state to ModalContent. ModalContent renders one scrolling list: a
 * title-and-divider header, then one DralaTraSharingLink row per link. Both click callbacks go
 * unchanged to every row, and dismissal goes to the scaffold.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.features.dralatra.R
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink

@Composable
internal fun DralaTraSharingDialog(
    sharingState: TenantProfileSharingLinksState,
    onAdClicked: (Long?) -> Unit,
    onRemoveLinkClicked: (String, String, Long?) -> Unit,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's innerPadding is handed down so that the list is laid out inside it.
    ModalFullScreenScaffold(
        dismissAction,
        modifier = modifier,
    ) { innerPadding ->
        ModalContent(
            tenantLandlordLinks = sharingState.links,
            innerPadding = innerPadding,
            onAdClicked = onAdClicked,
            onRemoveLinkClicked = onRemoveLinkClicked,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
internal fun ModalContent(
    tenantLandlordLinks: List<TenantLandlordLink>,
    innerPadding: PaddingValues,
    onAdClicked: (Long?) -> Unit,
    onRemoveLinkClicked: (String, String, Long?) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.padding(innerPadding),
    ) {
        // The header is an ordinary lazy item, so it scrolls away with the links rather than
        // staying pinned; with an empty list only the header is shown.
        item {
            ModalHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
        }
        // No key is given, so rows are tracked by their position in the list.
        items(tenantLandlordLinks) { link ->
            DralaTraSharingLink(
                link = link,
                onAdClicked = onAdClicked,
                onRemoveLinkClicked = onRemoveLinkClicked,
            )
        }
    }
}

@Composable
internal fun ModalHeader(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_sharing_title),
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(height = 24.dp)
        // The divider is given the same 16 dp that ModalHeader's caller adds as horizontal
        // padding, so it can reach the list's edges while the title stays inset.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .ignoreParentHorizontalPadding(16.dp)
        )
        VerticalSpacer(height = 16.dp)
    }
}
