/*
 * Draws a verification-method chooser made of two bordered, clickable option cards, plus a
 * flow-layout wrapper, a remembered device-list state and a mapping from a response entity to a
 * challenge model. No selection state is held here: each card gets `selected` from its caller and
 * reports taps only through `onSelected`, so the caller decides which card is marked. A card's
 * border turns to the main theme color when it is selected. The second card shows
 * `ChallengeHeader` only while it is selected and has both texts. `FlowRow` fixes the horizontal
 * orientation and forwards to `Flow`, which measures children with a cached `FlowMeasurePolicy`.
 */
package app.ui.compose15

import ralnera.models.MobileChallenge
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.tags.IntentTone
import app.flow12.FlowAlignment
import app.flow12.FlowArrangement
import app.flow12.FlowMainAxisSize
import app.flow12.FlowMeasurePolicy
import app.flow12.FlowOrientation
import app.fenlelio.AppBarContent
import app.network.tls.StringResources
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import windowlayout.WindowLayoutProvider
import fr.ixvator.repositories.ralnera.entities.MobileChallengeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ui.theme.AppThemeProvider
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import ui.theme.copyWithNormalWeight

@Composable
fun SelectableChoice(
    selected: Boolean,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    val borderColor = if (selected) ThemeColorsLocal.current.main else ThemeColorsLocal.current.supportContainer

    // The border and padding come after `clickable`, so the whole padded card, not just its text,
    // takes the tap.
    Box(
        modifier = modifier
            .border(1.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
            .clickable(
                onClick = { onSelected() },
            )
            .padding(16.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                // The card's tap and this control's change both call `onSelected` with no value,
                // so tapping a selected card reports it again and never clears it.
                ScanScreen(
                    checked = selected, onCheckedChange = { onSelected() }, modifier = Modifier.size(14.dp)
                )
                HorizontalSpacer(12.dp)
                TextComponent(text = StringResources.stringResource(R.string.dx_verify_choose_default_option_title))
            }
            TextComponent(text = StringResources.stringResource(R.string.dx_verify_choose_default_option_description))
        }
    }
}

@Composable
fun ChallengeOptionCard(
    selected: Boolean,
    showRequirement: Boolean,
    enabled: Boolean,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null
) {
    val borderColor = if (selected) ThemeColorsLocal.current.main else ThemeColorsLocal.current.supportContainer

    // Padding leaves out the bottom edge; the `VerticalSpacer(16.dp)` near the end of the column
    // supplies that space.
    Box(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = { onSelected() },
            )
            .border(1.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // `enabled` goes to both `clickable` and this control, so a disabled card ignores
                // taps on either one.
                ScanScreen(
                    checked = selected, onCheckedChange = { onSelected() }, modifier = Modifier.size(14.dp),
                    enabled = enabled
                )
                HorizontalSpacer(12.dp)
                TextComponent(
                    text = StringResources.stringResource(R.string.dx_verify_choose_verification_method_label)
                )
            }
            AppBarContent.Badge(
                value = StringResources.stringResource(R.string.dx_verify_choose_verification_method_title),
                tone = IntentTone.Neutral
            )
            TextComponent(
                text = StringResources.stringResource(R.string.dx_verify_choose_verification_method_description)
            )
            // Both texts must be non-null and the card must be selected; if any of these fails,
            // nothing is drawn here.
            if (title != null && subtitle != null) {
                if (selected) {
                    ChallengeHeader(
                        title = title,
                        subtitle = subtitle,
                        modifier = Modifier
                    )
                }
            }
            VerticalSpacer(16.dp)

            // The notice sits after the spacer, so when shown it is the last child and ends flush
            // with the unpadded bottom edge.
            if (showRequirement) {
                ConditionalRequirementMapper.RequirementNotice(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun rememberDeviceList(
    activity: Activity
): List<*> {

    // The flow is rebuilt only when the activity changes
    val devicesFlow = remember(activity) {
        val windowInfoRepo = WindowLayoutProvider.from(activity)
        // This flow emits one list and then completes. `collectAsState` starts from `emptyList()`,
        // so the first composition returns an empty list and a later one returns the fetched list.
        flow {
            // `flowOn(Dispatchers.Main)` runs `deviceList` on the main thread.
            emit(windowInfoRepo.deviceList(activity))
        }.flowOn(Dispatchers.Main)
    }

    val displayFeatures by devicesFlow.collectAsState(initial = emptyList())

    return displayFeatures
}

@Composable
fun Flow(
    modifier: Modifier,
    orientation: FlowOrientation,
    mainAxisSize: FlowMainAxisSize,
    mainAxisArrangement: FlowArrangement,
    mainAxisSpacing: Float,
    crossAxisAlignment: FlowAlignment,
    crossAxisSpacing: Float,
    crossAxisArrangement: FlowArrangement,
    content: @Composable () -> Unit
) {
    // The same policy object is kept across recompositions until one of these seven values
    // changes, and then a new one is built.
    val measurePolicy = remember(orientation, mainAxisSpacing, crossAxisSpacing,
        mainAxisSize, mainAxisArrangement, crossAxisArrangement, crossAxisAlignment) {
        // The constructor takes arguments by position in a different order from this function:
        // spacing comes second and `mainAxisSize` third. Reordering them here would silently swap
        // values of matching types, such as the two Float spacings.
        FlowMeasurePolicy(orientation, mainAxisSpacing, mainAxisSize, crossAxisSpacing,
            mainAxisArrangement, crossAxisArrangement, crossAxisAlignment)
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * With the defaults, children are packed from the start with no spacing. `crossAxisArrangement`
 * copies `mainAxisArrangement` unless given, so passing only `mainAxisArrangement =
 * FlowArrangement.End` makes both axes `End`.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    mainAxisSize: FlowMainAxisSize = FlowMainAxisSize.Wrap,
    mainAxisArrangement: FlowArrangement = FlowArrangement.Start,
    mainAxisSpacing: Float = 0f,
    crossAxisAlignment: FlowAlignment = FlowAlignment.Start,
    crossAxisSpacing: Float = 0f,
    crossAxisArrangement: FlowArrangement = mainAxisArrangement,
    content: @Composable () -> Unit
) {
    Flow(
        modifier,
        orientation = FlowOrientation.Horizontal,
        mainAxisSize,
        mainAxisArrangement,
        mainAxisSpacing,
        crossAxisAlignment,
        crossAxisSpacing,
        crossAxisArrangement,
        content
    )
}

/**
 * Copies `requestId` across and maps `isValidated` onto `validatedFactors`; no other fields are
 * carried over.
 */
fun MobileChallengeResponse.toChallengeInfo(): MobileChallenge {
    return MobileChallenge(
        requestId = this.requestId,
        validatedFactors = this.isValidated
    )
}

/**
 * Formats `title` and `subtitle` into the description string and shows a fixed example text on the
 * theme container color, using the theme shape and 16dp inner padding.
 */
@Composable
fun ChallengeHeader(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        TextComponent(text = StringResources.stringResource(R.string.dx_verify_choose_learn_more))

        // This keeps the theme's body style but forces normal weight, so the description does not
        // take on any heavier weight from that style.
        TextComponent(
            text = StringResources.stringResource(R.string.dx_verify_choose_learn_more_description, title, subtitle),
            style = copyWithNormalWeight(ThemeColors3.current.body)
        )
        VerticalSpacer(8.dp)
        TextComponent(
            text = StringResources.stringResource(R.string.dx_verify_choose_learn_more_example),
            modifier = Modifier
                .background(
                    color = ThemeColorsLocal.current.mainContainer,
                    shape = AppThemeProvider.current.containerShape
                )
                .padding(16.dp)
        )
    }
}
