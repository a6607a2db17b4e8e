/*
 * Compose chips for a search screen: dates, filters, location, shipping, sort, save-search and
 * listing layout. Each chip turns search state into a visible label, a spoken description and a
 * click callback. Each chip defined here is drawn through ChipButton, which passes the label to
 * Chip and sets semantics so screen readers hear the description and a named click action.
 * SearchChipsRow and SearchSummary place chips in horizontally scrolling rows and forward clicks
 * to the caller. ListingTypeSheet uses the window width to choose a floating panel (ChipContainer)
 * or a sheet body (TypeSelector); both hold two SelectableChip entries whose checked state comes
 * from comparing the current option.
 */
package app.search.chip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.core.dateutils.timestampToCalendar
import datechip.DateChipValue
import date.DateRange
import date.SimpleDate
import designsystem.chip.Chip
import designsystem.image.ResourceImage
import designsystem.sheet.DragHandle
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import designsystem.theme.LocalColors
import designsystem.theme.LocalShapes
import designsystem.theme.LocalTypography
import designsystem.theme.rippleIndication
import designsystem.toggle.Toggle
import designsystem.toggle.options.TogglePosition
import designsystem.toggle.options.ToggleStyle
import designsystem.tokens.Spacing
import fr.ixvator.core.search.Location
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.formatLocations
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.ShippableType
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import mapchip.ListChip
import mapchip.MapChip

/**
 * Turns an optional min/max timestamp pair into a short label plus a longer spoken form. If item
 * is null, both ends are null, or conversion throws, it shows an unselected placeholder label and
 * description instead. For example, 3 March to 7 March of the same year gives "3–7 Mar" in an
 * English locale, with DateRange("3", "7 March") for the description.
 */
@Composable
public fun DatesChip(item: RangeItem?, onClick: () -> Unit, modifier: Modifier) {
    // Visible chip text paired with the value used to build the accessibility description
    val dateChipText: Pair<String, DateChipValue>? = if (item != null) {
        // Catches exceptions from timestamp conversion or month lookup and yields null, so the
        // chip shows the placeholder. The stringResource calls further down sit outside this try.
        try {
            // Each end is converted separately, so an open-ended range with only one bound still
            // produces a single-date label.
            val calendar: Calendar? = item.min?.let { timestampToCalendar(it) }
            val calendar2: Calendar? = item.max?.let { timestampToCalendar(it) }
            // Calendar.MONTH is zero-based, which matches the indexing of the DateFormatSymbols
            // month arrays. Names come from the default locale and are fetched on every call.
            val shortMonth: (Int) -> String = { month -> DateFormatSymbols.getInstance().shortMonths[month] }
            val longMonth: (Int) -> String = { month -> DateFormatSymbols.getInstance().months[month] }
            if (calendar != null && calendar2 != null) {
                // Same year and same month: the month name is written once, after the day span.
                if (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                ) {
                    // Different days in the same month. The start keeps only the day number
                    // because the end carries the shared long month name.
                    if (calendar.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) {
                        val text = "${calendar.get(Calendar.DAY_OF_MONTH)}\u2013${calendar2.get(Calendar.DAY_OF_MONTH)} " +
                            shortMonth(calendar.get(Calendar.MONTH))
                        val start = calendar.get(Calendar.DAY_OF_MONTH).toString()
                        val end = "${calendar2.get(Calendar.DAY_OF_MONTH)} ${longMonth(calendar.get(Calendar.MONTH))}"
                        text to DateRange(start, end)
                    } else {
                        val text = "${calendar.get(Calendar.DAY_OF_MONTH)} ${shortMonth(calendar.get(Calendar.MONTH))}"
                        val date = "${calendar.get(Calendar.DAY_OF_MONTH)} ${longMonth(calendar.get(Calendar.MONTH))}"
                        text to SimpleDate(date)
                    }
                } else {
                    // Different month or year: each end carries its own month. For example, 28 Feb
                    // to 3 Mar gives "28 Feb–3 Mar" and DateRange("28 February", "3 March"). The
                    // year never appears in the label.
                    val text = "${calendar.get(Calendar.DAY_OF_MONTH)} ${shortMonth(calendar.get(Calendar.MONTH))}" +
                        "\u2013${calendar2.get(Calendar.DAY_OF_MONTH)} ${shortMonth(calendar2.get(Calendar.MONTH))}"
                    val start = "${calendar.get(Calendar.DAY_OF_MONTH)} ${longMonth(calendar.get(Calendar.MONTH))}"
                    val end = "${calendar2.get(Calendar.DAY_OF_MONTH)} ${longMonth(calendar2.get(Calendar.MONTH))}"
                    text to DateRange(start, end)
                }
            } else if (calendar != null) {
                val text = "${calendar.get(Calendar.DAY_OF_MONTH)} ${shortMonth(calendar.get(Calendar.MONTH))}"
                val date = "${calendar.get(Calendar.DAY_OF_MONTH)} ${longMonth(calendar.get(Calendar.MONTH))}"
                text to SimpleDate(date)
            } else if (calendar2 != null) {
                val text = "${calendar2.get(Calendar.DAY_OF_MONTH)} ${shortMonth(calendar2.get(Calendar.MONTH))}"
                val date = "${calendar2.get(Calendar.DAY_OF_MONTH)} ${longMonth(calendar2.get(Calendar.MONTH))}"
                text to SimpleDate(date)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
    // A parsed date picks a description template by its DateChipValue kind: one argument for
    // SimpleDate, start and end for DateRange. The null branch falls through to the trailing
    // elvis, which supplies placeholder text and selected = false.
    val labels = if (dateChipText == null) {
        null
    } else {
        val (text, date) = dateChipText
        val contentDescription = when (date) {
            is SimpleDate -> stringResource(2132090439, date.date)
            is DateRange -> stringResource(2132090440, date.start, date.end)
        }
        ChipLabels(text, contentDescription, true)
    } ?: ChipLabels(stringResource(2132090442), stringResource(2132090441), false)
    // The chip is shown as selected only when a date could be parsed.
    ChipButton(
        text = labels.text,
        contentDescriptionText = labels.contentDescription,
        onClickLabel = stringResource(2132090438),
        onClick = onClick,
        modifier = modifier,
        selected = labels.selected,
    )
}

/**
 * A positive count selects the chip and shows the number as a trailing badge. Zero or a negative
 * count gives no badge and an unselected chip. The plural description receives count twice, once
 * to choose the plural form and once as the format argument. The test tag lets UI tests find this
 * chip.
 */
@Composable
public fun FiltersChip(count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val contentDescription = pluralStringResource(2131951774, count, count)
    val chipModifier = modifier.testTag("click_filter_search_chip_button_test_tag")
    val text = stringResource(2132090445)
    val onClickLabel = stringResource(2132090444)
    ChipButton(
        text = text,
        contentDescriptionText = contentDescription,
        onClickLabel = onClickLabel,
        onClick = onClick,
        modifier = chipModifier,
        trailingIcon = if (count > 0) {
            { Text(text = count.toString()) }
        } else {
            null
        },
        selected = count > 0,
    )
}

/**
 * The label inserts one of two option names into a template: MOSAIC picks one, and every other
 * ListingType picks the other. The same text serves as the description. The chip keeps
 * ChipButton's default of unselected.
 */
@Composable
public fun ListingTypeChip(listingType: ListingType, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val text = stringResource(
        2132090452,
        stringResource(if (listingType == ListingType.MOSAIC) 2132090451 else 2132090453),
    )
    ChipButton(
        text = text,
        contentDescriptionText = text,
        onClickLabel = stringResource(2132090450),
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * The size chooses both the dimension pair and the drawable set, and selected chooses the tint.
 * The content description is null, so the icon adds nothing to the spoken output; the toggle text
 * in SelectableChip names the option.
 */
@Composable
public fun ChipIcon(icon: ListingTypeOption, size: IconSize, selected: Boolean, modifier: Modifier = Modifier) {
    val (width, height) = when (size) {
        IconSize.Compact -> dimensionResource(2131166504) to dimensionResource(2131166503)
        IconSize.Expanded -> dimensionResource(2131166506) to dimensionResource(2131166505)
    }
    val tint = if (selected) {
        LocalColors.current.onSurfaceNearly
    } else {
        LocalColors.current.notSelectable
    }
    // Lists the four size and option combinations. The else branch throws only for a pairing not
    // listed here.
    val iconRes = when {
        size == IconSize.Compact && icon == ListingTypeOption.Mosaic -> 2131231522
        size == IconSize.Compact && icon == ListingTypeOption.List -> 2131231520
        size == IconSize.Expanded && icon == ListingTypeOption.Mosaic -> 2131231523
        size == IconSize.Expanded && icon == ListingTypeOption.List -> 2131231521
        else -> throw IllegalStateException()
    }
    ResourceImage(
        iconRes,
        null,
        modifier.size(width, height),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(tint),
    )
}

/**
 * Sheet body for narrow windows: a drag handle, a title, then two compact chips. Each chip's
 * checked state comes from comparing icon. A tap reports the tapped option to onListingTypeClick
 * and leaves the state change to the caller.
 */
@Composable
public fun TypeSelector(icon: ListingTypeOption, onListingTypeClick: (ListingTypeOption) -> Unit, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(2132090449), style = LocalTypography.current.title)
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            SelectableChip(
                ListingTypeOption.Mosaic,
                IconSize.Compact,
                icon == ListingTypeOption.Mosaic,
                onClick = { onListingTypeClick(ListingTypeOption.Mosaic) },
            )
            SelectableChip(
                ListingTypeOption.List,
                IconSize.Compact,
                icon == ListingTypeOption.List,
                onClick = { onListingTypeClick(ListingTypeOption.List) },
            )
        }
    }
}

@Composable
public fun ListingTypeSheet(
    icon: ListingTypeOption,
    onListingTypeClick: (ListingTypeOption) -> Unit,
    dismiss: () -> Unit,
    modifier: Modifier,
) {
    // Wide windows get a floating panel over a dismissable scrim, narrow ones a full-width sheet content
    if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
        ChipContainer(
            icon,
            onListingTypeClick,
            dismiss,
            modifier.fillMaxSize().background(LocalColors.current.surface, RectangleShape),
        )
    } else {
        val sheetModifier = modifier.fillMaxWidth().background(LocalColors.current.surface, RectangleShape)
        // The bottom padding of 40dp is larger than the 16dp on the other sides.
        TypeSelector(icon, onListingTypeClick, sheetModifier.padding(16.dp, 16.dp, 16.dp, 40.dp))
    }
}

/**
 * The whole column is one selectable target with a Checkbox role, so icon, spacer and toggle
 * respond as one control. The column draws no indication of its own. Its press interactions go
 * through the shared interactionSource to the toggle's ripple, so only the toggle area shows
 * feedback.
 */
@Composable
public fun SelectableChip(
    icon: ListingTypeOption,
    state: IconSize,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one source across recompositions, so presses on the column keep reaching the
    // toggle's indication.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox,
            onClick = onClick,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ChipIcon(icon, state, selected)
        VerticalSpacer(Spacing.small)
        // checked mirrors selected, and onCheckedChange is null. Taps reach onClick through the
        // column's selectable modifier.
        Toggle(
            checked = selected,
            onCheckedChange = null,
            modifier = Modifier
                .clip(LocalShapes.current.medium)
                .indication(interactionSource, rippleIndication(bounded = true)),
            style = ToggleStyle.Basic,
            labelPosition = TogglePosition.End,
        ) {
            Text(text = stringResource(icon.titleRes))
        }
    }
}

/**
 * Floating picker for wide windows. BiasAlignment(0f, -0.5f) centres the panel horizontally and
 * places it halfway between the vertical centre and the top.
 */
@Composable
public fun ChipContainer(
    icon: ListingTypeOption,
    onListingTypeClick: (ListingTypeOption) -> Unit,
    dismiss: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier, contentAlignment = BiasAlignment(0f, -0.5f)) {
        // Full-size clickable layer with no indication, declared first so it sits beneath the
        // panel. Taps outside the surface land here and call dismiss.
        Box(
            Modifier.fillMaxSize().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = dismiss,
            )
        )
        // Declared after the backdrop, so the chips lie above it and get taps on themselves first.
        Surface(Modifier.clip(LocalShapes.current.large)) {
            Row {
                SelectableChip(
                    ListingTypeOption.Mosaic,
                    IconSize.Expanded,
                    icon == ListingTypeOption.Mosaic,
                    onClick = { onListingTypeClick(ListingTypeOption.Mosaic) },
                )
                SelectableChip(
                    ListingTypeOption.List,
                    IconSize.Expanded,
                    icon == ListingTypeOption.List,
                    onClick = { onListingTypeClick(ListingTypeOption.List) },
                )
            }
        }
    }
}

@Composable
public fun LocationChip(
    locations: ImmutableList<Location>,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    shrink: Boolean = true,
) {
    // There are three cases. A non-empty list shows the formatted locations and is selected. An
    // empty list that is still selected shows one placeholder and stays selected. Otherwise
    // another placeholder shows, unselected. The enabled parameter reaches only formatLocations,
    // while shrink controls the chip's enabled state.
    val (text, isSelected) = if (locations.isNotEmpty()) {
        formatLocations(15, locations, enabled) to true
    } else if (selected) {
        stringResource(2132090454) to true
    } else {
        stringResource(2132090456) to false
    }
    ChipButton(
        text = text,
        contentDescriptionText = text,
        onClickLabel = stringResource(2132090455),
        onClick = onClick,
        modifier = modifier,
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null,
                tint = if (shrink && isSelected) {
                    LocalColors.current.onSurfaceNearly
                } else {
                    LocalColors.current.notSelectable
                },
            )
        },
        enabled = shrink,
        selected = isSelected,
    )
}

@Composable
public fun SearchChipsRow(
    item: RangeItem?,
    selected: Boolean,
    onDatesChipClick: () -> Unit,
    locations: ImmutableList<Location>,
    locationSelected: Boolean,
    locationEnabled: Boolean,
    onLocationChipClick: () -> Unit,
    filterCount: Int,
    onFiltersChipClick: () -> Unit,
    mapSelected: Boolean,
    onMapChipClick: () -> Unit,
    onListingChipClick: () -> Unit,
    onUpNavigationClick: () -> Unit,
    modifier: Modifier,
) {
    // The back button sits outside the scrolling row, so it stays in place while the chips scroll.
    // The caller's modifier applies to the inner scrolling row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onUpNavigationClick() }) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Row(modifier.horizontalScroll(rememberScrollState())) {
            // mapSelected shows exactly one of the map and list chips, and the switch animates in
            // and out.
            AnimatedVisibility(visible = mapSelected) {
                MapChip(onClick = onMapChipClick)
            }
            AnimatedVisibility(visible = !mapSelected) {
                ListChip(onClick = onListingChipClick)
            }
            // The dates chip appears only while selected is true. The location and filters chips
            // are always present.
            AnimatedVisibility(visible = selected) {
                DatesChip(item, onDatesChipClick, Modifier)
            }
            LocationChip(locations, locationSelected, onLocationChipClick, locationEnabled)
            HorizontalSpacer(8.dp)
            FiltersChip(filterCount, onFiltersChipClick)
        }
    }
}

@Composable
public fun ChipButton(
    text: String,
    contentDescriptionText: String,
    onClickLabel: String,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
) {
    // The modifier is extended with semantics that set the spoken description and a click action
    // carrying onClickLabel. That action calls the same onClick and returns true to report the
    // action as handled.
    Chip(
        selected = selected,
        onClick = onClick,
        modifier = modifier.semantics {
            contentDescription = contentDescriptionText
            this.onClick(label = onClickLabel) {
                onClick()
                true
            }
        },
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        label = { Text(text = text) },
    )
}

@Composable
public fun SearchSummary(
    model: SearchRequestModel,
    onChipClick: (SearchChip) -> Unit,
    listingType: ListingType,
    selected: Boolean,
    allowSortSearch: Boolean,
    shippableType: ShippableType?,
    searchRequestModel: SearchRequestModel,
    modifier: Modifier,
) {
    // Order: optional sort, filters, optional shipping, location, optional listing type. Each
    // spacer comes before a chip that follows another, so no gap is left at either end of the row.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (allowSortSearch) {
            SortChip(onClick = { onChipClick(SearchChip.Sort) })
            HorizontalSpacer(8.dp)
        }
        FiltersChip(model.filtersCount(), onClick = { onChipClick(SearchChip.Filters) })
        // The shipping chip is hidden when the type is null or ShippingOff.
        if (shippableType != null) {
            if (shippableType != ShippableType.ShippingOff) {
                HorizontalSpacer(8.dp)
                ShippingChip(onClick = { onChipClick(SearchChip.Shipping) }, shippableType = shippableType)
            }
        }
        HorizontalSpacer(8.dp)
        // False only when shipping is on and delivery-only is also set. It is passed as shrink,
        // which drives the location chip's enabled state and icon tint. enabled there reaches only
        // formatLocations and is true only for ShippingByHandOrDelivery.
        val enabled = !searchRequestModel.isShippingOn || !searchRequestModel.isDeliveryOnly
        LocationChip(
            locations = model.locations.toImmutableList(),
            selected = model.hasLocation(),
            onClick = { onChipClick(SearchChip.Location) },
            enabled = shippableType == ShippableType.ShippingByHandOrDelivery,
            shrink = enabled,
        )
        // The listing type chip is shown only when selected is true.
        if (selected) {
            HorizontalSpacer(8.dp)
            ListingTypeChip(listingType, onClick = { onChipClick(SearchChip.ListingType) })
        }
    }
}

@Composable
public fun ShippingChip(onClick: () -> Unit, shippableType: ShippableType, modifier: Modifier = Modifier) {
    // This when lists every ShippableType with no else, so adding a new type forces a label choice
    // here. ShippingOff and ShippingDeliveryOnly share one label.
    val typeLabel = stringResource(
        when (shippableType) {
            ShippableType.ShippingByHandOrDelivery -> 2132090460
            ShippableType.ShippingOff, ShippableType.ShippingDeliveryOnly -> 2132090467
            ShippableType.ShippingByHand -> 2132090443
        }
    )
    val contentDescription = stringResource(2132090466, typeLabel)
    val onClickLabel = stringResource(2132090465)
    // Selected for ShippingByHandOrDelivery and ShippingDeliveryOnly. ShippingByHand and
    // ShippingOff leave the chip unselected.
    val selected = shippableType == ShippableType.ShippingByHandOrDelivery ||
        shippableType == ShippableType.ShippingDeliveryOnly
    ChipButton(
        text = typeLabel,
        contentDescriptionText = contentDescription,
        onClickLabel = onClickLabel,
        onClick = onClick,
        modifier = modifier,
        trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
        selected = selected,
    )
}

/**
 * Never selected and always enabled. The visible text, the description and the click label come
 * from three separate resources.
 */
@Composable
public fun SaveSearchChip(onClick: () -> Unit, modifier: Modifier) {
    ChipButton(
        text = stringResource(2132090448),
        contentDescriptionText = stringResource(2132090447),
        onClickLabel = stringResource(2132090446),
        onClick = onClick,
        modifier = modifier,
        leadingIcon = { Icon(imageVector = Icons.Filled.Notifications, contentDescription = null) },
    )
}

/**
 * Adds a Button role through its own semantics on top of the description and click label that
 * ChipButton sets.
 */
@Composable
public fun SortChip(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val text = stringResource(2132090459)
    val contentDescription = stringResource(2132090458)
    val onClickLabel = stringResource(2132090457)
    ChipButton(
        text = text,
        contentDescriptionText = contentDescription,
        onClickLabel = onClickLabel,
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        leadingIcon = { Icon(imageVector = Icons.AutoMirrored.Filled.Sort, contentDescription = null) },
    )
}
