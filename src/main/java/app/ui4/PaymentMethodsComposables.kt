/*
 * Renders the payment methods screen from an IxbeVelViewModel, with a reusable titled header row
 * and a builder for loan calculator tracking parameters. The screen reads the view model's flows
 * as Compose state, passes them to the card and IBAN renderers, and sends every user action back
 * to the view model through method references. Snackbar events are collected once per composition
 * entry.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose7.showCardPreview
import app.iban.ui.renderIbanState
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import tracking.category.CategoryParamsResolver
import app.tracking9.AdViewLoanCalculatorTrackingData
import app.ui.compose15.getLocalResources
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.ui.lambdas.TextButtonWithIcon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import ui.theme.fontFamilies
import fr.ixvator.ixbevel.iban.IxbeVelViewModel

/**
 * Lays out saved cards, then the IBAN section, inside one Column; recomposes whenever any
 * collected flow emits.
 */
@Composable
internal fun PaymentMethodsContent(
    onSnackBarEvent: OnSnackBarEvent,
    modifier: Modifier,
    model: IxbeVelViewModel,
    ) {
    Column(modifier = modifier) {
        val cards by model.paymentCardData.collectAsState()
        val iban by model.iban.collectAsState()
        val isShowAddIbanInputControl by model.uiState.collectAsState()
        // Only these two collections give an initial value, which collectAsState needs for a plain
        // Flow that has no current value.
        val ibanInput by model.ownerNameInput.collectAsState(initial = "")
        val isValidateIbanClickable by model.isValidateIbanClickable.collectAsState(initial = false)

        val stringResources = getLocalResources()

        // The constant key starts this collection once on entering composition and cancels it on
        // leaving, so recomposition never starts a second collector.
        LaunchedEffect(true) {
            getSnackBarFlow(model.flow, stringResources).collect {
                onSnackBarEvent(it, stringResources)
            }
        }

        showCardPreview(cards, onCardDeletionClicked = model::onCardDeletionClicked)

        VerticalSpacer(space = 32)

        // Each callback reaches the view model, whose resulting state changes return through the
        // flows collected above.
        renderIbanState(
            iban = iban,
            isShowAddIbanInputControl = isShowAddIbanInputControl,
            onDeleteIbanClicked = model::onDeleteIbanClicked,
            onEditIbanClicked = model::onEditIbanClicked,
            ibanInput = ibanInput,
            onIbanChanged = model::onIbanChanged,
            onValidateIbanClicked = model::onValidateIbanClicked,
            isValidateIbanClickable = isValidateIbanClickable,
            onAddIbanClicked = model::onAddIbanClicked,
            onRetry = model::onRetry

        )
    }
}

@Composable
fun ListItemHeader(headerTitle: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left over by the button, which keeps the edit
        // button at the row's end.
        TextComponent(
            text = headerTitle,
            style = AppTypography.copyWithNormalWeight(fontFamilies.current.body),
            color = ThemeColorsLocal.current.textColor(),
            modifier = Modifier
                .weight(1f)
                .testTag("ScopeListItemHeaderTitle")
        )

        val editText = stringResource(id = app.rome.android.R.string.str_common_edit)
        TextButtonWithIcon(
            onClick = { onClick() },
            text = editText,
            style = ButtonIntent.Support,
            icon = IconProvider.editIcon(),
            edgePosition = EdgePosition.END
        )
    }
}

/**
 * Builds the loan calculator tracking parameters, completed with the parameters resolved for the category.
 */
internal suspend fun buildLoanCalculatorTrackingParams(
    trackingData: AdViewLoanCalculatorTrackingData,
    categoryParamsResolver: CategoryParamsResolver,
): Map<String, Any?> {
    // section_name is kept as a key with a null value; the price is sent as its amount() result.
    val params = mapOf(
        "project_name" to "loan_calculator",
        "step_name" to "adview_detail",
        "action" to "event_cta",
        "action_value" to trackingData.actionValue,
        "section_name" to null,
        "ad_listid" to trackingData.listId,
        "ad_poster_type" to trackingData.posterType,
        "ad_price" to trackingData.price.amount(),
        "partner" to trackingData.partnerName?.value,
    )
    // On a key clash the resolved category values win, so a resolved "action" entry would replace
    // "event_cta".
    return params + categoryParamsResolver.resolve(trackingData.categoryId)
}
