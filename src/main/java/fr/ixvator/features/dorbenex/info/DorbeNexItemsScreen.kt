/*
 * Renders a scrollable column of practical-information rows, each forwarding a tap to a callback
 * supplied by the caller, ending with a version row that has no click handler. The version text
 * joins the app's version name, read through the current Context, with the Liberty group when that
 * group is non-empty.
 */
package fr.ixvator.features.dorbenex.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.belrevex.commercialsdk.Liberty
import fr.ixvator.common.android.extensions.versionName
import fr.ixvator.features.dorbenex.R

@Composable
fun DorbeNexItemsScreen(
    onLegalsClicked: () -> Unit,
    onLegalLinkClicked: () -> Unit,
    onAccessibilityClicked: () -> Unit,
    showDiffusionRules: () -> Unit,
    showCgu: () -> Unit,
    showCgv: () -> Unit,
    onPermissionsClicked: () -> Unit,
    onPermissionsLinkClicked: () -> Unit,
    showRightsAndObligations: () -> Unit,
    showPrivacy: () -> Unit,
    showUserReviews: () -> Unit,
    showConvention: () -> Unit,
    showLicences: () -> Unit,
    showInstallmentsPayment: () -> Unit,
    onChildProtectionClicked: () -> Unit,
    showDataTreatment: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The group suffix is added only when Liberty.libertyGroup is non-empty: a version name V with
    // group G gives "V - G", while an empty group turns the suffix into an empty string, leaving
    // just "V".
    val versionName = "${context.versionName()}${
        Liberty.libertyGroup.takeIf { it.isNotEmpty() }
            ?.let { " - $it" }
            .orEmpty()
    }"

    // The scroll state is remembered across recompositions, so the scroll position survives them;
    // without verticalScroll, rows below the screen height could not be reached.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each Item pairs one label with one callback, and rows appear in call order, so
        // reordering these calls reorders the screen.
        Item(
            onClick = onLegalsClicked,
            label = R.string.practical_information_legal
        )
        Item(
            onClick = onAccessibilityClicked,
            label = R.string.practical_information_accessibility
        )
        Item(
            onClick = showDiffusionRules,
            label = R.string.practical_information_diffusion_rules
        )
        Item(
            onClick = showCgu,
            label = R.string.practical_information_cgu
        )
        Item(
            onClick = showCgv,
            label = R.string.practical_information_cgv
        )
        Item(
            onClick = onPermissionsClicked,
            label = R.string.practical_information_permissions
        )
        Item(
            onClick = showRightsAndObligations,
            label = R.string.practical_information_rights_and_obligations
        )
        Item(
            onClick = showPrivacy,
            label = R.string.practical_information_privacy
        )
        Item(
            onClick = showUserReviews,
            label = R.string.practical_information_user_reviews
        )
        Item(
            onClick = showConvention,
            label = R.string.practical_information_convention
        )
        Item(
            onClick = showInstallmentsPayment,
            label = R.string.practical_information_installments_payment
        )
        Item(
            onClick = showLicences,
            label = R.string.practical_information_licenses
        )
        // Unlike the rows above, this row passes no click handler and supplies versionName as its
        // value.
        Item(
            label = R.string.practical_information_version,
            onClick = null,
            value = versionName,
            isEnabled = true
        )
    }
}
