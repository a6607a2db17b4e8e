/*
 * Builds the advantages screen in Compose: ContentSection stacks the header above ChoicesSection,
 * which shows a headline, a grid of advantage cards and a button. Pressing that button sets a
 * saveable flag that puts a modal bottom sheet into composition, and the sheet's content is
 * HeaderSection, a list of detail items drawn by OptionItem. Each card picks StackedSlots or
 * AlignedSlots from the window width and fills both slots with AdvantageIcon and SimpleTextBlock.
 * Both ways of closing the sheet hide it first and clear the flag only after the hide coroutine
 * completes.
 */
package app.advantages

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.window.core.layout.WindowSizeClass
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.ui.buttons.AppButton
import app.ui.icons.externalLinkIcon
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.layout.Header
import app.ui.layout.ItemGrid
import app.ui.sheet.AppBottomSheet
import app.ui.sheet.SheetHeader
import app.ui.spacing.VerticalSpace
import com.google.android.gms.internal.measurement.B1_2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import ui.theme.LocalAppColors
import ui.theme.LocalAppShapes
import ui.theme.LocalAppTypography
import ui.theme.emphasized
import ui.theme.themedTint

/**
 * Advantages screen: the list of advantage cards and a bottom sheet with their details.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentSection(
    modifier: Modifier = Modifier,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo()
) {
    // Scope tied to this composition, used to run the suspending hide() animation from the
    // non-suspending dismiss and close callbacks.
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the sheet open across configuration changes such as rotation; while
    // the flag is false, the AppBottomSheet below is not composed at all.
    var showDetails by rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded = true makes the sheet open straight to its fully expanded state
    // instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Column(modifier) {
        Header()
        ChoicesSection(
            windowAdaptiveInfo = windowAdaptiveInfo,
            onAvailabilityCheck = { showDetails = true },
            modifier = Modifier.fillMaxWidth()
        )
    }

    if (showDetails) {
        // onDismissRequest and the header close button run the same sequence: animate the sheet
        // down, then set showDetails to false in invokeOnCompletion. Clearing the flag first would
        // drop the sheet from composition before its hide animation could play.
        AppBottomSheet(
            onDismissRequest = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { showDetails = false }
            },
            sheetState = sheetState,
            header = {
                SheetHeader(onClose = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { showDetails = false }
                })
            },
            content = { HeaderSection(Modifier) }
        )
    }
}

@Composable
fun HeaderSection(modifier: Modifier) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        // Built once and kept across recompositions. Each entry's first id also appears as the
        // second id of a card in ChoicesSection, and only the second entry passes ids instead of
        // null for its last two arguments.
        val items = remember {
            persistentListOf(
                AdvantagesDetailsItemInfo(2132084043, 2132084042, null, null),
                AdvantagesDetailsItemInfo(2132084048, 2132084045, 2132084046, 2132084047),
                AdvantagesDetailsItemInfo(2132084052, 2132084051, null, null),
                AdvantagesDetailsItemInfo(2132084055, 2132084054, null, null)
            )
        }
        // Each link is opened with an ACTION_VIEW intent; if no activity on the device can handle
        // it, the ActivityNotFoundException is caught and the tap does nothing.
        items.forEach { info ->
            OptionItem(
                item = info,
                showAccessibilityHint = { link ->
                    try {
                        // The link string is the resolved string resource that OptionItem passes
                        // to showAccessibilityHint.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            )
        }
    }
}

@Composable
fun AdvantageCard(
    item: AdvantagesItemsInfo,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier
) {
    val shape = LocalAppShapes.current.card
    val colors = listOf(
        LocalAppColors.current.gradientStart,
        LocalAppColors.current.gradientEnd
    )
    // mergeDescendants = true folds the icon and both texts into one accessibility node, so a
    // screen reader announces each card as a single item.
    Box(
        modifier = modifier
            .background(Brush.linearGradient(colors), shape)
            .padding(Dimens.spacing)
            .semantics(mergeDescendants = true) {}
    ) {
        // The slots are wrapped as composable lambdas so the same icon and text content can be
        // handed to either layout below.
        val icon = @Composable { AdvantageIcon(item) }
        val texts = @Composable { SimpleTextBlock(item) }
        // Wide windows place the icon next to the texts instead of above them.
        if (!windowSizeClass.isWidthAtLeastBreakpoint(600)) {
            // isWidthAtLeastBreakpoint(600) compares the window width in dp. A window 599 dp wide
            // gets the column, anchored top-start, while a 600 dp window gets the row, anchored
            // center-start.
            StackedSlots(icon, texts, Modifier.align(Alignment.TopStart))
        } else {
            AlignedSlots(icon, texts, Modifier.align(Alignment.CenterStart))
        }
    }
}

@Composable
fun StackedSlots(
    titleIcon: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
    ) {
        titleIcon()
        content()
    }
}

@Composable
fun SimpleTextBlock(
    item: AdvantagesItemsInfo,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // When the item has a title description, it replaces the visible title as what
        // accessibility services read. When it is null, the semantics block sets nothing and the
        // displayed text is read as is.
        val titleDescription = item.titleDescription?.let { stringResource(it) }
        TextComponent(
            text = stringResource(item.title),
            modifier = Modifier.semantics {
                if (titleDescription != null) contentDescription = titleDescription
            },
            style = emphasized(LocalAppTypography.current.body)
        )
        // The description text follows the same rule, using descriptionDescription.
        val descriptionDescription = item.descriptionDescription?.let { stringResource(it) }
        TextComponent(
            text = stringResource(item.description),
            modifier = Modifier.semantics {
                if (descriptionDescription != null) contentDescription = descriptionDescription
            },
            style = LocalAppTypography.current.caption
        )
    }
}

@Composable
fun AdvantageIcon(
    item: AdvantagesItemsInfo,
    modifier: Modifier = Modifier
) {
    val painter = painterResource(item.icon)
    val tint = themedTint(LocalAppColors.current.iconColor)
    B1_2.c(painter, null, modifier, tint)
}

@Composable
fun AlignedSlots(
    firstSection: @Composable () -> Unit,
    secondSection: @Composable () -> Unit,
    modifier: Modifier
) {
    // The icon and texts sit side by side and are centered vertically; this layout is used only
    // for windows at least 600 dp wide.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        firstSection()
        secondSection()
    }
}

@Composable
fun OptionItem(
    item: AdvantagesDetailsItemInfo,
    showAccessibilityHint: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        TextComponent(
            text = stringResource(item.title),
            modifier = Modifier.semantics { heading() },
            style = LocalAppTypography.current.title
        )
        TextComponent(
            text = stringResource(item.description),
            style = LocalAppTypography.current.body
        )
        // Items without a link label or link end after the description.
        val linkLabel = item.linkLabel?.let { stringResource(it) } ?: return
        val link = item.link?.let { stringResource(it) } ?: return
        // This is the label accessibility services announce for the button's click action.
        val actionLabel = stringResource(2132083798)
        VerticalSpace(Dimens.spacing)
        // The visible onClick and the semantics onClick both call showAccessibilityHint with the
        // same link, so a tap and an accessibility action behave the same. The semantics lambda
        // returns true to report the action as handled.
        AppButton(
            text = linkLabel,
            onClick = { showAccessibilityHint(link) },
            modifier = Modifier.semantics {
                onClick(label = actionLabel) {
                    showAccessibilityHint(link)
                    true
                }
            },
            icon = externalLinkIcon()
        )
    }
}

@Composable
fun ChoicesSection(
    windowAdaptiveInfo: WindowAdaptiveInfo,
    onAvailabilityCheck: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        TextComponent(
            text = stringResource(2132084058),
            modifier = Modifier.semantics { heading() },
            style = LocalAppTypography.current.headline
        )
        // Remembered once so that ItemGrid receives the same immutable list on every
        // recomposition.
        val items = remember {
            persistentListOf(
                AdvantagesItemsInfo(2131232161, 2132084043, 2132084041, 20),
                AdvantagesItemsInfo(2131232202, 2132084048, 2132084044, 20),
                AdvantagesItemsInfo(2131231187, 2132084052, 2132084049, 4),
                AdvantagesItemsInfo(2131231214, 2132084055, 2132084053, 16)
            )
        }
        // Every card gets the same window size class, so all cards switch layout together when the
        // width crosses 600 dp.
        ItemGrid(
            items = items,
            itemContent = { item ->
                AdvantageCard(item, windowAdaptiveInfo.windowSizeClass, Modifier)
            },
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
        )
        // onAvailabilityCheck is the lambda from ContentSection that sets showDetails to true,
        // which opens the detail sheet.
        AppButton(
            text = stringResource(2132084057),
            onClick = onAvailabilityCheck,
            style = ButtonIntent.Neutral
        )
    }
}
