/*
 * Renders the first step of subscription booking as one vertically scrolling Compose column driven
 * entirely by a StepInitialViewState. Every user action is handed to a lambda on
 * SubscriptionBookingActionListener instead of changing local state, so the screen only changes
 * when a new view state arrives. The main composable derives the extended package name, the
 * selected volume and a benefit-count badge text, then stacks the intro, titles, volume picker,
 * product-type selector, benefits, info and contact sections. The product-type selector measures
 * its parent's width to give every segment an equal share and overlaps neighbouring borders,
 * rounding only the outer corners.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActionListener
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypeItemViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypePlansViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.BottomSheetValueSelector
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.ContactSection
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.FeaturePackagesInfo
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.ProductBookingIntro
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.ProductPlanBenefits
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.SpecificInfo
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.TopAppBarDivider

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BookingStepInitialScreen(
    viewState: StepInitialViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {

    // The selected product title is a string resource id, which toExtendedPackageName resolves and
    // substitutes into the tier label resource.
    val extendedPackageName =
        viewState.productTypes.selectedProduct.title.toExtendedPackageName()
    // The selected volume supplies the picker text, the subtitle, the benefit lists and the badge
    // count below.
    val volumeRangeViewState = viewState.productTypes.selectedVolume
    // The badge count adds both benefit lists, so 5 basic plus 3 additional benefits puts 8 into
    // the resource string through String.format.
    val textIncludesBenefits = String.format(
        stringResource(id = R.string.subscription_booking_volume_benefits_count),
        (volumeRangeViewState.benefits.basicBenefits.size + volumeRangeViewState.benefits.additionalBenefits.size)
    )

    // Scrolling is chained after the caller's modifier, so any size or padding the caller passes
    // applies to the scroll container itself.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBarDivider()

        // The intro receives the whole view state and reports pager page changes straight to the
        // listener.
        ProductBookingIntro(
            viewState = viewState,
            onPagerElementHasBeenChanged = actionListener.onPagerElementHasBeenChanged
        )

        /*
         * PROPS TITLES
         */

        ProductAndVolumeTitles(
            viewState.packagesCompareTitle,
            viewState.packageSelectedVolumeTitle,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp)
        )

        /*
         * PROPS PACKAGE & VOLUME SELECTOR
         */

        BottomSheetValueSelector(
            text = volumeRangeViewState.toVolumeName(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
            headline = stringResource(id = viewState.packageSelectedVolumeHint),
            onShowBottomSheetClicked = actionListener.onAdVolumeTextClicked
        )

        // The selector reports the tapped segment's index, which onPackageSelected receives
        // unchanged.
        ProductTypeSelector(
            viewState = viewState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
            onItemSelection = actionListener.onPackageSelected
        )

        // The badge text built above is shown here under the extended package name and the volume
        // subtitle.
        SelectedProductAndVolumeTitles(
            extendedProductName = extendedPackageName,
            subtitle = volumeRangeViewState.subtitle,
            badgeTitle = textIncludesBenefits,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
        )

        /*
         * PROPS PLANS DETAILS
         */

        ProductPlanBenefits(
            productAdBenefit = volumeRangeViewState.benefits,
            whatsIncludedTitle = viewState.expandPreviousFeaturesToggle,
            isContentVisible = viewState.previousFeaturesVisible,
            onTogglePreviousBenefits = actionListener.onTogglePreviousBenefits,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 32.dp
            )
        )

        // Each lower section gets the same 16dp side padding as the rest of the column, with 32dp
        // below it.
        FeaturePackagesInfo(
            featurePackages = viewState.featurePackages,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp)
        )

        ContactSection(
            contactHelp = viewState.contactHelp,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp)
        )

        //Specific information
        SpecificInfoContainer(
            viewState = viewState,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp)
        )
        // The closing explanation uses the dimmed onSurface colour and caption style.
        Text(
            text = stringResource(viewState.productExplanationTitle),
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.caption
        )
    }
}

/**
 *  Compare and selected volume titles
 */
@Composable
fun ProductAndVolumeTitles(
    packagesCompareTitle: Int,
    packageSelectedVolumeTitle: Int,
    modifier: Modifier = Modifier
) {
    // Both titles are resource ids resolved here, each followed by 8dp of space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /**
         *  Packages compare title
         */
        Text(
            text = stringResource(id = packagesCompareTitle),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        /**
         *  Packages volume title
         */
        Text(
            text = stringResource(id = packageSelectedVolumeTitle),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2.highlight,
            modifier = Modifier.padding(bottom = 8.dp)
        )

    }
}

//region BENEFITS TITLES

/**
 *  Selected product and volume texts
 */
@Composable
fun SelectedProductAndVolumeTitles(
    extendedProductName: String,
    subtitle: String,
    badgeTitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /**
         * Package extended title
         */
        Text(
            text = extendedProductName,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.display3
        )

        /**
         * Selected volume subtitle
         */
        Text(
            text = subtitle,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1
        )

        // The 4dp spacer separates the subtitle from the benefit badge.
        VerticalSpacer(4.dp)

        /**
         * Benefits amount badge
         */
        ProductPlanBenefitsHeader(badgeTitle)

    }
}

/**
 *  Benefits amount tag
 */
@Composable
fun ProductPlanBenefitsHeader(title: String, modifier: Modifier = Modifier) {

    // The same shape is used for the background and the clip, and padding comes after them in the
    // chain, so the accent colour fills the padded area with rounded 6dp corners.
    val shape = RoundedCornerShape(6.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = title,
            color = SparkTheme.colors.surface,
            style = SparkTheme.typography.body1,
            modifier = Modifier
                .background(
                    color = SparkTheme.colors.accent,
                    shape = shape
                )
                .clip(shape)
                .padding(horizontal = 6.dp, vertical = 2.dp)
        )
    }
}

//endregion

//region PACKAGE SELECTOR

/**
 * Managed product type text in selector
 */
@Composable
fun ProductTypeSelector(
    viewState: StepInitialViewState,
    modifier: Modifier = Modifier,
    onItemSelection: (Int) -> Unit
) {
    // The segment width starts at 0.dp. Segments are drawn with no width until the layout callback
    // below writes the measured value, and that state change triggers a recomposition.
    val width = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each segment's width is the parent's width divided by the number of product items. For
        // example, a 328dp-wide parent with 3 items gives about 109.3dp per segment. The width
        // falls back to 0.dp when the layout has no parent coordinates.
        Row(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                width.value = (
                    coordinates.parentLayoutCoordinates?.run {
                        // The parent's size is in pixels and is turned into dp with the current
                        // density. For example, 984px at density 3 gives 328dp.
                        density.run {
                            size.width
                                .toDp()
                        }
                    } ?: 0.dp
                    ) / viewState.productTypes.productItems.size
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The selected volume index is applied to every product's plans list, so each product
            // needs a plan at that index, or the price lookup below throws.
            val selectedItem = viewState.productTypes.selectedProductIndex
            val selectedVolumeIndex = viewState.productTypes.selectedVolumeIndex

            viewState.productTypes.productItems.forEachIndexed { index, item ->

                val shape = getProductTypeSelectorShape(index, viewState.productTypes.productItems.toImmutableList())
                // The selected segment is filled and outlined in the main colour, and the others
                // use the background fill with the outline colour.
                val fillColor =
                    if (selectedItem == index) SparkTheme.colors.main else SparkTheme.colors.background
                val borderColor =
                    if (selectedItem == index) SparkTheme.colors.main else SparkTheme.colors.outline

                // Each segment is shifted left by its index in dp (0, -1, -2, and so on), so
                // neighbouring 1dp borders overlap into a single line. The zIndex lifts the
                // selected segment so its main-colour border is drawn over its neighbours' edges.
                val componentModifier = Modifier
                    .defaultMinSize(minHeight = 85.dp)
                    .width(width.value)
                    .offset(
                        x = if (index == 0) {
                            0.dp
                        } else (index * -1).dp,
                        y = 0.dp
                    )
                    .zIndex(if (selectedItem == index) 1f else 0f)

                // The click lambda is remembered per callback and index, so the same instance is
                // reused across recompositions unless one of them changes.
                Surface(
                    modifier = componentModifier.clickable(onClick = remember(onItemSelection, index) { { onItemSelection(index) } }),
                    shape = shape,
                    color = fillColor,
                    border = BorderStroke(width = 1.dp, color = borderColor)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Both texts turn onMain on the selected segment and support on the
                        // others.
                        val color =
                            if (selectedItem == index) SparkTheme.colors.onMain else SparkTheme.colors.support

                        Text(
                            text = stringResource(item.title),
                            color = color,
                            style = SparkTheme.typography.headline2
                        )
                        // The price shown is for the plan at the currently selected volume,
                        // formatted into the price resource and kept to one line.
                        Text(
                            text = String.format(stringResource(R.string.subscription_booking_selected_package_price), item.plans[selectedVolumeIndex].price),
                            color = color,
                            maxLines = 1,
                            style = SparkTheme.typography.caption
                        )

                    }
                }
            }
        }

        // The price note sits below the segment row, outside the measured Row.
        Text(
            text = stringResource(viewState.packagesPriceInformationTitle),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.caption,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * Only the first segment keeps the theme's medium start corners and only the last keeps its end
 * corners; middle segments are square. With 3 items, index 0 is rounded on the left, index 1 is
 * square and index 2 is rounded on the right. A single item is rounded on every corner, because
 * index 0 is also the last index.
 */
@Composable
fun getProductTypeSelectorShape(index: Int, list: ImmutableList<ProductTypeItemViewState>) : CornerBasedShape {
    val defaultShape = SparkTheme.shapes.medium
    val topStart : CornerSize = if (index == 0) defaultShape.topStart else CornerSize(0.dp)
    val topEnd : CornerSize = if (index == list.lastIndex) defaultShape.topEnd else CornerSize(0.dp)
    val bottomStart : CornerSize = if (index == 0) defaultShape.bottomStart else CornerSize(0.dp)
    val bottomEnd: CornerSize = if (index == list.lastIndex) defaultShape.bottomEnd else CornerSize(0.dp)

    return defaultShape.copy(
        topStart = topStart,
        topEnd = topEnd,
        bottomStart = bottomStart,
        bottomEnd = bottomEnd
    )
}

//endregion

/**
 * Specific information container
 * Includes two specific infos components
 */
@Composable
fun SpecificInfoContainer(viewState: StepInitialViewState, modifier: Modifier = Modifier) {

    // The shadow uses the same small shape as the surface, so it follows the card's rounded
    // outline, and it is tinted with onSurface.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 6.dp,
                shape = SparkTheme.shapes.small,
                spotColor = SparkTheme.colors.onSurface
            ),
        shape = SparkTheme.shapes.small
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(viewState.otherTopicSectionHeader),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.subhead
            )

            VerticalSpacer(12.dp)

            // The two SpecificInfo blocks come from retiViewState and carViewState, in that order,
            // with 12dp between them.
            SpecificInfo(viewState = viewState.retiViewState)
            VerticalSpacer(12.dp)
            SpecificInfo(viewState = viewState.carViewState)
        }
    }
}

/**
 * The receiver is a string resource id; its resolved text is substituted into the tier label
 * resource.
 */
@Composable
fun Int.toExtendedPackageName() =
    String.format(
        stringResource(id = R.string.subscription_booking_tier_pro_label),
        stringResource(id = this)
    )

/**
 * adQuota is passed both as the plural quantity and as the format argument, so 1 selects the
 * singular form and 10 the plural form under English rules, with the number inserted in each case.
 */
@Composable
fun ProductTypePlansViewState.toVolumeName() =
    pluralStringResource(
        id = R.plurals.subscription_booking_volume_picker_text,
        this.adQuota,
        this.adQuota
    )
