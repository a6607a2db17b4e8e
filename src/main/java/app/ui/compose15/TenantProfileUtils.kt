/*
 * Compose building blocks and aggregate helpers for the tenant profile screens. ContentSection
 * shows a title and two numeric text fields for one Feature2. Every edit goes through one callback
 * that carries both field values, so the caller always gets a full pair. LoadingIndicator shows a
 * spinner that is always in its loading state. The four min/max helpers scan delivery rows for
 * days or prices and return null when no row has the needed data.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import delivery.option.DeliveryBaseItem
import designsystem.CircularProgressIndicator
import com.fenlelia.spark.components.text.Text
import app.filter.model.Feature2
import fr.ixvator.core.Price
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import state.SharedState
import textfield.ComponentText
import theme.LocalTypography
import util.checks.ReadOnlyList

/**
 * Holds no state other than the mutable sharedState field.
 */
object TenantProfileUtils {
    /**
     * The edit lambdas read the latest segment and slice through rememberUpdatedState, so the
     * field that was not edited is never reported with a stale value. They call onValueChanged
     * only when the text differs from the current value. Example: with segment "2" and slice "5",
     * typing "3" in the first field reports (gig, "3", "5").
     */
    @Composable
    fun ContentSection(
        gig: Feature2,
        segment: String,
        slice: String,
        onValueChanged: (gig: Feature2, segmentValue: String, sliceValue: String) -> Unit,
        isDeclaringTenant: Boolean,
        modifier: Modifier,
    ) {
        val focusManager = LocalFocusManager.current
        // The derivedStateOf blocks below are created once inside remember. Reading these updated
        // states lets them recompute when the parameters change; without them the shown values
        // would stay fixed at their first composition.
        val currentSegment by rememberUpdatedState(segment)
        val currentSlice by rememberUpdatedState(slice)
        val currentEnabled by rememberUpdatedState(isDeclaringTenant)
        // The fields show no value while they are disabled
        val segmentEndValue by remember { derivedStateOf { currentSegment.takeIf { currentEnabled } } }
        val sliceEndValue by remember { derivedStateOf { currentSlice.takeIf { currentEnabled } } }

        // Padding is applied twice: 16dp on the sides first, then 16dp on top.
        Column(modifier = modifier.padding(horizontal = 16.dp).padding(top = 16.dp)) {
            Text(
                text = gig.title,
                style = LocalTypography.current.title,
            )
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Each field takes half of the row by weight. The Next action moves focus on to
                // the slice field.
                ComponentText(
                    stub = segmentEndValue ?: "",
                    onValueChanged = { if (it != currentSegment) onValueChanged(gig, it, currentSlice) },
                    modifier = Modifier.weight(0.5f),
                    enabled = isDeclaringTenant,
                    label = gig.segmentLabel,
                    placeholder = gig.segmentLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                )
                HorizontalSpacer(24.dp)
                // The Done action clears focus, which ends keyboard entry for the section.
                ComponentText(
                    stub = sliceEndValue ?: "",
                    onValueChanged = { if (it != currentSlice) onValueChanged(gig, currentSegment, it) },
                    modifier = Modifier.weight(0.5f),
                    enabled = isDeclaringTenant,
                    label = gig.sliceLabel,
                    placeholder = gig.sliceLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                )
            }
        }
    }

    @Composable
    fun LoadingIndicator(modifier: Modifier) {
        // isLoading is fixed at true, so the spinner appears exactly when a caller composes this.
        CircularProgressIndicator(isLoading = true, modifier = modifier)
    }

    @JvmField
    var sharedState: SharedState? = null

    /**
     * Rows with no expectedDays or no maxDays are skipped. Example: maxDays of 3, null and 7 give
     * 7. The isEmpty check is needed because max() throws on an empty list.
     */
    fun maxInt(rows: ReadOnlyList<DeliveryBaseItem<*>>): Int? {
        val shoreValues = rows.mapNotNull { it.expectedDays()?.maxDays }
        return if (shoreValues.isEmpty()) null else shoreValues.max()
    }

    /**
     * Takes the smallest minDays; together with maxInt it gives the overall day range across rows.
     */
    fun minInt(rows: ReadOnlyList<DeliveryBaseItem<*>>): Int? {
        val floorsValues = rows.mapNotNull { it.expectedDays()?.minDays }
        return if (floorsValues.isEmpty()) null else floorsValues.min()
    }

    /**
     * Takes the largest of the second price values; returns null when no row has
     * icon data.
     */
    fun maxPrice(rows: ReadOnlyList<DeliveryBaseItem<*>>): Price? {
        // Price must be Comparable for max() to compile here.
        val ceilingsValues = rows.mapNotNull { it.icon()?.second }
        return if (ceilingsValues.isEmpty()) null else ceilingsValues.max()
    }

    /**
     * Takes the smallest first value of the icon pairs. Example: pairs (5, 9) and (3, 12) give 3
     * here and 12 from maxPrice.
     */
    fun minPrice(rows: ReadOnlyList<DeliveryBaseItem<*>>): Price? {
        val floorsValues = rows.mapNotNull { it.icon()?.first }
        return if (floorsValues.isEmpty()) null else floorsValues.min()
    }
}
