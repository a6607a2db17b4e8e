/*
 * Lays out the bank statement upload block from top to bottom: a header, an add button, a preview
 * of the selected page, an animated import-failure message and the requirements drawer. Everything
 * shown is read from BankStatementState. User actions only go out through the three callbacks, so
 * the screen changes only when the caller updates the state it passes back in.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.lockOutline
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.kyc.R
import fr.ixvator.kyc.presentation.BankStatementState
import fr.ixvator.kyc.presentation.Page

@Composable
fun BankStatementDocumentsSection(
    state: BankStatementState,
    onAddDocumentClick: () -> Unit,
    onRemoveDocumentClick: () -> Unit,
    onRequirementsDrawerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        // horizontalScroll lets the header be wider than the available space. On narrow screens
        // the title and caption can then be scrolled instead of being squeezed.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.horizontalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.kyc_form_bank_statement_document_title),
                style = SparkTheme.typography.subhead
            )
            HorizontalSpacer(4.dp)
            // A null contentDescription makes the lock icon decorative, so accessibility services
            // skip it.
            Icon(
                painter = SparkIcons.lockOutline,
                size = IconSize.Small,
                contentDescription = null
            )
            HorizontalSpacer(16.dp)
            // The mandatory-fields caption uses the caption style and a dimmed onBackground
            // colour.
            Text(
                text = stringResource(R.string.kyc_form_mandatory_fields),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.caption
            )
        }

        VerticalSpacer(16.dp)

        // The button only fires onAddDocumentClick. Choosing a file and setting state.file happen
        // outside this composable.
        ButtonOutlined(
            text = stringResource(R.string.kyc_form_bank_statement_document_action_add_document),
            onClick = onAddDocumentClick,
        )

        VerticalSpacer(16.dp)

        // The when over Page covers both cases. NotSet draws nothing, leaving only the surrounding
        // spacers. Selected previews its uri, and its remove action calls onRemoveDocumentClick
        // without arguments, because the state holds a single file.
        when (val file = state.file) {
            is Page.NotSet -> {}
            is Page.Selected -> DocumentPreview(
                uri = file.uri,
                onRemoveClick = onRemoveDocumentClick
            )
        }

        // errorMessage acts as a Boolean visibility flag, not as text. The message shown is always
        // the fixed import-failed string, and the spacer and text animate in and out together.
        AnimatedVisibility(visible = state.errorMessage) {
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.kyc_form_bank_statement_import_failed),
                color = SparkTheme.colors.error,
                style = SparkTheme.typography.caption
            )
        }

        VerticalSpacer(24.dp)

        // Only requirementsExpanded and the drawer click are passed down, so toggling the drawer
        // depends on the caller flipping that flag in the state.
        BankStatementDocumentRequirementsSection(
            expanded = state.requirementsExpanded,
            onClick = onRequirementsDrawerClick
        )
    }
}
