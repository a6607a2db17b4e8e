/*
 * Builds the Jetpack Compose screens and pieces of a verification form that collects identity,
 * address, phone and IBAN data and lets the user attach identity and bank-statement files.
 * KycFormContent is the entry point. It picks one of three outcomes from UiState: a confirmation
 * screen once submitted, an error screen, or a scrollable form. The form hands field rendering to
 * KycFormFieldsStateful and shows each optional section through AnimatedVisibility, keyed on a
 * visibility flag in the state. The state is only read here; every edit, click and selection
 * leaves through a caller-supplied callback. The only local state is the saveable area-code picker
 * flag and the measured preview width in FilePreview.
 */
package app.events3

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import areacode.AreaCodeHolder
import bars.BottomBar
import bitmaps.BitmapDecoder
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.FilledButton
import ui.cityzip.UiState2
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import components.ErrorScreen
import components.ErrorScreenAction
import components.LinkText
import components.Spacing
import dimens.screenHorizontalPadding
import fields.AddressField
import fields.BirthdateField
import fields.CityZipCodeField
import fields.FirstnameField
import fields.IbanField
import fields.LastnameField
import fields.ObfuscatedIbanField
import fields.PhoneNumberField
import fields.RegistrationNumberField
import fields.TaxIdField
import fr.ixvator.kyc.R
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.kyc.presentation.CityZipCodeState
import fr.ixvator.kyc.presentation.ObfuscatedIbanState
import fr.ixvator.kyc.presentation.UiState
import iconmodel.DrawableIcon
import icons.AppIcons
import com.fenlelia.spark.components.icons.IconSize
import illustrations.Illustration
import app.feature.search.ZalreVikNavigation
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import status.RequestStatus
import support.currentResources
import support.textOf
import com.fenlelia.spark.components.surface.Surface
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.dim1
import theme.dim2
import theme.dim3
import theme.highlight
import utils.dashedBorder
import utils.getFileName

/**
 * These top-level lambdas are created once when the file loads, so every caller passes the same
 * instance on each recomposition. This one labels CheckableAction's row.
 */
private val checkboxContentLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.kyc_option_individual))
}

/**
 * Has AnimatedVisibilityScope as receiver because AnimatedAttachmentCard passes it straight to
 * AnimatedVisibility as its content.
 */
private val animatedContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(stringResource(R.string.kyc_attachment_hint))
}

/**
 * Content of the round remove button that FilePreview places on its top-right corner.
 */
private val removeButtonLambda: @Composable () -> Unit = {
    com.google.android.gms.internal.measurement.b(AppIcons.Close, null)
}

/**
 * Label for ContentButton's row. It is passed to TextButton just like CheckableAction's label.
 */
private val toggleRowLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.kyc_option_company))
}

/**
 * Content of the close button at the top of KycFormFields.
 */
private val sectionLambda: @Composable () -> Unit = {
    com.google.android.gms.internal.measurement.b(AppIcons.Close, null)
}

/**
 * Content of the close button at the top of the form in KycFormContent.
 */
private val closeIconLambda: @Composable () -> Unit = {
    com.google.android.gms.internal.measurement.b(AppIcons.Close, null)
}

/**
 * Content of the top-right button in FooterActions, which calls onSendClick.
 */
private val titleLambda: @Composable () -> Unit = {
    com.google.android.gms.internal.measurement.b(AppIcons.Close, null)
}

/**
 * Hint shown under the name fields while either the first name or the last name has an error.
 */
private val errorSectionLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(stringResource(R.string.kyc_name_hint))
}

/**
 * Delegates to TextButton. The enabled flag drives the radio mark, and the whole surface takes the
 * click.
 */
@Composable
fun CheckableAction(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(enabled, onClick, modifier, checkboxContentLambda)
}

/**
 * Two flags act on their own here: enabled drives the radio mark inside the surface, and selected
 * controls whether the hint below animates in or out.
 */
@Composable
fun AnimatedAttachmentCard(
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column {
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = LocalShapes.current.large,
            color = LocalColors.current.surfaceVariant,
        ) {
            RadioButton(selected = enabled, onClick = null)
        }
        androidx.compose.animation.AnimatedVisibility(
            visible = selected,
            content = animatedContentLambda,
        )
    }
}

/**
 * Renders a fixed string resource through LinkText. Tapping a link inside it calls kind.openUrl
 * with that link's URL, and the lambda's first argument is ignored.
 */
@Composable
fun IbanSection(
    kind: ZalreVikNavigation,
    modifier: Modifier,
) {
    LinkText(
        2132087254,
        modifier,
        LocalTypography.current.body2,
        LocalColors.current.onSurface.dim2,
        onLinkClick = { _, url -> kind.openUrl(url) },
    )
}

/**
 * Same text and styling as IbanSection, but link taps fall into an empty lambda. KycFormFields
 * places it at the end of its column.
 */
@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier,
) {
    LinkText(
        2132087254,
        modifier,
        LocalTypography.current.body2,
        LocalColors.current.onSurface.dim2,
        onLinkClick = { _, _ -> },
    )
}

/**
 * Shows a thumbnail of the file at uri, with its name underneath and a round remove button
 * overlapping the top-right corner. PDFs, detected by MIME type, get a fixed-ratio box with an
 * icon. Other files are decoded to a bitmap. If decoding fails, no preview is shown and only the
 * name appears.
 */
@Composable
fun FilePreview(
    uri: Uri,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 90.dp,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The column is padded by half this size on top and a quarter on the right. That makes the
    // 32.dp button sit over the preview's corner without covering most of it.
    val removeButtonSize = 32.dp
    // This starts at 0.dp, so on the first frame the file name under a preview has zero width. It
    // widens once the preview reports its size.
    var previewWidth by remember { mutableStateOf(0.dp) }
    Box(modifier) {
        // Gap between the preview and the file name.
        val spacing = 4.dp
        Column(
            modifier = Modifier.padding(top = removeButtonSize / 2, end = removeButtonSize / 4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // If the resolver has no type for the uri, getType returns null, the comparison is
            // false, and the image-decoding branch is taken.
            val isPdf = context.contentResolver.getType(uri) == "application/pdf"
            // Decides how the file name's width is set further down: the measured preview width
            // when true, a cap of size when false.
            var hasPreview = true
            if (isPdf) {
                // Height is fixed to size and width comes from the 1.7777778 ratio, so the default
                // 90.dp gives a box about 160.dp wide. onSizeChanged converts the measured pixels
                // to dp and stores them in previewWidth.
                Box(
                    modifier = Modifier
                        .height(size)
                        .aspectRatio(1.7777778f)
                        .onSizeChanged { previewWidth = with(density) { it.width.toDp() } }
                        .border(1.dp, LocalColors.current.outline, LocalShapes.current.medium)
                ) {
                    com.google.android.gms.internal.measurement.b(
                        DrawableIcon(2131232134),
                        stringResource(2132087208),
                        Modifier.align(Alignment.Center),
                        size = IconSize.Large,
                    )
                }
            } else {
                // The decode is not wrapped in remember, so it runs again whenever this body
                // recomposes. The variable is a var because a scaled copy may replace it below.
                var bitmap = BitmapDecoder.decode(context, uri, null)
                if (bitmap != null) {
                    // The preview size converted to pixels and truncated: 90.dp at density 3 gives
                    // 270.
                    val maxSizePx = with(density) { size.toPx() }.toInt()
                    val width = bitmap.width
                    val height = bitmap.height
                    // Downscale so that the longest side fits into the preview size
                    val scale = if (height > width) {
                        maxSizePx.toFloat() / height
                    } else {
                        maxSizePx.toFloat() / width
                    }
                    // Only shrinks, never enlarges. A 200x100 image with maxSizePx 270 gets scale
                    // 1.35 and is drawn as is. A 4000x3000 photo gets 270/4000 = 0.0675 and
                    // becomes about 270x202.
                    if (scale < 1f) {
                        val matrix = Matrix()
                        matrix.setScale(scale, scale)
                        // The last argument, false, turns off bilinear filtering when the matrix
                        // scales the pixels. The original bitmap object is no longer referenced
                        // here after this.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
                    }
                    // heightIn caps the height at size, and ContentScale.Fit keeps the aspect
                    // ratio inside that box. onSizeChanged publishes the drawn width the same way
                    // the PDF box does.
                    Illustration(
                        bitmap.asImageBitmap(),
                        Modifier
                            .heightIn(max = size)
                            .clip(LocalShapes.current.small)
                            .onSizeChanged { previewWidth = with(density) { it.width.toDp() } },
                        null,
                        ContentScale.Fit,
                    )
                } else {
                    // A null decode result leaves no image, so the name below is capped at size
                    // instead of a measured width.
                    hasPreview = false
                }
            }
            VerticalSpacer(spacing)
            // getFileName can return null, and the Text below then shows an empty string.
            val fileName = getFileName(uri, context.contentResolver)
            // Limited to one line with an ellipsis, so a long name is cut where the preview ends
            // instead of widening the column.
            Text(
                text = fileName ?: "",
                modifier = if (hasPreview) {
                    Modifier.width(previewWidth)
                } else {
                    Modifier.widthIn(max = size)
                },
                color = LocalColors.current.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.caption,
            )
        }
        // Declared after the column inside the same Box, so it draws on top of the preview. TopEnd
        // puts it in the corner left by the column's padding.
        IconButton(
            onClick = onRemoveClick,
            modifier = Modifier
                .clip(LocalShapes.current.full)
                .background(LocalColors.current.neutral)
                .size(removeButtonSize)
                .align(Alignment.TopEnd),
            content = removeButtonLambda,
        )
    }
}

/**
 * The RadioButton gets a null onClick, so it is not clickable on its own. Taps anywhere on the
 * surface go to onClick instead. The caller's content follows the radio in the same row.
 */
@Composable
fun TextButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = LocalShapes.current.medium,
        color = LocalColors.current.surface,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = enabled, onClick = null)
            content()
        }
    }
}

/**
 * Same as CheckableAction, with a different label passed to TextButton.
 */
@Composable
fun ContentButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(enabled, onClick, modifier, toggleRowLambda)
}

/**
 * A bordered tile with an icon above up to two lines of centred text. Selected tiles use the main
 * colour, a solid border and the Add icon. Other tiles use a dimmed neutral colour, a dashed
 * border and the Lock icon.
 */
@Composable
fun RadioOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The same colour tints both the icon and the text, so the two always change together.
    val contentColor = if (selected) {
        LocalColors.current.main
    } else {
        LocalColors.current.neutral.dim1
    }
    val shape = LocalShapes.current.medium
    // Only this branch adds clickable. The unselected branch only draws the dashed border.
    val borderModifier = if (selected) {
        Modifier
            .border(1.dp, LocalColors.current.main, shape)
            .clickable(onClick = onClick)
    } else {
        Modifier.dashedBorder(1.dp, LocalColors.current.neutral.dim3, LocalShapes.current.medium)
    }
    // The order of the chain matters. clip comes first, so the border and any ripple follow the
    // shape. padding comes last, so the 16.dp sits inside the border.
    Column(
        modifier = modifier
            .clip(shape)
            .then(borderModifier)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        com.google.android.gms.internal.measurement.b(
            if (selected) AppIcons.Add else AppIcons.Lock,
            null,
            tint = contentColor,
            size = IconSize.Small,
        )
        VerticalSpacer(8.dp)
        // The 100.dp minimum width stops very short labels from making a narrow tile.
        Text(
            text = text,
            modifier = Modifier.widthIn(min = 100.dp),
            color = contentColor,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = LocalTypography.current.caption.highlight,
        )
    }
}

/**
 * rememberLottieComposition loads the raw animation asynchronously. Its value stays null until
 * loading finishes, and that is what LottieAnimation receives meanwhile. onConfirmClick goes both
 * to BottomBar's first parameter and to the filled button inside it.
 */
@Composable
fun ConfirmSection(
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2132017174))
    BottomBar(
        onConfirmClick,
        modifier
            .fillMaxWidth()
            .background(LocalColors.current.backgroundVariant),
        null,
        null,
        null,
        { FilledButton(onClick = onConfirmClick, text = stringResource(R.string.kyc_confirm)) },
        null,
        null,
        null,
        false,
        { LottieAnimation(composition.value) },
    )
}

/**
 * The caller's modifier goes on the illustration, not the outer Box. The 12.dp bottom padding
 * leaves room for the check badge, which is aligned to the Box's bottom centre and overlaps the
 * illustration's lower edge.
 */
@Composable
fun SectionHeader(
    titleRes: Int,
    modifier: Modifier,
    subtitle: String,
) {
    Box {
        Illustration(titleRes, subtitle, modifier.padding(bottom = 12.dp))
        Box(
            modifier = Modifier
                .clip(LocalShapes.current.full)
                .background(LocalColors.current.successContainer)
                .padding(4.dp)
                .align(Alignment.BottomCenter)
        ) {
            com.google.android.gms.internal.measurement.b(
                AppIcons.Check,
                null,
                tint = LocalColors.current.onSuccessContainer,
                size = IconSize.Small,
            )
        }
    }
}

/**
 * A success-coloured card that stacks the title, the subtitle when it is not null, and then the
 * caller's content, in that order.
 */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier,
    subtitle: String? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = LocalShapes.current.medium,
        color = LocalColors.current.successContainer,
    ) {
        Column {
            Text(title)
            if (subtitle != null) {
                Text(subtitle)
            }
            content()
        }
    }
}

/**
 * KycFormContent shows this after submission, passing its close callback as onSendClick. So both
 * the top-right icon and the bottom button here run that same callback.
 */
@Composable
fun FooterActions(
    onSendClick: () -> Unit,
) {
    Column(Modifier.systemBarsPadding()) {
        IconButton(
            onClick = onSendClick,
            modifier = Modifier.align(Alignment.End),
            content = titleLambda,
        )
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = screenHorizontalPadding())
        ) {
            VerticalSpacer(Spacing.medium)
            // weight(1f) gives this column all the height left over in the parent, which pushes
            // the filled button to the bottom of the screen.
            Column(
                Modifier
                    .fillMaxSize()
                    .weight(1f)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    com.google.android.gms.internal.measurement.b(
                        AppIcons.Check,
                        null,
                        tint = LocalColors.current.onSuccessContainer,
                        size = IconSize.ExtraLarge,
                    )
                    HorizontalSpacer(Spacing.extraSmall)
                    Text(
                        text = stringResource(2132087317),
                        color = LocalColors.current.onBackground,
                        style = LocalTypography.current.headline,
                    )
                }
                VerticalSpacer(Spacing.large)
                Text(
                    text = stringResource(2132087316),
                    color = LocalColors.current.onBackground,
                    style = LocalTypography.current.body1,
                )
            }
            FilledButton(
                onClick = onSendClick,
                text = stringResource(2132087315),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.medium),
            )
        }
    }
}

/**
 * A reduced form with the same layout pattern as KycFormContent but no representative section. The
 * registration number, tax ID, phone number and area-code callbacks are empty lambdas here, so
 * edits to those fields reach no caller. Sections are separated by a fixed 24.dp.
 */
@Composable
fun KycFormFields(
    state: UiState,
    areaCodeSelectorNavigator: AreaCodeHolder,
    onLastnameChanged: (String) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onBirthdateChanged: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onSelectCityZipCode: (String) -> Unit,
    onIbanChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSelectIdentityDocumentType: (String) -> Unit,
    onAddIdentityAttachmentClick: () -> Unit,
    onRemoveFrontIdentityAttachmentClick: () -> Unit,
    onRemoveBackIdentityAttachmentClick: () -> Unit,
    onAddBankStatementAttachmentClick: () -> Unit,
    onRemoveBankStatementAttachmentClick: () -> Unit,
    onIdentityDocumentRequirementsInfoClick: () -> Unit,
    onBankStatementRequirementsInfoClick: () -> Unit,
    onSendClick: () -> Unit,
    cityZipCOdeUIState: UiState2,
    onCityZipCodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (String) -> Unit,
    modifier: Modifier,
) {
    // Read once here and handed to FormErrorMessage, rather than having that function look it up
    // itself.
    val resources: Resources = currentResources()
    // The whole form scrolls as one column. rememberScrollState keeps the scroll position across
    // recompositions.
    Column(modifier.verticalScroll(rememberScrollState())) {
        IconButton(
            onClick = onCloseClicked,
            modifier = Modifier.align(Alignment.End),
            content = sectionLambda,
        )
        Column(Modifier.padding(horizontal = screenHorizontalPadding())) {
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(2132087160),
                style = LocalTypography.current.headline,
            )
            val sectionSpacing = 24.dp
            VerticalSpacer(sectionSpacing)
            Text(stringResource(2132087157))
            Text(stringResource(2132087158))
            KycFormFieldsStateful(
                state = state,
                areaCodeSelectorNavigator = areaCodeSelectorNavigator,
                onLastnameChanged = onLastnameChanged,
                onFirstnameChanged = onFirstnameChanged,
                onBirthdateChanged = onBirthdateChanged,
                onRegistrationNumberChange = {},
                onTaxIdChanged = {},
                onAddressChanged = onAddressChanged,
                onSelectCityZipCode = onSelectCityZipCode,
                onPhoneNumberChange = { _, _ -> },
                onPhoneAreaCodeSelected = {},
                onIbanChanged = onIbanChanged,
                cityZipCOdeUIState = cityZipCOdeUIState,
                onCityZipCodeChanged = onCityZipCodeChanged,
                onCityZipCodeSelected = onCityZipCodeSelected,
                modifier = Modifier.fillMaxWidth(),
            )
            VerticalSpacer(sectionSpacing)
            // Only the section itself animates. The spacers on either side stay in place, so when
            // it is hidden the two 24.dp spacers sit next to each other and leave 48.dp.
            androidx.compose.animation.AnimatedVisibility(visible = state.identityDocument.isVisible) {
                IdentityDocumentSection(
                    state,
                    onSelectIdentityDocumentType,
                    onAddIdentityAttachmentClick,
                    onRemoveFrontIdentityAttachmentClick,
                    onRemoveBackIdentityAttachmentClick,
                    onIdentityDocumentRequirementsInfoClick,
                )
            }
            VerticalSpacer(sectionSpacing)
            androidx.compose.animation.AnimatedVisibility(visible = state.bankStatement.isVisible) {
                BankStatementSection(
                    state,
                    onAddBankStatementAttachmentClick,
                    onRemoveBankStatementAttachmentClick,
                    onBankStatementRequirementsInfoClick,
                )
            }
            VerticalSpacer(sectionSpacing)
            // Whether the button is enabled and whether it shows a loading state come straight
            // from the state. This composable does no validation.
            FilledButton(
                onClick = onSendClick,
                text = stringResource(2132087183),
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isSendEnabled,
                isLoading = state.isSending,
            )
            VerticalSpacer(sectionSpacing)
            // FormErrorMessage is composed only while state.error is not null, apart from the exit
            // animation.
            androidx.compose.animation.AnimatedVisibility(visible = state.error != null) {
                FormErrorMessage(state, resources)
            }
            VerticalSpacer(sectionSpacing)
            LoadingOverlay()
            VerticalSpacer(sectionSpacing)
        }
    }
}

/**
 * isSubmitted is checked before showErrorScreen, so a submitted state shows the confirmation
 * screen even if the error flag is also set. Otherwise the form is shown, and here every field
 * callback is forwarded to KycFormFieldsStateful.
 */
@Composable
fun KycFormContent(
    state: UiState,
    areaCodeSelectorNavigator: AreaCodeHolder,
    onLastnameChanged: (String) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onBirthdateChanged: (String) -> Unit,
    onRegistrationNumberChange: (String) -> Unit,
    onTaxIdChanged: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onSelectCityZipCode: (String) -> Unit,
    onPhoneNumberChange: (String, String) -> Unit,
    onPhoneAreaCodeSelected: (String) -> Unit,
    onIbanChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSelectIdentityDocumentType: (String) -> Unit,
    onAddIdentityAttachmentClick: () -> Unit,
    onRemoveFrontIdentityAttachmentClick: () -> Unit,
    onRemoveBackIdentityAttachmentClick: () -> Unit,
    onAddBankStatementAttachmentClick: () -> Unit,
    onRemoveBankStatementAttachmentClick: () -> Unit,
    onIdentityDocumentRequirementsInfoClick: () -> Unit,
    onBankStatementRequirementsInfoClick: () -> Unit,
    onAddRepresentativeClick: () -> Unit,
    onRepresentativeFormAction: (Int, String) -> Unit,
    onSendClick: () -> Unit,
    onRepresentativeFormIdentityDocumentAction: (Int, String) -> Unit,
    zalreVikNavigation: ZalreVikNavigation,
    cityZipCodeUIState: UiState2,
    onCityZipCodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (String) -> Unit,
    modifier: Modifier,
) {
    // isPro picks between two title strings. It also hides the introductory text, which only
    // non-pro users see.
    val isConfirmAction: Boolean = state.isPro
    val resources: Resources = currentResources()
    if (state.isSubmitted) {
        FooterActions(onCloseClicked)
    } else {
        val isConfirmed: Boolean = state.showErrorScreen
        if (isConfirmed) {
            // The screen's action button calls onCloseClicked, the same callback as the close icon
            // on the form.
            ErrorScreen(
                modifier = Modifier.systemBarsPadding(),
                titleRes = 2132087170,
                descriptionRes = 2132087169,
                action = ErrorScreenAction(2132087168, onCloseClicked, 2),
            )
        } else {
            Column(modifier.verticalScroll(rememberScrollState())) {
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier.align(Alignment.End),
                    content = closeIconLambda,
                )
                Column(Modifier.padding(horizontal = screenHorizontalPadding())) {
                    VerticalSpacer(16.dp)
                    // The title and its trailing spacer appear only when shouldShowTitle returns
                    // true. Otherwise the fields start right after the 16.dp top spacer.
                    if (state.shouldShowTitle()) {
                        Text(
                            text = stringResource(if (isConfirmAction) 2132087291 else 2132087286),
                            style = LocalTypography.current.headline,
                        )
                        VerticalSpacer(Spacing.large)
                    }
                    if (!isConfirmAction) {
                        Text(stringResource(2132087205))
                        VerticalSpacer(Spacing.large)
                    }
                    // An extra paragraph shown only when the state asks for it. It has its own
                    // trailing spacer, so hiding it removes the gap as well.
                    if (state.showAdditionalInfo) {
                        Text(stringResource(2132087206))
                        VerticalSpacer(Spacing.large)
                    }
                    KycFormFieldsStateful(
                        state = state,
                        areaCodeSelectorNavigator = areaCodeSelectorNavigator,
                        onLastnameChanged = onLastnameChanged,
                        onFirstnameChanged = onFirstnameChanged,
                        onBirthdateChanged = onBirthdateChanged,
                        onRegistrationNumberChange = onRegistrationNumberChange,
                        onTaxIdChanged = onTaxIdChanged,
                        onAddressChanged = onAddressChanged,
                        onSelectCityZipCode = onSelectCityZipCode,
                        onPhoneNumberChange = onPhoneNumberChange,
                        onPhoneAreaCodeSelected = onPhoneAreaCodeSelected,
                        onIbanChanged = onIbanChanged,
                        cityZipCOdeUIState = cityZipCodeUIState,
                        onCityZipCodeChanged = onCityZipCodeChanged,
                        onCityZipCodeSelected = onCityZipCodeSelected,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    androidx.compose.animation.AnimatedVisibility(visible = state.identityDocument.isVisible) {
                        IdentityDocumentSection(
                            state,
                            onSelectIdentityDocumentType,
                            onAddIdentityAttachmentClick,
                            onRemoveFrontIdentityAttachmentClick,
                            onRemoveBackIdentityAttachmentClick,
                            onIdentityDocumentRequirementsInfoClick,
                        )
                    }
                    androidx.compose.animation.AnimatedVisibility(visible = state.bankStatement.isVisible) {
                        BankStatementSection(
                            state,
                            onAddBankStatementAttachmentClick,
                            onRemoveBankStatementAttachmentClick,
                            onBankStatementRequirementsInfoClick,
                        )
                    }
                    // Only this screen has the representative section. Its two action callbacks
                    // take an index together with a value.
                    androidx.compose.animation.AnimatedVisibility(visible = state.representative.isVisible) {
                        RepresentativeSection(
                            state,
                            areaCodeSelectorNavigator,
                            onRepresentativeFormAction,
                            onRepresentativeFormIdentityDocumentAction,
                        )
                    }
                    // Used both as the spacer before the legal caption and as IbanSection's top
                    // padding, so these two gaps are always equal.
                    val sectionSpacing = Spacing.large
                    VerticalSpacer(sectionSpacing)
                    Text(
                        text = stringResource(2132087256),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalColors.current.onBackground.dim1,
                        style = LocalTypography.current.caption,
                    )
                    // Link taps in this text are routed to zalreVikNavigation.openUrl.
                    IbanSection(
                        zalreVikNavigation,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = sectionSpacing),
                    )
                    androidx.compose.animation.AnimatedVisibility(visible = state.error != null) {
                        FormErrorMessage(state, resources)
                    }
                    VerticalSpacer(Spacing.extraLarge)
                    // spacedBy puts Spacing.medium between children. The explicit Spacing.small
                    // spacer adds to that gap rather than replacing it.
                    Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                        Text(
                            text = stringResource(2132087167),
                            color = LocalColors.current.onSurface.dim2,
                            style = LocalTypography.current.body2,
                        )
                        VerticalSpacer(Spacing.small)
                        // The add-representative button is composed only while the state allows
                        // adding one.
                        androidx.compose.animation.AnimatedVisibility(visible = state.canAddRepresentative) {
                            AddRepresentativeButton(state, onAddRepresentativeClick)
                        }
                        FilledButton(
                            onClick = onSendClick,
                            text = stringResource(2132087183),
                            modifier = Modifier.fillMaxWidth(),
                            style = ButtonIntent.Main,
                            enabled = state.isSendEnabled,
                            isLoading = state.isSending,
                        )
                    }
                    VerticalSpacer(sectionSpacing)
                }
            }
        }
    }
}

/**
 * Renders the field list in a fixed order with Spacing.large between fields. Most text fields
 * receive the change callback itself plus a second lambda that calls the same callback with the
 * value already in state. The only state held here is the area-code picker flag.
 */
@Composable
fun KycFormFieldsStateful(
    state: UiState,
    areaCodeSelectorNavigator: AreaCodeHolder,
    onLastnameChanged: (String) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onBirthdateChanged: (String) -> Unit,
    onRegistrationNumberChange: (String) -> Unit,
    onTaxIdChanged: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onSelectCityZipCode: (String) -> Unit,
    onPhoneNumberChange: (String, String) -> Unit,
    onPhoneAreaCodeSelected: (String) -> Unit,
    onIbanChanged: (String) -> Unit,
    cityZipCOdeUIState: UiState2,
    onCityZipCodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (String) -> Unit,
    modifier: Modifier,
) {
    val obfuscatedIban: ObfuscatedIbanState = state.obfuscatedIban
    val cityZipCode: CityZipCodeState = state.cityZipCode
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the picker open across configuration changes, where plain remember
    // would lose the flag.
    var showAreaCodeSelector by rememberSaveable { mutableStateOf(false) }
    // The selector is built from state.areaCodes. Its first lambda clears the flag, which removes
    // the selector on the next recomposition. The picked code goes to onPhoneAreaCodeSelected.
    if (showAreaCodeSelector) {
        androidx.camera.core.impl.z(
            AreaCodeHolder.createSelector(
                state.areaCodes,
                { showAreaCodeSelector = false },
                onPhoneAreaCodeSelected,
            ),
            false,
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        LastnameField(
            Modifier.fillMaxWidth(),
            state.lastname,
            { onLastnameChanged(state.lastname.value) },
            onLastnameChanged,
        )
        FirstnameField(
            Modifier.fillMaxWidth(),
            state.firstname,
            { onFirstnameChanged(state.firstname.value) },
            onFirstnameChanged,
        )
        // A single shared hint under both name fields, shown while either of them has an error.
        androidx.compose.animation.AnimatedVisibility(
            visible = state.firstname.hasError || state.lastname.hasError,
            content = errorSectionLambda,
        )
        // Receives the focus manager, and onBirthdateChanged is passed into two parameter slots.
        BirthdateField(
            state.birthdate,
            focusManager,
            onBirthdateChanged,
            Modifier.fillMaxWidth(),
            onBirthdateChanged,
        )
        RegistrationNumberField(
            Modifier.fillMaxWidth(),
            state.registrationNumber,
            { onRegistrationNumberChange(state.registrationNumber.value) },
            onRegistrationNumberChange,
        )
        TaxIdField(
            Modifier.fillMaxWidth(),
            state.taxId,
            { onTaxIdChanged(state.taxId.value) },
            onTaxIdChanged,
        )
        AddressField(
            state.address,
            state.isPro,
            { onAddressChanged(state.address.value) },
            onAddressChanged,
            Modifier.fillMaxWidth(),
        )
        val status = cityZipCode.status
        val selected: CityZipCode? = cityZipCode.selected
        val selectedLabel = selected?.label
        val label = stringResource(2132087232)
        // An error text is produced only when the request status is Error and the state holds an
        // error. Any other status, or a missing error, gives null, so the field shows no message.
        val errorMessage = if (cityZipCode.status == RequestStatus.Error) {
            cityZipCode.error?.let { textOf(it, LocalContext.current.resources) }
        } else {
            null
        }
        // The last lambda resends the label of the current selection through onSelectCityZipCode,
        // or an empty string if nothing is selected.
        CityZipCodeField(
            label,
            onSelectCityZipCode,
            cityZipCOdeUIState,
            onCityZipCodeChanged,
            onCityZipCodeSelected,
            Modifier.fillMaxWidth(),
            selectedLabel,
            cityZipCode.isLoading,
            status,
            false,
            errorMessage,
            { onSelectCityZipCode(state.cityZipCode.selected?.label.orEmpty()) },
        )
        // Tapping the area-code part sets showAreaCodeSelector, and the block at the top of this
        // function then composes the selector. Number edits go to onPhoneNumberChange with the
        // number and area code.
        PhoneNumberField(
            Modifier.fillMaxWidth(),
            state.phoneNumber,
            { showAreaCodeSelector = true },
            onPhoneNumberChange,
            { number, areaCode -> onPhoneNumberChange(number, areaCode) },
            state.phoneAreaCode,
        )
        IbanField(
            Modifier.fillMaxWidth(),
            state.iban,
            { onIbanChanged(state.iban.value) },
            onIbanChanged,
        )
        // The masked IBAN is shown only while the state marks it visible, in addition to the
        // editable IBAN field above.
        if (obfuscatedIban.isVisible) {
            ObfuscatedIbanField(null, obfuscatedIban.value, state.isPro)
        }
    }
}

/**
 * Stacks four centred requirement cards, each 256.dp wide with a 107.dp illustration and 8.dp
 * between cards. The first two share a title resource but have different subtitles. The last card
 * has no subtitle line.
 */
@Composable
fun DocumentPreviewSection(
    modifier: Modifier,
) {
    val cardWidth = 256.dp
    val illustrationHeight = 107.dp
    Column(modifier) {
        SectionTitle(
            stringResource(2132087273),
            Modifier
                .width(cardWidth)
                .align(Alignment.CenterHorizontally),
            stringResource(2132087277),
        ) {
            RequirementIllustration(height = illustrationHeight)
        }
        val spacing = 8.dp
        VerticalSpacer(spacing)
        SectionTitle(
            stringResource(2132087273),
            Modifier
                .width(cardWidth)
                .align(Alignment.CenterHorizontally),
            stringResource(2132087276),
        ) {
            RequirementIllustration(height = illustrationHeight)
        }
        VerticalSpacer(spacing)
        SectionTitle(
            stringResource(2132087268),
            Modifier
                .width(cardWidth)
                .align(Alignment.CenterHorizontally),
            stringResource(2132087271),
        ) {
            RequirementIllustration(height = illustrationHeight)
        }
        VerticalSpacer(spacing)
        SectionTitle(
            stringResource(2132087278),
            Modifier
                .width(cardWidth)
                .align(Alignment.CenterHorizontally),
        ) {
            RequirementIllustration(height = illustrationHeight)
        }
    }
}
