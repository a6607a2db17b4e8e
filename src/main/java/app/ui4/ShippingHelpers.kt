/*
 * Provides composables for the shipping screens and helpers for ad targeting and tracking.
 * CallToAction picks a button style from the runtime type of its state. HelpOptionsList lays out
 * an info icon, a help label and three icon-text actions in one centred row. getPpid and
 * buildCustomTargeting turn request key-values and several targeting sources into one ordered
 * string map. buildTrackingParams flattens shipment tracking data into a fixed-key parameter map.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.ads4.Tagged
import app.calltoaction.CallToActionState
import app.calltoaction.SupportCallToActionState
import app.shipment.tracking.ShipmentConfirmationTrackingData
import ad.model.PubRequest
import app.ui.buttons.ActionButton
import app.ui.buttons.ActionButtonStyle
import app.ui.components.IconText
import app.ui.icons.InfoIcon
import app.ui.modifiers.tinted
import app.ui.text.resolveText
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalTint
import com.fenlelia.spark.components.spacer.VerticalSpacer
import java.util.NoSuchElementException

/**
 * Uses the Support style only when the state is a SupportCallToActionState; every other state gets
 * Main.
 */
@Composable
fun CallToAction(state: CallToActionState, onCallToAction: () -> Unit, modifier: Modifier) {
    ActionButton(
        onCallToAction,
        resolveText(state.text),
        modifier,
        style = if (state is SupportCallToActionState) ActionButtonStyle.Support else ActionButtonStyle.Main,
    )
}

@Composable
fun HelpOptionsList() {
    // mergeDescendants makes accessibility services treat the icon, label and actions as a single
    // node.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 16.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, the icon is decorative and contributes no spoken text.
        Image(
            imageVector = InfoIcon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint),
        )

        VerticalSpacer(4.dp)

        Text(
            text = stringResource(R.string.account__creation__help),
            color = LocalAppColors.current.textColor,
            style = LocalAppTypography.current.body,
        )

        VerticalSpacer(4.dp)

        // Only this first action is tinted with LocalTint's colour; the other two use IconText's
        // default appearance.
        IconText(
            2131230980,
            stringResource(R.string.account__creation__help__action_1),
            Modifier.tinted(LocalTint.current.color),
        )

        VerticalSpacer(8.dp)

        IconText(
            2131230986,
            stringResource(R.string.account__creation__help__action_3),
        )

        VerticalSpacer(8.dp)

        IconText(
            2131230985,
            stringResource(R.string.account__creation__help__action_2),
        )
    }
}

/**
 * firstNotNullOf returns the first value of the first "ppid" entry that has one. It throws
 * NoSuchElementException when none qualifies, which becomes null here. Null keyValues also yields
 * null through the safe call. For [(ppid, []), (ppid, [p1])], the result is "p1".
 */
fun Tagged.getPpid(pubRequest: PubRequest): String? {
    try {
        return pubRequest.keyValues?.firstNotNullOf {
            when (it.keyword) {
                "ppid" -> it.values.firstOrNull()
                else -> null
            }
        }
    } catch (e: NoSuchElementException) {
        return null
    }
}

/**
 * Builds a LinkedHashMap, so keys keep their first insertion position while later sources
 * overwrite earlier values. Precedence rises in this order: customTargetingList,
 * pubCustomTargeting, prefetchKeywords, ppid, additionalCustomTargeting, then the consent flag.
 * Null list entries are dropped, and duplicate keys keep the last value.
 */
fun buildCustomTargeting(
    customTargetingList: ArrayList<Pair<String, String>?>?,
    pubCustomTargeting: List<Pair<String, String>>,
    prefetchKeywords: ArrayList<List<Pair<String, List<String>>>>?,
    ppid: String?,
    additionalCustomTargeting: Map<String, String>,
    personalizedAdsAllowed: Boolean,
): LinkedHashMap<String, String> =
    (customTargetingList?.filterNotNull()
        ?.associateTo(LinkedHashMap<String, String>()) { (key, value) -> key to value }
        ?: LinkedHashMap<String, String>())
        .apply {
            putAll(pubCustomTargeting)
            // All prefetch lists are flattened and their values joined with ", ", so (size, [a,
            // b]) becomes "a, b". A repeated key keeps its last occurrence.
            prefetchKeywords?.flatMap {
                it.map { pair ->
                    pair.first to pair.second.joinToString(", ")
                }
            }?.toMap()?.let { putAll(it) }
            // ppid is written only when it is non-null and PromptScreens::hasText accepts it.
            ppid?.takeIf(PromptScreens::hasText)?.let { this["ppid"] = it }
            putAll(additionalCustomTargeting)
            // Written last, so this flag always wins over any same key from earlier sources. Its
            // value is "true" or "false".
            this["is_consent_enabled"] = personalizedAdsAllowed.toString()
        }

/**
 * project_name and path are constant. Null actionValue or dealExchangeType, and original_section,
 * stay in the map as null values instead of being left out.
 */
fun buildTrackingParams(e: ShipmentConfirmationTrackingData): Map<String, String?> =
    mapOf(
        Pair("project_name", "shipping_confirmation_tracking"),
        Pair("step_name", e.stepName.value),
        Pair("action", e.action.value),
        Pair("action_value", e.actionValue?.value),
        Pair("deal_exchange_type", e.dealExchangeType?.value),
        Pair("path", "tracking_information"),
        Pair("original_section", null),
    )
