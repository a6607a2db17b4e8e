/*
 * Renders the shipping step of a form by switching on ShippingScreenState, and in the loaded state
 * wraps the content in FormTemplate: a hand-delivery card that is always tagged as selected and a
 * distance-delivery card. User actions leave only through ShippingScreenEvents callbacks, and the
 * resulting state comes back in as parameters. Carrier editing runs in RennoLinActivity, and its
 * result is forwarded to onShippingOptionsSelected. Two bottom sheets pick the weight and size.
 * The size sheet follows the hoisted parcelDataSelector alone, while the weight sheet uses a local
 * saveable flag that is reset from parcelDataSelector whenever that value changes.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.boxOutline
import com.fenlelia.spark.icons.penOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.config.entity.MandaloyaRemoteFeatureFlags
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingProvidersUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.events.ShippingScreenEvents
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.RennoLinActivity
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.RennoLinInput
import fr.ixvator.features.obvenex.ui.views.FormTemplate
import fr.ixvator.features.obvenex.ui.views.shippingdeposit.ShippingWeightListModalScreen
import fr.ixvator.features.obvenex.ui.views.sizeselector.ShippingSizeListModalScreen
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry point for the screen. The snackbar host state is remembered here, above the state switch,
 * so the same instance is kept while the screen moves between Loading and Loaded.
 */
@Composable
internal fun ShippingScreen(
    state: ShippingScreenState,
    events: ShippingScreenEvents,
    onError: () -> Unit,
) {
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }

    when (state) {
        is ShippingScreenState.Loaded -> Loaded(state, events, snackbarHostState)
        ShippingScreenState.Loading -> LoadingScreen()
        // LaunchedEffect keyed on Unit calls onError once when the Error branch enters
        // composition, not on every recomposition, so the error is reported only once per entry
        // into this state.
        ShippingScreenState.Error -> LaunchedEffect(Unit) { onError() }
        else -> {}
    }
}

@Composable
private fun Loaded(
    state: ShippingScreenState.Loaded,
    events: ShippingScreenEvents,
    snackbarHostState: SnackbarHostState,
) {
    // FormTemplate takes the current step, the proceed-button enablement and navigation events
    // from the state; the shipping content is its body.
    FormTemplate(
        currentStep = state.stepState,
        isProceedBtnEnabled = state.isSubmitButtonEnabled,
        onNavigationEvent = events::onNavigationFormEvent,
        snackbarHostState = snackbarHostState,
    ) {
        // Event handlers are passed as method references, so LoadedContent and its children hold
        // no reference to the events object itself.
        LoadedContent(
            model = state.options,
            isDDParcelSizeEnabled = state.isDDParcelSizeEnabled,
            onShippingOptionsSelected = events::onShippingOptionsSelected,
            onWeightSelected = events::onWeightSelected,
            onSizeSelected = events::onSizeSelected,
            onUpdateParcelDataSelector = events::onUpdateParcelDataSelector,
            parcelDataSelector = state.parcelDataSelector,
        )
    }
}

@Composable
private fun LoadedContent(
    model: ShippingOptionsUiModel,
    isDDParcelSizeEnabled: Boolean,
    onShippingOptionsSelected: (List<String>, String?) -> Unit,
    onWeightSelected: (ShippingWeightUIModel) -> Unit,
    onSizeSelected: (PackageSizeUiModel?) -> Unit,
    onUpdateParcelDataSelector: (ShippingScreenState.Loaded.ParcelDataSelectorState?) -> Unit,
    parcelDataSelector: ShippingScreenState.Loaded.ParcelDataSelectorState?,
) {
    // Plain remember with no key: the value starts false and is only set by the effect below after
    // the first composition, so the first frame shows the distance card as unselected.
    val isDistanceDeliveryActive = remember { mutableStateOf(false) }

    // Need to recalculate the value of isDistanceDeliveryActive when toggling options
    LaunchedEffect(
        model.carrierDeliveryOptions,
        model.customDeliveryOptions,
    ) {
        // Distance delivery counts as active if any carrier option is checked or the custom option
        // is checked. For example, with every carrier unchecked and customDeliveryOptions null,
        // the null == true test gives false; with one carrier checked, it gives true.
        isDistanceDeliveryActive.value = model.carrierDeliveryOptions.any { it.checked } ||
            model.customDeliveryOptions?.checked == true
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SecurePaymentInfoCard()
        // Takes no parameters, so hand delivery is always shown with the selected tag regardless
        // of the chosen options.
        HandDeliveryCard()
        DistanceDeliveryCard(
            isDistanceDeliveryActive = isDistanceDeliveryActive.value,
            isDDParcelSizeEnabled = isDDParcelSizeEnabled,
            shippingProviders = model.shippingProviders.toImmutableList(),
            options = model,
            onShippingOptionsSelected = onShippingOptionsSelected,
            onWeightSelected = onWeightSelected,
            onSizeSelected = onSizeSelected,
            onUpdateParcelDataSelector = onUpdateParcelDataSelector,
            parcelDataSelector = parcelDataSelector,
        )
    }
}

@Composable
private fun HandDeliveryCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                shape = SparkTheme.shapes.small,
                color = SparkTheme.colors.neutral.dim4,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.obvenex_shipping_screen_hand_delivery_title),
                style = SparkTheme.typography.subhead,
                color = SparkTheme.colors.onBackground,
            )

            TagTinted(
                text = stringResource(R.string.obvenex_shipping_screen_selected_option_tag),
                intent = TagIntent.Success,
            )
        }

        Text(
            text = stringResource(R.string.obvenex_shipping_screen_hand_delivery_message),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onBackground.dim1,
        )
    }
}

/**
 * Shows the distance-delivery summary with the carrier logos and edit buttons, and owns the weight
 * and size bottom sheets that those buttons open.
 */
@Composable
private fun DistanceDeliveryCard(
    isDistanceDeliveryActive: Boolean,
    isDDParcelSizeEnabled: Boolean,
    shippingProviders: ImmutableList<ShippingProvidersUiModel>,
    options: ShippingOptionsUiModel,
    onShippingOptionsSelected: (List<String>, String?) -> Unit,
    onWeightSelected: (ShippingWeightUIModel) -> Unit,
    onSizeSelected: (PackageSizeUiModel?) -> Unit,
    onUpdateParcelDataSelector: (ShippingScreenState.Loaded.ParcelDataSelectorState?) -> Unit,
    parcelDataSelector: ShippingScreenState.Loaded.ParcelDataSelectorState?,
) {
    // The launcher must be registered during composition, before any click launches it. A null
    // result leaves the current selection unchanged; otherwise the chosen option ids and the
    // custom price go to onShippingOptionsSelected.
    val rennoLinLauncher = rememberLauncherForActivityResult(
        contract = RennoLinActivity.Companion.RennoLinContract(),
    ) {
        it?.let { result ->
            onShippingOptionsSelected(
                result.selectedShippingOptionIds,
                result.customDeliveryPrice,
            )
        }
    }

    // rememberSaveable keeps the open or closed weight sheet across configuration changes. Its
    // first value comes from whether parcelDataSelector is WEIGHT.
    val openShippingWeightBottomSheet = rememberSaveable {
        mutableStateOf(parcelDataSelector == ShippingScreenState.Loaded.ParcelDataSelectorState.WEIGHT)
    }

    // Resyncs the flag only when parcelDataSelector changes. A local toggle from the weight button
    // does not change parcelDataSelector, so it stays in effect until the hoisted value moves.
    LaunchedEffect(parcelDataSelector) {
        openShippingWeightBottomSheet.value =
            parcelDataSelector == ShippingScreenState.Loaded.ParcelDataSelectorState.WEIGHT
    }

    // A scope tied to this composable, used to run the suspending hide() animations from the sheet
    // callbacks below.
    val scope: CoroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                shape = SparkTheme.shapes.small,
                color = SparkTheme.colors.neutral.dim4,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.obvenex_shipping_screen_distance_delivery_title),
                style = SparkTheme.typography.subhead,
                color = SparkTheme.colors.onBackground,
            )

            // Tag text and intent both follow isDistanceDeliveryActive: selected with Success when
            // true, unselected with Neutral when false.
            TagTinted(
                text = if (isDistanceDeliveryActive) {
                    stringResource(id = R.string.obvenex_shipping_screen_selected_option_tag)
                } else {
                    stringResource(id = R.string.obvenex_shipping_screen_unselected_option_tag)
                },
                intent = if (isDistanceDeliveryActive) TagIntent.Success else TagIntent.Neutral,
            )
        }

        Text(
            text = stringResource(R.string.obvenex_shipping_screen_distance_delivery_message),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onBackground.dim1,
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // When canDisplayShippingProvidersSelectedState is true, each logo reflects
            // provider.isSelected. When it is false, takeIf yields null and the elvis makes every
            // provider appear selected, in full colour.
            shippingProviders.forEach { provider ->
                CarrierItem(
                    icon = provider.icon,
                    name = stringResource(provider.name),
                    isSelected = canDisplayShippingProvidersSelectedState.takeIf { it }
                        ?.let { provider.isSelected } ?: true,
                )
            }
        }
        // The selected weight and size summary needs both the remote flag and an active distance
        // delivery.
        if (MandaloyaRemoteFeatureFlags.ShowSelectedWeightAndSize.isEnabled() &&
            isDistanceDeliveryActive
        ) {
            SelectedWeightAndSize(
                weights = options.weightList.toImmutableList(),
                selectedSize = options.selectedSize,
            )
        }
        // Sends the current carrier and custom options plus the ad price to the carrier editor;
        // the edited result returns through rennoLinLauncher above.
        ButtonGhost(
            onClick = {
                rennoLinLauncher.launch(
                    RennoLinInput(
                        carrierDeliveryOptions = options.carrierDeliveryOptions,
                        customDeliveryOptions = options.customDeliveryOptions,
                        price = options.adPrice,
                    ),
                )
            },
            text = stringResource(R.string.obvenex_shipping_screen_edit_carriers),
            leadingIcon = SparkIcons.penOutline,
            intent = ButtonIntent.Support,
        )
        VerticalSpacer(height = 8.dp)
        // The weight button appears only when there are weights to choose from. Each click flips
        // the local flag, so a second click closes the sheet again.
        if (options.weightList.isNotEmpty()) {
            ButtonGhost(
                onClick = {
                    openShippingWeightBottomSheet.value = !openShippingWeightBottomSheet.value
                },
                text = stringResource(R.string.obvenex_shipping_screen_edit_weight),
                leadingIcon = SparkIcons.boxOutline,
                intent = ButtonIntent.Support,
            )
        }
        VerticalSpacer(height = 8.dp)
        // This button does not open the sheet directly. It asks the owner to set
        // parcelDataSelector to SIZE, and the sheet appears only when that value comes back in, at
        // the size branch below.
        if (isDDParcelSizeEnabled) {
            ButtonGhost(
                onClick = {
                    onUpdateParcelDataSelector(
                        ShippingScreenState.Loaded.ParcelDataSelectorState.SIZE,
                    )
                },
                text = stringResource(R.string.obvenex_shipping_screen_edit_size),
                leadingIcon = SparkIcons.boxOutline,
                intent = ButtonIntent.Support,
            )
        }
    }

    // The sheet state is created inside the branch, so each opening starts from a fresh Hidden
    // state.
    if (openShippingWeightBottomSheet.value) {
        val shippingWeightListModalSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            initialValue = SheetValue.Hidden,
        )
        ShippingWeightListModalScreen(
            coroutineScope = scope,
            shippingWeightListModalSheetState = shippingWeightListModalSheetState,
            weightList = options.weightList.toImmutableList(),
            onWeighSelected = onWeightSelected,
            onDismissRequest = {
                scope.launch { shippingWeightListModalSheetState.hide() }
                    .invokeOnCompletion {
                        // invokeOnCompletion also runs if the hide coroutine is cancelled.
                        // Checking isVisible first means the flag is cleared only once the sheet
                        // has actually left the screen.
                        if (!shippingWeightListModalSheetState.isVisible) {
                            openShippingWeightBottomSheet.value = false
                        }
                    }
            },
        )
    }

    // The size sheet is shown only while the hoisted selector is SIZE; clearing it to null removes
    // the sheet from composition.
    if (parcelDataSelector == ShippingScreenState.Loaded.ParcelDataSelectorState.SIZE) {
        val shippingSizeListModalSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            initialValue = SheetValue.Expanded,
        )
        // The sheet starts Expanded with skipPartiallyExpanded, so it opens fully with no
        // half-height stop.
        ShippingSizeListModalScreen(
            shippingSizeListModalSheetState = shippingSizeListModalSheetState,
            selectedSize = options.selectedSize,
            predictedSize = options.predictedSize,
            onSizeSheetConfirmed = {
                onSizeSelected(it)
                scope.launch { shippingSizeListModalSheetState.hide() }
                    .invokeOnCompletion {
                        // On confirm, the size is reported first, and the selector is cleared only
                        // after the hide animation completes. Clearing it earlier would remove the
                        // sheet mid-animation. onCancel clears it at once, with no hide animation.
                        onUpdateParcelDataSelector(null)
                    }
            },
            onCancel = {
                onUpdateParcelDataSelector(null)
            },
        )
    }
}

/**
 * Draws one carrier logo and name. Unselected carriers are greyed out through both the icon filter
 * and a dimmer text colour.
 */
@Composable
private fun CarrierItem(
    @DrawableRes icon: Int,
    name: String,
    isSelected: Boolean,
) {
    val colorFilter = if (isSelected.not()) {
        ColorFilter.colorMatrix(
            ColorMatrix().apply {
                // Saturation 0 removes all colour from the icon, turning it greyscale. A selected
                // carrier gets a null filter and keeps its original colours.
                setToSaturation(0f)
            },
        )
    } else {
        null
    }

    Row(
        modifier = Modifier.padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 32dp-high container with 6dp padding keeps logos of different sizes at the same
        // height in the flow row.
        Box(
            modifier = Modifier
                .height(32.dp)
                .background(
                    shape = SparkTheme.shapes.small,
                    color = SparkTheme.colors.neutralContainer,
                )
                .padding(6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Illustration(
                res = icon,
                contentDescription = null,
                colorFilter = colorFilter,
            )
        }

        Text(
            text = name,
            style = SparkTheme.typography.body1,
            color = if (isSelected) {
                SparkTheme.colors.onSurface
            } else {
                // The unselected name uses the dim3 variant of onBackground, while a selected one
                // uses onSurface.
                SparkTheme.colors.onBackground.dim3
            },
        )
    }
}
