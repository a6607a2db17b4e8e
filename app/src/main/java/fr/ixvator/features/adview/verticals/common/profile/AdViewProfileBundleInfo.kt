/*
 * Renders a profile's bundle-creation block as a column: a full-width awareness message taken from
 * the eligibility state, a 16dp gap, then a filled main-intent button that calls onCreateBundle.
 * The column is tagged so UI tests can locate it.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.bdcui.compose.BundleAwareness
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun ProfileBundleInfo(
    eligibilityUiState: BundleEligibilityUiState,
    onCreateBundle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, plus the test tag, applies only to this column; its children start
    // from a fresh Modifier.
    Column(
        modifier = modifier.testTag(tag = PROFILE_BUNDLE_INFO),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The awareness value goes through toStringOrEmpty before display, and the
        // max-reachable-rate flag is passed through unchanged.
        BundleAwareness(modifier = Modifier.fillMaxWidth(), awareness = eligibilityUiState.awareness.toStringOrEmpty(), showMaxReachableRateAwareness = eligibilityUiState.showMaxReachableRateAwareness)
        VerticalSpacer(height = 16.dp)
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            onClick = onCreateBundle,
            text = stringResource(id = R.string.adview_bdc_bundle_create_cta),
            intent = ButtonIntent.Main,
        )
    }
}

/**
 * UI tests use this tag to find the block.
 */
@VisibleForTesting
const val PROFILE_BUNDLE_INFO = "profile_bundle_info_tag"
