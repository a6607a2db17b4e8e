/*
 * Renders a picker that lets the user choose between a list and a gallery listing layout, with a
 * different layout depending on window width. ListingTypePicker sends compact widths to a phone
 * variant laid out as a column under a drag handle. Medium and expanded widths go to a tablet
 * variant: a card placed over a full-size tap area that calls dismiss. Both variants build two
 * ListingTypeRadioButton items; each marks itself selected when the current type equals its own
 * and reports its own ListingType to onListingTypeClick. Each button stacks an illustration, sized
 * and chosen per device type and tinted by selection, over a labelled radio row that shows the
 * button's ripple.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.DragHandle
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.components.toggles.ToggleIntent
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.searchtoppanel.R

@Composable
internal fun ListingTypePicker(
    selectedListingType: ListingType,
    windowSizeClass: WindowSizeClass,
    onListingTypeClick: (ListingType) -> Unit,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A width class other than these three matches no branch, so nothing is drawn.
    when (windowSizeClass.widthSizeClass) {
        // dismiss is not passed to the phone variant, which has no close control of its own; the
        // 40dp bottom padding is larger than the other sides.
        WindowWidthSizeClass.Compact -> ListingTypePhonePicker(
            selectedListingType = selectedListingType,
            onListingTypeClick = onListingTypeClick,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp)
        )
        WindowWidthSizeClass.Medium,
        WindowWidthSizeClass.Expanded -> ListingTypeTabletPicker(
            selectedListingType = selectedListingType,
            onListingTypeClick = onListingTypeClick,
            dismiss = dismiss,
            modifier = modifier
                .fillMaxSize()
        )
    }
}

/**
 * selectedListingType is nullable here, and a null value leaves both buttons unselected because
 * neither equality check matches.
 */
@Composable
private fun ListingTypePhonePicker(
    selectedListingType: ListingType?,
    onListingTypeClick: (ListingType) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children to the start, so only the handle is centred and the title
        // below stays start-aligned.
        DragHandle(
            Modifier
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.size(16.dp))
        Text(
            text = stringResource(id = R.string.search_chip_listing_choose_view_label),
            style = SparkTheme.typography.headline2
        )
        Spacer(Modifier.size(16.dp))
        // SpaceEvenly gives equal gaps before, between and after the two buttons across the full
        // width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            ListingTypeRadioButton(
                listingType = ListingType.List,
                deviceType = DeviceType.Phone,
                selected = selectedListingType == ListingType.List,
                onClick = { onListingTypeClick(ListingType.List) }
            )
            ListingTypeRadioButton(
                listingType = ListingType.Gallery,
                deviceType = DeviceType.Phone,
                selected = selectedListingType == ListingType.Gallery,
                onClick = { onListingTypeClick(ListingType.Gallery) }
            )
        }
    }
}

@Composable
private fun ListingTypeTabletPicker(
    selectedListingType: ListingType?,
    onListingTypeClick: (ListingType) -> Unit,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // BiasAlignment(0, -0.5) centres the card horizontally and places it a quarter of the free
    // height from the top. For example, with 800dp of free vertical space the offset is 400 × (1 −
    // 0.5) = 200dp.
    Box(
        modifier = modifier,
        contentAlignment = BiasAlignment(0F, -0.5F)
    ) {
        // Pairing this source with a null indication makes taps on the dismiss area give no visual
        // feedback.
        val interactionSource = remember(::MutableInteractionSource)
        // Declared before the Surface, this box is drawn beneath the card and fills the whole
        // area, so taps outside the card land on it and call dismiss.
        Box(
            Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = dismiss
                )
        )
        Surface(Modifier.clip(SparkTheme.shapes.large)) {
            ConstraintLayout {
                // Four references are destructured from createRefs, one for each constrained child
                // below.
                val (title, closeButton, listRadio, galleryRadio) = createRefs()
                Text(
                    modifier = Modifier.constrainAs(title) {
                        // Only the vertical position is set here; the horizontal position comes
                        // from the chain built below.
                        centerVerticallyTo(closeButton)
                    },
                    text = stringResource(id = R.string.search_chip_listing_choose_view_label),
                    style = SparkTheme.typography.headline2,
                )
                IconButton(
                    modifier = Modifier.constrainAs(closeButton) {
                        // The close button's top sits 16dp below the card top, and the title is
                        // centred vertically on it.
                        top.linkTo(parent.top, 16.dp)
                    },
                    onClick = dismiss
                ) {

                }
                // With SpreadInside, the title is pushed to the chain's start and the close button
                // to its end, and the free space goes between them.
                createHorizontalChain(
                    title,
                    closeButton,
                    chainStyle = ChainStyle.SpreadInside
                ).also {
                    // The chain is bounded 32dp from the card's start and 16dp from its end, which
                    // sets the title's left inset and the close button's right inset.
                    constrain(it) {
                        start.linkTo(parent.start, 32.dp)
                        end.linkTo(parent.end, 16.dp)
                    }
                }

                ListingTypeRadioButton(
                    listingType = ListingType.List,
                    deviceType = DeviceType.Tablet,
                    selected = selectedListingType == ListingType.List,
                    onClick = { onListingTypeClick(ListingType.List) },
                    modifier = Modifier.constrainAs(listRadio) {
                        // The list button sits 16dp below the close button and 16dp above the card
                        // bottom. That bottom link sets the card's lower padding, and the 64dp end
                        // margin is the only gap before the gallery button.
                        linkTo(
                            start = parent.start,
                            end = galleryRadio.start,
                            top = closeButton.bottom,
                            bottom = parent.bottom,
                            startMargin = 32.dp,
                            endMargin = 64.dp,
                            topMargin = 16.dp,
                            bottomMargin = 16.dp,
                        )
                    }
                )
                ListingTypeRadioButton(
                    listingType = ListingType.Gallery,
                    deviceType = DeviceType.Tablet,
                    selected = selectedListingType == ListingType.Gallery,
                    onClick = { onListingTypeClick(ListingType.Gallery) },
                    modifier = Modifier.constrainAs(galleryRadio) {
                        // The gallery button shares the list button's vertical centre and starts
                        // right at its end, so the two stay on one row.
                        centerVerticallyTo(listRadio)
                        start.linkTo(listRadio.end)
                        end.linkTo(parent.end, 32.dp)
                    }
                )
            }
        }
    }
}


/**
 * The whole column is the selectable target with Role.RadioButton, so the illustration, radio and
 * label toggle together. Its own indication is null, so the ripple appears only on the radio row,
 * through the shared interaction source.
 */
@Composable
internal fun ListingTypeRadioButton(
    listingType: ListingType,
    deviceType: DeviceType,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One source serves both the column's selectable and the radio row's indication, so a press
    // anywhere in the column ripples the radio row.
    val interactionSource = remember(::MutableInteractionSource)

    Column(
        modifier = modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.RadioButton,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ListingTypeIllustration(
            listingType = listingType,
            deviceType = deviceType,
            selected = selected,
        )
        VerticalSpacer(height = SpaceSize.large)
        // onClick is null, so the radio has no handler of its own and taps go to the column's
        // selectable, leaving a single click path.
        RadioButtonLabelled(
            selected = selected,
            onClick = null,
            modifier = Modifier
                .clip(SparkTheme.shapes.medium)
                .indication(
                    interactionSource,
                    rememberRipple(bounded = true)
                ),
            intent = ToggleIntent.Basic,
            contentSide = ContentSide.End,
            content = {
                Text(
                    text = when (listingType) {
                        // The when has no else branch, so these two cases cover every ListingType
                        // value.
                        ListingType.Gallery -> stringResource(id = R.string.search_chip_listing_gallery_label)
                        ListingType.List -> stringResource(id = R.string.search_chip_listing_list_label)
                    }
                )
                HorizontalSpacer(16.dp)
            }
        )
    }
}


/**
 * Draws the image for one option, with a size taken from dimension resources per device type and a
 * colour tinted by selection.
 */
@Composable
private fun ListingTypeIllustration(
    listingType: ListingType,
    deviceType: DeviceType,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // The Pair is destructured into width and height; the two device types read different resource
    // pairs.
    val (width, height) = when (deviceType) {
        DeviceType.Phone -> Pair(
            dimensionResource(id = R.dimen.search_listing_dialog_mobile_icon_width),
            dimensionResource(id = R.dimen.search_listing_dialog_mobile_icon_height),
        )
        DeviceType.Tablet -> Pair(
            dimensionResource(id = R.dimen.search_listing_dialog_tablet_icon_width),
            dimensionResource(id = R.dimen.search_listing_dialog_tablet_icon_height),
        )
    }
    // The selected option is tinted with the basic colour and the other with the outline colour.
    val colored = if (selected) SparkTheme.colors.basic else SparkTheme.colors.outline
    // The tint is applied to the whole drawable. FillBounds stretches the image to exactly width
    // by height, regardless of its own aspect ratio.
    Illustration(
        drawableRes = when {
            deviceType == DeviceType.Phone && listingType == ListingType.List -> R.drawable.ic_search_list_mobile_orange
            deviceType == DeviceType.Phone && listingType == ListingType.Gallery -> R.drawable.ic_search_gallery_mobile_orange
            deviceType == DeviceType.Tablet && listingType == ListingType.List -> R.drawable.ic_search_list_tablet_orange
            deviceType == DeviceType.Tablet && listingType == ListingType.Gallery -> R.drawable.ic_search_gallery_tablet_orange
            else -> throw IllegalStateException()
        },
        modifier = modifier.size(width, height),
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(colored),
        contentDescription = null
    )
}
