/*
 * Draws the automatic KYC form as one stateless, vertically scrolling screen. Everything it shows
 * comes from KycFormState, and every user action goes back out through a callback. Data flows
 * top-down: a header, the personal fields, and the identity document and bank statement sections,
 * each drawn only when its visible flag is set. Below them are a send button driven by
 * submitEnabled and submitLoading, an error line shown while state.error is non-null, and a legal
 * label whose links open through the context. The birth country and US country events get empty
 * lambdas here, so they are dropped.
 */
package fr.ixvator.kyc.ui.component

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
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
 * Holds no state of its own, so each recomposition rebuilds the screen from the given state. The
 * caller must update KycFormState in response to the callbacks for anything on screen to change.
 */
@Composable
fun KycAutoFormScreen(
    state: KycFormState,
    cityZipCodeSuggestions: List<String>,
    onLastnameChanged: (String) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onBirthdateChanged: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onCityZipCodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (String) -> Unit,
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
    // Fetched once per composition so the error value can be turned into display text through
    // toString(resources) further down.
    val resources = resources()
    // Common 24dp gap placed between every section of the body column.
    val padding = 24.dp
    // The whole screen scrolls as one unit, and rememberScrollState keeps the scroll offset across
    // recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sits in the outer column, outside the body margin, so the close icon aligns to the
        // screen's end edge rather than the text edge.
        IconButton(
            onClick = onCloseClicked,
            modifier = Modifier.align(Alignment.End)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_sparkicons_x_24),
                contentDescription = stringResource(id = R.string.common_close)
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = Layout.bodyMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(height = 16.dp)
            Text(
                text = stringResource(id = R.string.kyc_auto_form_title),
                style = SparkTheme.typography.headline1
            )
            VerticalSpacer(height = padding)
            Text(
                text = stringResource(id = R.string.kyc_auto_form_description)
            )
            Text(
                text = stringResource(id = R.string.kyc_auto_form_description_mention)
            )
            // Birth country and US country selection are given no-op lambdas, so any input in
            // those fields is not reported to this screen's caller.
            PersonalFormSection(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                cityZipCodeSuggestions = cityZipCodeSuggestions,
                onLastnameChanged = onLastnameChanged,
                onFirstnameChanged = onFirstnameChanged,
                onBirthdateChanged = onBirthdateChanged,
                onBirthCountryChanged = {},
                onAddressChanged = onAddressChanged,
                onCityZipCodeChanged = onCityZipCodeChanged,
                onCityZipCodeSelected = onCityZipCodeSelected,
                onSelectUsCountry = {},
                onIbanChanged = onIbanChanged
            )

            // The spacers stay outside AnimatedVisibility, so a hidden section still leaves its
            // 24dp gap. Two hidden sections in a row therefore leave 48dp.
            VerticalSpacer(height = padding)
            AnimatedVisibility(visible = state.identityDocument.visible) {
                // Adding a front or a back attachment both call the same
                // onAddIdentityAttachmentClick, so the caller cannot tell which side was requested
                // from the callback alone. Removal uses separate callbacks per side.
                IdentityDocumentsSection(
                    modifier = Modifier.fillMaxWidth(),
                    state = state.identityDocument,
                    onSelectType = onSelectIdentityDocumentType,
                    onAddFrontIdentityAttachmentClick = onAddIdentityAttachmentClick,
                    onRemoveFrontIdentityAttachmentClick = onRemoveFrontIdentityAttachmentClick,
                    onAddBackIdentityAttachmentClick = onAddIdentityAttachmentClick,
                    onRemoveBackIdentityAttachmentClick = onRemoveBackIdentityAttachmentClick,
                    onInformationClick = onIdentityDocumentRequirementsInfoClick
                )
            }

            VerticalSpacer(height = padding)
            AnimatedVisibility(visible = state.bankStatement.visible) {
                // Both attachment actions are wrapped in lambdas that only forward the call with
                // no arguments.
                BankStatementDocumentsSection(
                    state = state.bankStatement,
                    onAddBankStatementAttachmentClick = { onAddBankStatementAttachmentClick() },
                    onRemoveBankStatementAttachmentClick = { onRemoveBankStatementAttachmentClick() },
                    onInformationClick = onBankStatementRequirementsInfoClick,
                )
            }

            VerticalSpacer(height = padding)
            // The enabled and loading flags come from separate state fields, so the button's look
            // depends on how the caller sets both.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.kyc_form_action_send),
                enabled = state.submitEnabled,
                loading = state.submitLoading,
                onClick = onSendClick
            )

            VerticalSpacer(height = padding)
            // When error turns null, the exit animation still recomposes this content with the
            // current state. The fallback then shows an empty string while the text fades out.
            AnimatedVisibility(visible = state.error != null) {
                Text(
                    text = state.error?.toString(resources) ?: "",
                    color = SparkTheme.colors.error,
                    style = SparkTheme.typography.body1
                )
            }

            VerticalSpacer(height = padding)
            DataCollectLegalLabel()
            VerticalSpacer(height = padding)
        }
    }
}

/**
 * Renders the legal HTML string resource with clickable links. Each clicked URL is passed with the
 * current context to openUrlInTab.
 */
@Composable
fun DataCollectLegalLabel(modifier: Modifier = Modifier) {
    ClickableHtmlText(
        modifier = modifier,
        htmlStringId = R.string.kyc_form_legals,
        style = SparkTheme.typography.body2,
        color = SparkTheme.colors.onSurface.dim2,
        onUrlClick = { context: Context, s: String -> context.openUrlInTab(s) }
    )
}
