/*
 * Shows a full-screen modal asking to remove a sharing link for a named landlord, with a scrolling
 * body and a snackbar area for errors. The entry composable passes the caller's callbacks and
 * SnackbarHostState into the scaffold's buttons, close action and snackbar slot. It then fills the
 * body with ModalContent. ErrorMessage only displays messages that the caller posts to that same
 * host state, so errors appear only if the caller calls showSnackbar on the instance it passed in.
 * The only state created here is the body's scroll position.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.deletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dralatra.R

/**
 * Full-screen confirmation asking the tenant to remove the sharing link granted to a landlord. It
 * holds no state: the result of the removal and any error are reported through the passed-in
 * callbacks and snackbar state.
 */
@Composable
internal fun DralaTraDeleteLinkDialog(
    snackBarHostState: SnackbarHostState,
    landlordName: String,
    removeLinkAction: () -> Unit,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the scaffold's dismiss and the outlined secondary button call dismissAction, so closing
    // the modal and choosing the secondary action behave the same; only the filled main button
    // triggers removeLinkAction.
    ModalFullScreenScaffold(
        modifier = modifier,
        onClose = dismissAction,
        snackbarHost = { ErrorMessage(snackBarHostState = snackBarHostState) },
        mainButton = {
            ButtonFilled(
                text = stringResource(id = R.string.real_estate_tenant_profile_delete_sharing_link_main_action),
                onClick = removeLinkAction,
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main
            )
        },
        supportButton = {
            ButtonOutlined(
                text = stringResource(id = R.string.real_estate_tenant_profile_delete_sharing_link_secondary_action),
                onClick = dismissAction,
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support
            )
        },
    ) { innerPadding ->
        ModalContent(innerPadding = innerPadding, landlordName = landlordName)
    }
}

/**
 * Body of the modal. The scaffold's innerPadding is applied before verticalScroll, so the padding
 * stays outside the scrolled area. Long text on a small screen then scrolls within the padded
 * space instead of being clipped.
 */
@Composable
fun ModalContent(innerPadding: PaddingValues, landlordName: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Illustration(
            R.drawable.real_estate_tenant_profile_delete_access,
            null,
            modifier = Modifier
                .fillMaxWidth()
                .height(176.dp)
        )

        // Each text fills the column width so that TextAlign.Center centres it across the whole
        // modal. Without fillMaxWidth, the column's Alignment.Start would place a short text
        // against the start edge.
        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_delete_sharing_link_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Center
        )

        // The description is a format resource that takes landlordName as its argument, so the
        // resource must keep a matching placeholder.
        Text(
            text = stringResource(id = R.string.real_estate_tenant_profile_delete_sharing_link_description, landlordName),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws each snackbar queued on the given host state with the default Snackbar look. The host
 * shows one message at a time, and any later showSnackbar calls wait their turn.
 */
@Composable
fun ErrorMessage(snackBarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier
    ) { snackbarData ->
        Snackbar(snackbarData = snackbarData)
    }
}
