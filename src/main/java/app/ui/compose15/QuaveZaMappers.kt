/*
 * Renders one paid-visibility option row and maps delivery days and ad selections to their UI and
 * request models. QuaveZaOptionRow always shows a ContentSection; when the feature has nested
 * options, it adds a checkbox row and a divider below it. The delivery mappers pass min and max
 * through unchanged, and submitQuaveZaRequest builds the whole request from a single
 * QuaveZaOption.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.R
import app.ads.callbacks.AdFactory
import app.ads.callbacks.CallbackAdapter
import app.callbacks.CallbackDispatcher
import app.continuation10.ExpectedDeliveryDays
import app.delivery.api.DeliveryDaysResponse
import app.delivery.ui.DeliveryDaysUiModel
import app.filter.model.Feature2
import app.lanmetra.creation.DividerHelper
import app.theme.attrs.LocalAppColors
import app.theme.attrs.LocalAppTypography
import app.types.QuaveZaOption
import app.ui.modifiers.themedBackground
import com.fenlelia.spark.components.text.Text
import com.fenlelia.quaveza.model.AccountOptionRequest
import com.fenlelia.quaveza.model.BrimeRex
import com.fenlelia.quaveza.model.SubmitQuaveZaRequest

/**
 * The feature key sent for the account option in every request that submitQuaveZaRequest builds.
 */
private const val ADS_OPTION_CONTINUOUS = "continuous_top_ads"
lateinit var adFactory: AdFactory

@Composable
fun QuaveZaOptionRow(
    feature: Feature2,
    info: String,
    cost: String,
    selectHandler: CallbackAdapter,
    callbackDispatcher: CallbackDispatcher,
    selectedFee: Boolean,
    modifier: Modifier = Modifier
) {
    // This is true only when options is non-null and its holder is true, so a null options gives a
    // single section with no checkbox row.
    val nestedOptions = feature.options?.holder == true
    // The section's handler is turned off while the fee is selected, and its bottom padding is
    // 16dp when the checkbox row follows or 24dp otherwise.
    ContentSection(
        feature = feature,
        info = info,
        cost = cost,
        callbackDispatcher = callbackDispatcher,
        enableHandler = !selectedFee,
        modifier = modifier.padding(bottom = if (nestedOptions) 16.dp else 24.dp)
    )

    if (nestedOptions) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .themedBackground(LocalAppColors.current.surface)
                .selectable(
                    selected = selectedFee,
                    role = Role.Checkbox,
                    onClick = { selectHandler.onSelect() }
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.visibility_options_higher_position),
                style = LocalAppTypography.current.body
            )
            // The toggle is drawn from the same selectedFee that drives the selectable modifier,
            // so the two always match.
            StateSection(selectedFee.toToggleState(), null)
        }
        DividerHelper.Divider(
            modifier = Modifier.height(8.dp)
        )
    }
}

fun ExpectedDeliveryDays.toUiModel(): DeliveryDaysUiModel = DeliveryDaysUiModel(min, max)

fun DeliveryDaysResponse.toExpectedDeliveryDays(): ExpectedDeliveryDays? {
    // Copying min and max into locals lets the null checks below smart-cast them to non-null
    // values.
    val minDays = min
    val maxDays = max
    // If either bound is missing there is no range, so min = 2 with max = null gives null.
    return if (minDays != null && maxDays != null) ExpectedDeliveryDays(minDays, maxDays) else null
}

/**
 * The request always holds exactly one ad entry, and that entry holds exactly one account option
 * with the continuous-top-ads feature and the option's isSelected flag.
 */
fun submitQuaveZaRequest(
    userId: String,
    quaveZaOption: QuaveZaOption
): SubmitQuaveZaRequest = SubmitQuaveZaRequest(
    userId = userId,
    adOptionsRequest = listOf(
        BrimeRex(
            adId = quaveZaOption.adId.toLong(),
            accountOptionsRequest = listOf(
                AccountOptionRequest(
                    feature = ADS_OPTION_CONTINUOUS,
                    isSelected = quaveZaOption.isSelected
                )
            )
        )
    )
)
