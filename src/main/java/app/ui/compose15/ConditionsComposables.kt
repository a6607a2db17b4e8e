/*
 * Shows an ad's conditions as a list of parameter rows under a divider and a heading, and keeps a
 * Boolean flag that turns on once an interaction stream emits. ConditionsList adds full width and
 * horizontal padding, then passes the list to ConditionsSection, which maps each condition to one
 * AdParamItem.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adview.conditions.AdViewCondition
import app.ui.adparam.AdParamItem
import app.carousel.Dimens
import app.ui.divider.SectionDivider
import app.notificationpreferences.ui.TextComponent
import app.ui.typography.LocalAppTypography
import fr.ixvator.core.ad.AdParam

@Composable
fun ConditionsList(conditions: kotlinx.collections.immutable.ImmutableList<AdViewCondition>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.xs),
    ) {
        // Returning from inside the Column lambda still leaves an empty padded column in the
        // layout; only the divider and the section are skipped.
        if (conditions.isEmpty()) {
            return
        }
        SectionDivider()
        ConditionsSection(conditions)
    }
}

@Composable
fun ConditionsSection(conditions: kotlinx.collections.immutable.ImmutableList<AdViewCondition>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.sm)) {
        TextComponent(
            text = stringResource(id = R.string.classifieds_adview_conditions),
            style = LocalAppTypography.current.body2
        )
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.xs)) {
            // Rows keep list order; each AdParam takes the condition's drawable, a null second
            // argument, then its label key and value.
            conditions.forEach { condition ->
                AdParamItem(
                    AdParam(
                        condition.drawableRes,
                        null,
                        condition.labelKey,
                        condition.labelValue
                    )
                )
            }
        }
    }
}

@Composable
fun rememberFlagState(effectiveTime: j0.k_2): MutableState<Boolean> {
    // Remembered without a key, so it survives recomposition and a change of effectiveTime;
    // nothing here sets it back to false.
    val state = remember { mutableStateOf(false) }
    // A new effectiveTime cancels the old collector and starts collecting the new one.
    LaunchedEffect(effectiveTime) {
        effectiveTime.interactions.collect {
            state.value = true
        }
    }
    return state
}
