/*
 * Renders the shipping step of a form with Jetpack Compose. ShippingScreen picks loading, error or
 * loaded content from the state. The loaded path runs through ShippingFormContent,
 * ShippingScreenLoadedContent and ShippingFormFields down to the options section and its support
 * buttons. User actions flow back up as lambdas that end in ShippingViewModel methods, and results
 * from two activity launchers go to onAction and onConfirm. Local Compose state tracks which
 * bottom sheet is open and the package size picked in a sheet; which section shows depends on
 * hasLargeSizeOptions, whether the selected size is LARGE, and the package tags feature flag.
 */
package app.ui.screens4

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ColorMatrixColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bottomsheet.PackageOptionsBottomSheet
import bottomsheet.PackageSizeBottomSheet
import com.fenlelia.spark.components.buttons.ButtonIntent
import button.TextButton
import contracts.ShippingActivityContract
import divider.AppDivider
import featureflags.PackageTagsFlag
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.formatSizeList
import icons.SupportIcon
import icons.SupportLinkIcon
import app.fenlelio.IconProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import navigation.ShippingNavigationEvent
import progress.loading
import shippinginfo.PackageTagsInfo
import shippinginfo.ShippingSnackbar
import shippinginfo.ShippingTipMessages
import shippinginfo.ShippingWeightInfo
import com.fenlelia.spark.components.spacer.VerticalSpacer
import steps.renderStep
import styles.DividerStyle
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.disabledColor
import theme.highlightedColor

/**
 * A support-styled text button whose label is one of two string resources, chosen by isEnabled.
 * Callers that omit isEnabled get the false label.
 */
@Composable
fun SupportLinkButton(
    isEnabled: Boolean = false,
    onClick: () -> Unit
) {
    val label = if (isEnabled) {
        stringResource(2132086318)
    } else {
        stringResource(2132086317)
    }

    TextButton(
        onClick = { onClick() },
        text = label,
        style = ButtonIntent.Support,
        icon = SupportLinkIcon
    )
}

/**
 * Lays out the support buttons under a shipping options block. With large size options it shows
 * ContactButton only when not enabled, then the link button carrying isEnabled. Otherwise it
 * always shows the link button in its default false state, followed by HelpCenterButton.
 */
@Composable
fun ColumnScope.ShippingOptionsContent(
    onContent: () -> Unit,
    onSelect: () -> Unit,
    onSlot: () -> Unit,
    model: ShippingOptionsUiModel,
    isEnabled: Boolean
) {
    // When not enabled, a spacer and outline divider separate the buttons from the content above.
    if (!isEnabled) {
        VerticalSpacer(8.dp)
        AppDivider(style = DividerStyle.Outline)
    }

    if (model.hasLargeSizeOptions) {
        if (!isEnabled) {
            ContactButton(onContent)
        }
        SupportLinkButton(isEnabled, onSlot)
    } else {
        // isEnabled is deliberately not passed here, so this branch always uses the disabled-state
        // label.
        SupportLinkButton(onClick = onSlot)
        HelpCenterButton(onSelect)
    }
}

@Composable
fun ContactButton(onClick: () -> Unit) {
    val label = stringResource(2132086320)
    TextButton(
        onClick = { onClick() },
        text = label,
        style = ButtonIntent.Support,
        icon = SupportIcon
    )
}

@Composable
fun HelpCenterButton(onClick: () -> Unit) {
    val label = stringResource(2132086321)
    TextButton(
        onClick = { onClick() },
        text = label,
        style = ButtonIntent.Support,
        icon = SupportIcon
    )
}

/**
 * One option row: a 32dp icon tile, plus a caption that is shown only when isSelected. isEnabled
 * drives both the grayscale icon and the caption colour. isVisible only adds a highlighted border
 * to the tile.
 */
@Composable
fun ShippingOptionRow(
    labelRes: Int,
    text: String,
    isEnabled: Boolean,
    isSelected: Boolean,
    isVisible: Boolean
) {
    Row(
        modifier = Modifier.padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled options show their icon in grayscale
        val filter = if (!isEnabled) {
            // setToSaturation(0f) rewrites the whole matrix, so the identity values passed in are
            // replaced and every pixel's RGB becomes its luminance while alpha is kept.
            ColorMatrixColorFilter(ColorMatrix(floatArrayOf(
                1f, 0f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f, 0f,
                0f, 0f, 1f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )).apply { setToSaturation(0f) })
        } else null

        // Modifier order matters: background and border are drawn at the full 32dp, and the
        // padding comes last, so the icon gets 32 - 2 × 6 = 20dp inside the tile.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(LocalAppColors.current.iconBackground, LocalAppShapes.current.medium)
                .then(
                    if (isVisible) {
                        Modifier.border(
                            1.dp,
                            highlightedColor(LocalAppColors.current.outline),
                            LocalAppShapes.current.medium
                        )
                    } else {
                        Modifier
                    }
                )
                .padding(6.dp),
            contentAlignment = Alignment.Center
        ) {
            IconProvider.render(labelRes, null, colorFilter = filter)
        }

        // When not enabled, the caption uses the disabled variant of onSurfaceVariant instead of
        // onSurface.
        if (isSelected) {
            val style = LocalAppTypography.current.caption
            val color = if (isEnabled) {
                LocalAppColors.current.onSurface
            } else {
                disabledColor(LocalAppColors.current.onSurfaceVariant)
            }
            Text(text = text, color = color, style = style)
        }
    }
}

/**
 * Wraps content in an elevated ShippingCard when enabled, otherwise in an OutlinedSection with the
 * medium shape. Both fill the width of the column.
 */
@Composable
fun SectionContainer(
    isEnabled: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        if (isEnabled) {
            ShippingCard(Modifier.fillMaxWidth()) { content() }
        } else {
            OutlinedSection(Modifier.fillMaxWidth(), LocalAppShapes.current.medium) { content() }
        }
    }
}

/**
 * Chooses the options block. PackageTagsSection is used only when hasLargeSizeOptions is true and
 * the selected size is LARGE; every other case goes to DeliveryOptionsSection. Each section maps
 * the five actions differently. The large path wires secondAction, fourthAction and fifthAction to
 * contact, help centre and link. The delivery path wires firstAction, thirdAction and fifthAction.
 */
@Composable
fun ShippingOptionsSection(
    isEnabled: Boolean,
    model: ShippingOptionsUiModel,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    thirdAction: () -> Unit,
    fourthAction: () -> Unit,
    fifthAction: () -> Unit,
    hasPackageTags: Boolean,
    isActive: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The immutable copy gives Compose a stable list parameter for DeliveryOptionsSection.
        val options = model.deliveryOptions.toImmutableList()

        if (model.hasLargeSizeOptions) {
            val size = model.selectedPackageSize
            when (size) {
                PackageSizeUiModel.LARGE -> PackageTagsSection(
                    isEnabled, secondAction, fourthAction, fifthAction,
                    model, hasPackageTags, isActive, model.packageTagsInfoState
                )
                else -> DeliveryOptionsSection(
                    isEnabled, hasPackageTags, firstAction, thirdAction, fifthAction,
                    model, options, model.packageTagsInfoState
                )
            }
        } else {
            DeliveryOptionsSection(
                isEnabled, hasPackageTags, firstAction, thirdAction, fifthAction,
                model, options, model.packageTagsInfoState
            )
        }
    }
}

/**
 * Elevated surface with the large shape, the surface colour and a 4dp shadow.
 */
@Composable
fun ShippingCard(modifier: Modifier, content: @Composable () -> Unit) {
    val color = LocalAppColors.current.surface
    Surface(
        modifier = modifier,
        shape = LocalAppShapes.current.large,
        color = color,
        shadowElevation = 4.dp
    ) {
        content()
    }
}

/**
 * Feeds the loaded state into renderStep. The step body is ShippingScreenLoadedContent, with every
 * callback bound to a viewModel method. viewModel.isEnabled decides which info headers show and is
 * passed down as isActive.
 */
@Composable
fun ShippingFormContent(
    loaded: ShippingScreenState.Loaded,
    viewModel: ShippingViewModel,
    shippingNavigationEvent: ShippingNavigationEvent,
    snackbarHostState: SnackbarHostState
) {
    val stepState = loaded.stepState
    val isSubmitButtonEnabled = loaded.isSubmitButtonEnabled

    renderStep(
        stepState = stepState,
        isSubmitButtonEnabled = isSubmitButtonEnabled,
        onNavigationFormEvent = viewModel::onNavigationFormEvent,
        step = {
            ShippingScreenLoadedContent(
                loaded = loaded,
                shippingNavigationEvent = shippingNavigationEvent,
                onAction = viewModel::onAction,
                onSelect = viewModel::onSelect,
                onToggle = viewModel::onToggle,
                onRetry = viewModel::onRetry,
                onDismiss = viewModel::onDismiss,
                onConfirm = viewModel::onConfirm,
                onContinue = viewModel::onContinue,
                criterion = loaded.criterion,
                snackbarHostState = snackbarHostState,
                isEnabled = viewModel.isEnabled
            )
        },
        snackbarHostState = snackbarHostState
    )
}

/**
 * Shows the info headers, the form fields and the snackbar for a loaded state. The isEnabled
 * parameter chooses between package tags and weight info or tip messages. The separate local
 * selected flag is what ShippingFormFields receives as isEnabled.
 */
@Composable
fun ShippingScreenLoadedContent(
    loaded: ShippingScreenState.Loaded,
    shippingNavigationEvent: ShippingNavigationEvent,
    onAction: (Int, Intent?) -> Unit,
    onSelect: (DeliveryOptionUi) -> Unit,
    onToggle: (PackageSizeUiModel, Boolean) -> Unit,
    onRetry: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (Intent?) -> Unit,
    onContinue: () -> Unit,
    criterion: ShippingCriterion?,
    snackbarHostState: SnackbarHostState,
    isEnabled: Boolean
) {
    // Starts false on the first frame; the effect below sets the real value once it runs.
    val selected = remember { mutableStateOf(false) }
    val shippingOptions = loaded.options

    // Reruns whenever the weight list or firstCustomDelivery changes. selected becomes true
    // exactly when a first custom delivery exists, for example non-null gives true and null gives
    // false.
    LaunchedEffect(shippingOptions.weightList, shippingOptions.firstCustomDelivery) {
        selected.value = shippingOptions.firstCustomDelivery != null
    }

    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        if (isEnabled) {
            // The retry callback passes true, unlike the option buttons, which pass false.
            PackageTagsInfo(shippingOptions.packageTagsInfoState, { onRetry(true) })
            ShippingWeightInfo()
        } else {
            ShippingTipMessages()
        }

        ShippingFormFields(
            isEnabled = selected.value,
            model = shippingOptions,
            shippingNavigationEvent = shippingNavigationEvent,
            onAction = onAction,
            onSelect = onSelect,
            onToggle = onToggle,
            onRetry = onRetry,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onContinue = onContinue,
            selectedSizeProvider = { shippingOptions.selectedPackageSize },
            criterion = criterion,
            isActive = isEnabled
        )
    }

    // Placed after the column so the snackbar reacts to loaded.shippingScreenSnackarState on every
    // recomposition.
    ShippingSnackbar(loaded.shippingScreenSnackarState, snackbarHostState)
}

/**
 * Large-size section. The container is elevated only when the tags flag is on and either the size
 * is LARGE or formatSizeList is non-null. Coming from ShippingOptionsSection the size is always
 * LARGE, so there it reduces to the flag alone.
 */
@Composable
fun PackageTagsSection(
    isEnabled: Boolean,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    model: ShippingOptionsUiModel,
    hasPackageTags: Boolean,
    isActive: Boolean,
    state: PackageTagsInfoState
) {
    val modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
    SectionContainer(
        isEnabled = hasPackageTags &&
            (model.selectedPackageSize == PackageSizeUiModel.LARGE || model.formatSizeList != null),
        modifier = modifier
    ) {
        Column {
            // Tags info needs both the flag and isEnabled. The buttons below receive isActive
            // rather than isEnabled.
            if (hasPackageTags && isEnabled) {
                PackageTagsInfo(state, onFirst)
            }
            ShippingOptionsContent(onFirst, onSecond, onThird, model, isActive)
        }
    }
}

/**
 * Non-large section. Tags info appears only when the flag is on and there is at least one delivery
 * option. An empty list hides it even with the flag on.
 */
@Composable
fun DeliveryOptionsSection(
    isEnabled: Boolean,
    hasPackageTags: Boolean,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    model: ShippingOptionsUiModel,
    options: ImmutableList<DeliveryOptionUi>,
    state: PackageTagsInfoState
) {
    ShippingSectionCard(Modifier.padding(bottom = 16.dp)) {
        Column {
            // Here the second parameter is the package tags flag.
            if (hasPackageTags && options.isNotEmpty()) {
                PackageTagsInfo(state, onFirst)
            }
            ShippingOptionsContent(onFirst, onSecond, onThird, model, isEnabled)
        }
    }
}

/**
 * Owns the two activity launchers, the sheet visibility flags and the size picked in a sheet. It
 * also wires the five section actions to onRetry, onContinue, onDismiss and the size sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShippingFormFields(
    isEnabled: Boolean,
    model: ShippingOptionsUiModel,
    shippingNavigationEvent: ShippingNavigationEvent,
    onAction: (Int, Intent?) -> Unit,
    onSelect: (DeliveryOptionUi) -> Unit,
    onToggle: (PackageSizeUiModel, Boolean) -> Unit,
    onRetry: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (Intent?) -> Unit,
    onContinue: () -> Unit,
    selectedSizeProvider: () -> PackageSizeUiModel?,
    criterion: ShippingCriterion?,
    isActive: Boolean
) {
    // Both launchers only forward results: the first sends the result code and data to onAction,
    // the second sends only the data to onConfirm.
    val firstLauncher = rememberLauncherForActivityResult(ShippingActivityContract(2)) { result ->
        onAction(result.resultCode, result.data)
    }
    val secondLauncher = rememberLauncherForActivityResult(ShippingActivityContract(4)) { result ->
        onConfirm(result.data)
    }
    // Saved across configuration changes and seeded from the model only once. Later changes to
    // model.selectedPackageSize do not reset it; only the sheet callbacks write it.
    val selectedPackageSize = rememberSaveable { mutableStateOf(model.selectedPackageSize) }
    val showPackageSizeSheet = remember { mutableStateOf(false) }
    val showOptionsSheet = remember { mutableStateOf(false) }

    // A non-null criterion closes the size sheet and opens the options sheet. A null criterion
    // leaves both flags unchanged.
    LaunchedEffect(criterion) {
        if (criterion != null) {
            showPackageSizeSheet.value = false
            showOptionsSheet.value = true
        }
    }
    // Runs again each time a new event object arrives, handing it both launchers so it can start
    // either activity.
    LaunchedEffect(shippingNavigationEvent) {
        shippingNavigationEvent.handle(firstLauncher, secondLauncher)
    }

    val scope = rememberCoroutineScope()
    // The flag is read once and kept for as long as this composable stays in composition.
    val isPackageTagsEnabled = remember { PackageTagsFlag.isEnabled() }

    // The contact-style actions differ only in the value passed to onRetry before onContinue.
    // thirdAction opens the size sheet, and fifthAction is the dismiss callback.
    ShippingOptionsSection(
        isEnabled = isEnabled,
        model = model,
        firstAction = { onRetry(false) },
        secondAction = {
            onRetry(true)
            onContinue()
        },
        thirdAction = { showPackageSizeSheet.value = true },
        fourthAction = {
            onRetry(false)
            onContinue()
        },
        fifthAction = onDismiss,
        hasPackageTags = isPackageTagsEnabled,
        isActive = isActive
    )

    // The sheet state is created inside the if block, so each reopening starts from a fresh state;
    // skipPartiallyExpanded makes it open fully expanded.
    if (showPackageSizeSheet.value) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val sizes = model.packageSizeOptions(selectedPackageSize.value).toImmutableList()
        PackageSizeBottomSheet(
            scope,
            sheetState,
            sizes,
            { size ->
                selectedPackageSize.value = size
                // Picking a size updates the local choice, then reports it through onToggle with
                // true and retries with true.
                onToggle(size, true)
                onRetry(true)
            },
            {
                // The flag is cleared only after the hide animation finishes, so the sheet
                // animates out instead of vanishing. onRetry(false) runs at once and does not wait
                // for it.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    showPackageSizeSheet.value = false
                }
                onRetry(false)
            },
            selectedSizeProvider,
            null,
            selectedPackageSize.value
        )
    }

    // Opened by a non-null criterion. Picking an option stores the size and retries with true but,
    // unlike the size sheet, never calls onToggle.
    if (showOptionsSheet.value) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val packageOptions = model.packageOptions.toImmutableList()
        PackageOptionsBottomSheet(
            scope,
            sheetState,
            packageOptions,
            { size ->
                selectedPackageSize.value = size
                onRetry(true)
            },
            {
                // This hides the sheet and clears showOptionsSheet once the hide animation
                // completes.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    showOptionsSheet.value = false
                }
                onRetry(false)
            },
            {
                // This close path hides the sheet without calling onRetry.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    showOptionsSheet.value = false
                }
            },
            null
        )
    }
}

/**
 * Routes the screen state to content. Loaded shows the form, Loading shows the loading indicator,
 * and Error calls onError.
 */
@Composable
fun ShippingScreen(
    state: ShippingScreenState,
    viewModel: ShippingViewModel,
    shippingNavigationEvent: ShippingNavigationEvent,
    onError: () -> Unit
) {
    // Remembered above the when, so the same host is kept across Loading and Loaded switches while
    // ShippingScreen stays composed.
    val snackbarHostState = remember { SnackbarHostState() }
    when (state) {
        is ShippingScreenState.Loaded -> ShippingFormContent(state, viewModel, shippingNavigationEvent, snackbarHostState)
        ShippingScreenState.Loading -> loading()
        // Keyed on Unit, so onError runs once each time the Error branch enters composition, not
        // on every recomposition.
        ShippingScreenState.Error -> LaunchedEffect(Unit) { onError() }
    }
}
