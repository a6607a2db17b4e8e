/*
 * Renders the professional account's personal-information form as one vertical column: optional
 * civility, first-name and last-name inputs, an optional data take-out entry, then an
 * account-deletion card and a legal-mentions section. Nothing is held here, so what appears is
 * decided entirely by the FormState and TakeOutState passed on each recomposition. Text edits and
 * most clicks leave as PageAction values through onAction, while the civility tap uses its own
 * callback.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.FormState
import fr.ixvator.libraries.compose.common.ClickableHtmlText

/**
 * Each optional section brings its own leading spacer, so a null field or hidden take-out entry
 * leaves no empty gap. The default onAction ignores every event, so callers must pass a handler
 * for edits and clicks to have any effect.
 */
@Composable
fun PersonalInformationFormPro(
    formState: FormState,
    takeOutState: PageState.Display.TakeOutState,
    onCivilityClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: (PageAction) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Civility is routed through onCivilityClick rather than onAction, making it the one entry
        // here not expressed as a PageAction.
        formState.civilityTitleField?.let { civilityTitleField ->
            VerticalSpacer(16.dp)
            CivilityTitleSection(
                formState = civilityTitleField,
                onValueClick = onCivilityClick
            )
        }

        formState.firstNameField?.let { firstNameField ->
            VerticalSpacer(16.dp)
            TextInputField(
                formState = firstNameField,
                onValueChange = { value ->
                    onAction(PageAction.OnUpdateForm.OnFirstNameChanged(value = value))
                },
                label = stringResource(R.string.cyrenex_firstname)
            )
        }

        formState.lastNameField?.let { lastNameField ->
            VerticalSpacer(24.dp)
            TextInputField(
                formState = lastNameField,
                onValueChange = { value ->
                    onAction(PageAction.OnUpdateForm.OnLastNameChanged(value = value))
                },
                label = stringResource(R.string.cyrenex_lastname)
            )
        }

        // The take-out section is shown only when takeOutState.isVisible is true.
        if (takeOutState.isVisible) {
            VerticalSpacer(24.dp)
            TakeOutDataSection(
                takeOutState = takeOutState,
                onClick = {
                    onAction(PageAction.OnTakeOutDataClicked)
                }
            )
        }

        // The deletion card and legal section are always shown, whatever the form holds; the last
        // 24dp spacer pads the column's bottom.
        VerticalSpacer(24.dp)
        DeleteAccountInformation(
            onCustomerServiceClick = {
                onAction(PageAction.OnDeleteProAccountClicked)
            }
        )

        VerticalSpacer(24.dp)
        CguInformationSection(
            onClick = {
                onAction(PageAction.OnLegalMentionsClicked)
            }
        )

        VerticalSpacer(24.dp)
    }
}

/**
 * A card with a highlighted title and a plain description, followed by HTML text whose links all
 * lead to onCustomerServiceClick.
 */
@Composable
fun DeleteAccountInformation(
    modifier: Modifier = Modifier,
    onCustomerServiceClick: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.extraSmall,
        colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.backgroundVariant)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.cyrenex_delete_account_title),
                style = SparkTheme.typography.body2.highlight
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(id = R.string.cyrenex_delete_account_description_1),
                style = SparkTheme.typography.body2
            )
            // Both URL-click arguments are ignored, so any link in this string fires the same
            // callback; the link targets in the resource never choose the destination here.
            ClickableHtmlText(
                stringId = R.string.cyrenex_delete_account_customer_service,
                onUrlClicked = { _, _ -> onCustomerServiceClick() }
            )
        }
    }
}
