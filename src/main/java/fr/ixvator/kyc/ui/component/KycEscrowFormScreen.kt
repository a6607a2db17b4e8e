/*
 * Renders the KYC escrow form as a stateless Compose screen: every value comes from KycFormState
 * or the suggestion list, and every user action is forwarded to a caller-supplied callback. One
 * vertically scrolling column stacks a close button, the title and description, the personal
 * fields, the identity-document and bank-statement sections, a submit button, an error line and a
 * legal notice. The caller changes the screen only by supplying a new state. That state decides
 * whether the two document sections and the error are shown, and whether the submit button is
 * enabled or loading.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.dim2
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.toString
import fr.ixvator.kyc.R
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.KycFormState
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.res.resources

/**
 * cityZipCodeSuggestions is passed separately from state and only reaches PersonalFormSection,
 * while onCityZipCodeSelected receives the suggestion string the user picked.
 */
@Composable
fun KycEscrowFormScreen(
    state: KycFormState,
    cityZipCodeSuggestions: List<String>,
    onLastnameChanged: (String) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onBirthdateChanged: (String) -> Unit,
    onRegistrationNumberChange: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onCityZipCodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (suggestion: String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onIbanChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSelectIdentityDocumentType: (IdentityDocumentState.Type) -> Unit,
    onAddIdentityAttachmentClick: () -> Unit,
    onRemoveFrontIdentityAttachmentClick: () -> Unit,
    onRemoveBackIdentityAttachmentClick: () -> Unit,
    onAddBankStatementAttachmentClick: () -> Unit,
    onRemoveBankStatementAttachmentClick: () -> Unit,
    onIdentityDocumentRequirementsInfoClick: () -> Unit,
    onBankStatementRequirementsInfoClick: () -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Resources are obtained once here so that the error model in state can be turned into
    // displayed text further down.
    val resources = resources()
    // The scroll modifier sits on the outer column, so the close button scrolls away with the rest
    // of the form instead of staying pinned.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The button is aligned End in the outer column, which has no horizontal padding, so it
        // sits at the edge rather than inside the body margin.
        IconButton(
            onClick = onCloseClicked,
            modifier = Modifier.align(Alignment.End),
            content = { Icon(icon = SparkIcons.Close, tint = SparkTheme.colors.onBackground) }
        )
        Column(
            modifier = Modifier.padding(horizontal = Layout.bodyMargin)
        ) {
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.kyc_form_title),
                style = SparkTheme.typography.headline1,
            )
            VerticalSpacer(24.dp)
            Text(text = stringResource(R.string.kyc_form_description))
            // State and callbacks are passed positionally, so their order must match
            // PersonalFormSection's parameter list; swapping two String callbacks would still
            // compile.
            PersonalFormSection(
                state,
                cityZipCodeSuggestions,
                onLastnameChanged,
                onFirstnameChanged,
                onBirthdateChanged,
                onRegistrationNumberChange,
                onAddressChanged,
                onCityZipCodeChanged,
                onCityZipCodeSelected,
                onPhoneNumberChange,
                onIbanChanged,
                modifier = Modifier.fillMaxWidth(),
            )
            VerticalSpacer(24.dp)
            // The section animates in and out when identityDocument.visible changes, but the
            // surrounding 24.dp spacers stay, so the gaps remain even while it is hidden.
            AnimatedVisibility(visible = state.identityDocument.visible) {
                IdentityDocumentsSection(
                    state.identityDocument,
                    onSelectIdentityDocumentType,
                    onAddIdentityAttachmentClick,
                    onRemoveFrontIdentityAttachmentClick,
                    onAddIdentityAttachmentClick,
                    onRemoveBackIdentityAttachmentClick,
                    onIdentityDocumentRequirementsInfoClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            VerticalSpacer(24.dp)
            AnimatedVisibility(visible = state.bankStatement.visible) {
                // No modifier is passed here, unlike the personal and identity sections, so this
                // section uses whatever default modifier it declares.
                BankStatementDocumentsSection(
                    state.bankStatement,
                    { onAddBankStatementAttachmentClick() },
                    { onRemoveBankStatementAttachmentClick() },
                    onBankStatementRequirementsInfoClick
                )
            }
            VerticalSpacer(24.dp)
            // Tapping only calls onSendClick; whether the button accepts taps and shows progress
            // is driven entirely by state.submitEnabled and state.submitLoading.
            ButtonFilled(
                onClick = onSendClick,
                text = stringResource(R.string.kyc_form_action_send),
                modifier = Modifier.fillMaxWidth(),
                enabled = state.submitEnabled,
                loading = state.submitLoading
            )
            VerticalSpacer(24.dp)
            AnimatedVisibility(visible = state.error != null) {
                Text(
                    text = state.error?.toString(resources).orEmpty(),
                    color = SparkTheme.colors.error,
                    style = SparkTheme.typography.body1
                )
            }
            VerticalSpacer(24.dp)
            DataCollectLegalLabel()
            VerticalSpacer(24.dp)
        }
    }
}

/**
 * Shows the legal notice from an HTML string resource, styled as body2 with dimmed links; tapping
 * a link calls openUrlInTab on the supplied context with that URL.
 */
@Composable
fun DataCollectLegalLabel(
    modifier: Modifier = Modifier
) {
    ClickableHtmlText(
        R.string.kyc_form_legals,
        modifier = modifier,
        style = SparkTheme.typography.body2,
        linkTextColor = SparkTheme.colors.onSurface.dim2
    ) { ctx, url -> ctx.openUrlInTab(url) }
}
