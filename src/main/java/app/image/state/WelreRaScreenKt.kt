/*
 * Builds the Compose screens of an image-upload flow: a chooser for camera or gallery, a
 * confirmation screen that previews the picked image, a hosted fragment, and a top bar with a
 * thumbnail. WelreRaNavHost routes between three string destinations and passes the same flags and
 * callbacks down to each screen. The image is never held here; every preview reads it through the
 * imageUriState lambda, taking filePath first and falling back to uri. The confirmation screen
 * picks a side-by-side or a stacked layout from the window width, and both layouts end in
 * UploadStatePanel, which switches on the upload state.
 */
package app.image.state

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import button.FilledButton
import button.OutlinedButton
import button.TonalButton
import com.fenlelia.features.welrera.R
import com.fenlelia.features.welrera.WelreRaNavBarState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.internal.measurement.B1_2
import design.ResourceText
import design.Spacing
import fragment.FragmentContainer
import com.fenlelia.spark.components.icons.IconSize
import iconset.AppIcons
import icons.AppIcon
import image.ResourceImage
import image.UriImage
import resources.annotatedStringResource
import sheet.SheetLayout
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import text.AppText
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import topbar.TopBar
import upload.UploadError
import upload.UploadIdle
import upload.UploadLoading
import upload.UploadState
import upload.UploadSuccess

/**
 * Draws a 130dp tall bordered, clickable card with an icon above a centred label; labelResId is
 * the modifier the chain starts from, height is the click callback, width is the label text and
 * uriState is the icon drawn.
 */
@Composable
fun ImageChoiceItem(
    labelResId: Modifier,
    height: () -> Unit,
    width: String,
    uriState: AppIcon
) {
    val shapes = LocalAppShapes.current
    val colors = LocalAppColors.current
    Box(
        modifier = labelResId
            .fillMaxWidth()
            .height(130.dp)
            .clip(shapes.medium)
            .border(1.dp, colors.primary, shapes.medium)
            .clickable { height() },
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            B1_2.b(uriState, null, tint = colors.content, size = IconSize.Large)
            AppText(
                width,
                color = colors.content,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.label
            )
        }
    }
}

/**
 * Shows or hides content in a Column with a vertical fade and expand; when enter is false both
 * transitions are None, so the content appears and disappears at once. exit is the modifier handed
 * to AnimatedVisibility.
 */
@Composable
fun ColumnScope.AnimatedVisibilityPanel(
    visible: Boolean,
    enter: Boolean,
    exit: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible,
        exit,
        if (enter) fadeIn() + expandVertically() else EnterTransition.None,
        if (enter) fadeOut() + shrinkVertically() else ExitTransition.None
    ) {
        content()
    }
}

/**
 * Row counterpart of AnimatedVisibilityPanel that expands and shrinks horizontally, so the side
 * panel slides in from the edge rather than pushing content down.
 */
@Composable
fun RowScope.AnimatedFadePanel(
    visible: Boolean,
    enter: Boolean,
    exit: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible,
        exit,
        if (enter) fadeIn() + expandHorizontally() else EnterTransition.None,
        if (enter) fadeOut() + shrinkHorizontally() else ExitTransition.None
    ) {
        content()
    }
}

/**
 * Despite the callback name, nothing here reacts to a click: onGloballyPositioned hands the text's
 * LayoutCoordinates to onImageClicked each time its layout position is reported.
 */
@Composable
fun ImageLayoutWithListener(
    modifier: Modifier = Modifier,
    onImageClicked: (LayoutCoordinates) -> Unit
) {
    AppText(
        annotatedStringResource(2132090527),
        modifier.onGloballyPositioned { onImageClicked(it) },
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.body
    )
}

/**
 * Side-by-side confirmation layout: a scrolling column holds the header, the image and the tips
 * panel, and a separate bottom panel with the actions and upload state is laid over it at the
 * bottom of the Box. Both panels measure themselves with onGloballyPositioned and store pixel
 * heights in state, which drive the image height and a spacer at the end of the scroll content.
 */
@Composable
fun UploadContentWithProgress(
    expanded: Boolean,
    isLoading: Boolean,
    closeIcon: Int,
    confirmIcon: Int,
    imageUriState: () -> ImageUriStateData,
    onCloseClicked: () -> Unit,
    onCropClicked: () -> Unit,
    uploadState: UploadState,
    onConfirmationClicked: () -> Unit,
    modifier: Modifier
) {
    val largeSpacing = Spacing.large
    Box(modifier.padding(largeSpacing)) {
        val density = LocalDensity.current
        // Height of the bottom panel, kept free at the end of the scrolling content
        val bottomPanelHeight = remember { mutableIntStateOf(0) }
        val bottomPanelHeightDp = with(density) { bottomPanelHeight.intValue.toDp() }
        // Scrolling lets the tips and header stay reachable on short windows, while the bottom
        // panel outside this Column stays pinned.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            val showHeader = !expanded
            // Header and side panels show only while not expanded; isLoading only decides whether
            // showing and hiding is animated.
            AnimatedVisibilityPanel(showHeader, isLoading) {
                ProgressIndicator(Modifier)
            }
            Row(
                Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Height of the side panel; the image takes the same height
                val sidePanelHeight = remember { mutableIntStateOf(0) }
                val sidePanelHeightDp = with(density) { sidePanelHeight.intValue.toDp() }
                // The image has no height of its own; it takes the measured height of the tips
                // panel. On the first frame sidePanelHeight is still 0, so the image is 0dp tall
                // until layout reports the panel and the state change recomposes.
                ChosenImage(confirmIcon, closeIcon, Modifier.weight(1f).height(sidePanelHeightDp)) {
                    // Reading the state inside the lambda defers it to ChosenImage; a null
                    // filePath falls back to uri, and if both are null the image gets null.
                    imageUriState().let { it.filePath ?: it.uri }
                }
                AnimatedFadePanel(showHeader, isLoading) {
                    // Measures the wrapping Box rather than ImageTips, so the stored height
                    // includes nothing added by the fade panel itself.
                    Box(Modifier.onGloballyPositioned { sidePanelHeight.intValue = it.size.height }) {
                        ImageTips(stringResource(2132090534), LocalAppTypography.current.title)
                    }
                }
            }
            // Reserves space equal to the overlaid bottom panel, so the last scrolled content can
            // be lifted above it instead of staying hidden underneath. Before the first
            // measurement this spacer is 0dp.
            VerticalSpacer(bottomPanelHeightDp)
        }
        // Overlay panel aligned to the bottom of the Box; its top corners are rounded and its
        // bottom corners squared so it sits flush against the screen edge.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    LocalAppColors.current.background,
                    LocalAppShapes.current.large.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
                )
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { bottomPanelHeight.intValue = it.size.height }
        ) {
            VerticalSpacer(largeSpacing)
            AnimatedVisibilityPanel(!expanded, isLoading) {
                ImageActions(Modifier, onCloseClicked, onCropClicked)
            }
            UploadStatePanel(uploadState, onConfirmationClicked)
        }
    }
}

/**
 * Stacked confirmation layout for narrow windows: header, a square image area, the actions and the
 * upload state follow one another in a single Column without scrolling or overlay measurement.
 */
@Composable
fun UploadContentWithoutProgress(
    expanded: Boolean,
    isLoading: Boolean,
    closeIcon: Int,
    confirmIcon: Int,
    imageUriState: () -> ImageUriStateData,
    onCloseClicked: () -> Unit,
    onCropClicked: () -> Unit,
    uploadState: UploadState,
    onConfirmationClicked: () -> Unit,
    modifier: Modifier
) {
    val mediumSpacing = Spacing.medium
    Column(modifier.padding(vertical = mediumSpacing)) {
        val showHeader = !expanded
        AnimatedVisibilityPanel(showHeader, isLoading) {
            ProgressIndicator(Modifier)
        }
        // aspectRatio(1f) makes the image area square, using the full available width as both
        // sides.
        Box(Modifier.aspectRatio(1f).wrapContentWidth(Alignment.CenterHorizontally)) {
            // Only when expanded does the image fill the square; otherwise it takes its own size
            // and is centred.
            val imageModifier = if (expanded) Modifier.fillMaxSize(1f) else Modifier
            ChosenImage(confirmIcon, closeIcon, imageModifier.align(Alignment.Center)) {
                imageUriState().let { it.filePath ?: it.uri }
            }
            // When expanded, a strip of mediumSpacing height with top-rounded corners in the
            // background colour is laid over the bottom of the image, so the panels below look as
            // if they curve over the picture.
            if (expanded) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(mediumSpacing)
                        .background(
                            LocalAppColors.current.background,
                            LocalAppShapes.current.large.copy(
                                bottomEnd = CornerSize(0.dp),
                                bottomStart = CornerSize(0.dp)
                            )
                        )
                        .align(Alignment.BottomCenter)
                )
            }
        }
        AnimatedVisibilityPanel(showHeader, isLoading) {
            ImageActions(Modifier, onCloseClicked, onCropClicked)
        }
        UploadStatePanel(uploadState, onConfirmationClicked)
    }
}

@Composable
fun ProgressIndicator(
    modifier: Modifier
) {
    // Shows a resource text in subtitle style; the two-argument trailing callback has an empty
    // body, so nothing happens through it.
    ResourceText(2132090556, modifier, LocalAppTypography.current.subtitle) { _, _ -> }
}

/**
 * Draws a small icon on a rounded background beside a line of secondary text; onClick is the icon
 * drawn, navigationTrackingId is the text and navControllerInstance is the row modifier. No click
 * handling is attached.
 */
@Composable
fun ActionButton(
    onClick: AppIcon,
    navigationTrackingId: AnnotatedString,
    navControllerInstance: Modifier = Modifier
) {
    Row(navControllerInstance) {
        val colors = LocalAppColors.current
        B1_2.b(
            onClick,
            null,
            Modifier.padding(Spacing.small).background(colors.iconBackground, LocalAppShapes.current.small),
            colors.iconTint,
            IconSize.Small
        )
        val mediumSpacing = Spacing.medium
        HorizontalSpacer(mediumSpacing)
        AppText(
            navigationTrackingId,
            Modifier.padding(top = mediumSpacing),
            color = colors.textSecondary,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Scrollable help content: a title, two pairs of example images with captions and a full-width
 * outlined button that calls onDismiss. closeIcon is the modifier the button's chain starts from.
 */
@Composable
fun ErrorDialog(
    closeIcon: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    val largeSpacing = Spacing.large
    Column(
        Modifier.padding(largeSpacing).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        AppText(
            stringResource(2132090534),
            Modifier.align(Alignment.Start),
            style = LocalAppTypography.current.title
        )
        // The first resource is passed as goodImage and the second as badImage; ExampleImages
        // draws them in the opposite order, so the bad example appears on the left.
        ExampleImages(2131231930, 2131231931, stringResource(2132090531))
        VerticalSpacer(largeSpacing)
        ExampleImages(2131231932, 2131231933, stringResource(2132090532))
        OutlinedButton(
            onDismiss,
            stringResource(2132090530),
            closeIcon.fillMaxWidth().padding(vertical = largeSpacing),
            ButtonSize.Medium,
            style = ButtonIntent.Support
        )
    }
}

/**
 * Chooser sheet with a camera card, a gallery card and an info banner laid out with medium spacing
 * between them.
 */
@Composable
fun ChooserScreen(
    cameraEnabled: Boolean,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onEnterChooser: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so onEnterChooser runs once each time this screen enters composition, for
    // example when navigation brings it back, not on every recomposition.
    LaunchedEffect(Unit) {
        onEnterChooser()
    }
    SheetLayout(
        modifier = modifier.fillMaxWidth().padding(Spacing.large),
        header = { ProgressIndicator(Modifier) }
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            // When cameraEnabled is false the camera card is left out and the gallery card moves
            // to the top.
            if (cameraEnabled) {
                ImageChoiceItem(
                    Modifier,
                    onCameraClicked,
                    stringResource(R.string.search_by_image_camera),
                    AppIcons.Camera
                )
            }
            ImageChoiceItem(
                Modifier,
                onGalleryClicked,
                stringResource(R.string.search_by_image_gallery),
                AppIcons.Gallery
            )
            InfoBanner(Modifier, onInfoClicked)
        }
    }
}

/**
 * Calls onEnterConfirmation once per entry into composition, then chooses a layout from the window
 * width and passes the upload state through unchanged.
 */
@Composable
fun ConfirmationScreen(
    isLoading: Boolean,
    expanded: Boolean,
    imageUriState: () -> ImageUriStateData,
    onCloseClicked: () -> Unit,
    onCropClicked: () -> Unit,
    onEnterConfirmation: () -> Unit,
    uploadState: UploadState,
    onConfirmationClicked: () -> Unit,
    modifier: Modifier
) {
    LaunchedEffect(Unit) {
        onEnterConfirmation()
    }
    // The same inset is passed as both the corner percentage and the padding of ChosenImage:
    // expanded gives 0, so square corners and no padding; otherwise 16, so 16dp of padding and
    // corners rounded to 16 percent of the shorter side.
    val inset = if (expanded) 0 else 16
    // Windows at least 600dp wide get the side-by-side layout; narrower ones, such as typical
    // portrait phones, get the stacked layout.
    if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
        UploadContentWithProgress(
            expanded, isLoading, inset, inset, imageUriState, onCloseClicked, onCropClicked, uploadState,
            onConfirmationClicked, modifier
        )
    } else {
        UploadContentWithoutProgress(
            expanded, isLoading, inset, inset, imageUriState, onCloseClicked, onCropClicked, uploadState,
            onConfirmationClicked, modifier
        )
    }
}

/**
 * Bottom action area whose content depends on the upload state, on a background with rounded top
 * corners and large bottom padding.
 */
@Composable
fun UploadStatePanel(
    uploadState: UploadState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val largeSpacing = Spacing.large
    Box(
        modifier
            .fillMaxWidth()
            .background(
                LocalAppColors.current.background,
                LocalAppShapes.current.large.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
            )
            .padding(bottom = largeSpacing),
        contentAlignment = Alignment.Center
    ) {
        // Idle shows the send button, Loading a looping animation, Success nothing at all, and
        // Error a message with a retry button. Both buttons call the same onClick, so a retry goes
        // through the same confirmation path as the first attempt.
        when (uploadState) {
            is UploadIdle -> {
                FilledButton(
                    onClick,
                    stringResource(2132090526),
                    Modifier.fillMaxWidth().padding(horizontal = largeSpacing),
                    style = ButtonIntent.Info
                )
            }
            is UploadLoading -> {
                // The composition is loaded from a raw resource and remembered, so recompositions
                // during loading do not reload it; until it is ready the animation has nothing to
                // draw.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2132017180))
                LottieAnimation(
                    composition,
                    Modifier.height(48.dp),
                    iterations = LottieConstants.IterateForever
                )
            }
            is UploadSuccess -> Unit
            is UploadError -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AppText(
                        stringResource(2132090561),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.bodyBold
                    )
                    VerticalSpacer(16.dp)
                    // The Refresh icon and Support intent set the retry apart from the Info-styled
                    // send button in the Idle state.
                    FilledButton(
                        onClick,
                        stringResource(2132090558),
                        Modifier.fillMaxWidth().padding(horizontal = largeSpacing),
                        style = ButtonIntent.Support,
                        icon = AppIcons.Refresh
                    )
                }
            }
        }
    }
}

/**
 * Titled list of three tip rows separated by medium spacing; the title style is passed in, so
 * callers can size the heading.
 */
@Composable
fun ImageTips(
    title: String,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    Column(modifier.padding(vertical = Spacing.large)) {
        AppText(title, style = style)
        val mediumSpacing = Spacing.medium
        VerticalSpacer(mediumSpacing)
        ActionButton(AppIcon(2131232081), annotatedStringResource(2132090537))
        VerticalSpacer(mediumSpacing)
        ActionButton(AppIcons.Info, annotatedStringResource(2132090538))
        VerticalSpacer(mediumSpacing)
        ActionButton(AppIcon(2131232267), annotatedStringResource(2132090539))
    }
}

/**
 * Nav host with three string routes that starts on the chooser. All flags and callbacks arrive
 * from the caller and are forwarded unchanged; the host keeps no state of its own beyond the
 * controller's back stack.
 */
@Composable
fun WelreRaNavHost(
    navController: NavHostController,
    isLoading: Boolean,
    expanded: Boolean,
    cameraEnabled: Boolean,
    uploadState: UploadState,
    imageUriState: () -> ImageUriStateData,
    fragmentBuilder: (Long) -> Unit,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onConfirmationClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onCropClicked: () -> Unit,
    onEnterConfirmation: () -> Unit,
    onEnterChooser: () -> Unit,
    modifier: Modifier
) {
    // All four transitions are None, so switching screens is instant and any motion comes only
    // from the panels inside each screen.
    NavHost(
        navController = navController,
        startDestination = "ChooserContent",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        composable("ChooserContent") {
            ChooserScreen(cameraEnabled, onCameraClicked, onGalleryClicked, onInfoClicked, onEnterChooser, modifier)
        }
        composable("ConfirmationContent") {
            ConfirmationScreen(
                isLoading, expanded, imageUriState, onCloseClicked, onCropClicked, onEnterConfirmation,
                uploadState, onConfirmationClicked, modifier
            )
        }
        composable("FragmentContent") {
            // The fragment route always passes the fixed container id 0 to the builder.
            FragmentHost(0L, fragmentBuilder, modifier)
        }
    }
}

/**
 * Draws the picked image inside a padded box with a vertical gradient background and corners
 * rounded by cornerPercent. The Uri comes through a lambda, so it is read when this composable
 * runs rather than by the caller.
 */
@Composable
fun ChosenImage(
    cornerPercent: Int,
    padding: Int,
    modifier: Modifier,
    imageChosenUri: () -> Uri?
) {
    Box(modifier) {
        val colors = LocalAppColors.current
        Box(
            Modifier
                .padding(padding.dp)
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(listOf(colors.gradientStart, colors.gradientEnd)),
                    RoundedCornerShape(cornerPercent)
                )
        ) {
            // FillHeight scales the image to the box height and keeps its aspect ratio, so a wide
            // image can be wider than the box and a tall one leaves the gradient showing at the
            // sides.
            UriImage(
                imageChosenUri(),
                null,
                Modifier.fillMaxSize().align(Alignment.Center),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

/**
 * Two equal-width tonal buttons, crop and close, with large spacing between them and below them.
 */
@Composable
fun ImageActions(
    modifier: Modifier,
    onCloseClicked: () -> Unit,
    onCropClicked: () -> Unit
) {
    val largeSpacing = Spacing.large
    Row(
        modifier.padding(bottom = largeSpacing),
        horizontalArrangement = Arrangement.spacedBy(largeSpacing)
    ) {
        TonalButton(
            onCropClicked,
            stringResource(2132090554),
            Modifier.weight(1f),
            ButtonSize.Medium,
            style = ButtonIntent.Support,
            icon = AppIcon(2131232081)
        )
        TonalButton(
            onCloseClicked,
            stringResource(2132090555),
            Modifier.weight(1f),
            ButtonSize.Medium,
            style = ButtonIntent.Support,
            icon = AppIcons.Close
        )
    }
}

/**
 * Hosts a fragment container filling the available space; the container's three callback arguments
 * are ignored, and fragmentBuilder is called with containerId each time the container calls back.
 */
@Composable
fun FragmentHost(
    containerId: Long,
    fragmentBuilder: (Long) -> Unit,
    modifier: Modifier
) {
    FragmentContainer(modifier.fillMaxSize()) { _, _, _ ->
        fragmentBuilder(containerId)
    }
}

/**
 * Top bar whose title pairs the image thumbnail with the navigation state's title; the back arrow
 * calls backHandler and the close icon calls quitHandler.
 */
@Composable
fun WelreRaTopBar(
    navigationState: WelreRaNavBarState,
    imageUriState: () -> ImageUriStateData,
    backHandler: () -> Unit,
    quitHandler: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        TopBar(
            title = { TopBarTitle(imageUriState, navigationState.title) },
            modifier = Modifier,
            navigationIcon = {
                Box(Modifier.clickable(onClick = backHandler)) {
                    B1_2.b(AppIcons.ArrowBack, null, size = IconSize.Medium)
                }
            },
            actions = {
                Box(Modifier.clickable(onClick = quitHandler)) {
                    B1_2.b(AppIcons.Close, null, size = IconSize.Medium)
                }
            }
        )
    }
}

/**
 * Row with an info icon beside a bold message and an underlined link in the primary colour; only
 * the link text is clickable, and it calls onClick.
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(modifier) {
        val colors = LocalAppColors.current
        val smallSpacing = Spacing.small
        Box(
            Modifier
                .clip(LocalAppShapes.current.small)
                .background(colors.iconBackground, RectangleShape)
                .padding(smallSpacing)
        ) {
            B1_2.b(AppIcons.Info, null, size = IconSize.Small)
        }
        HorizontalSpacer(Spacing.medium)
        Column {
            val typography = LocalAppTypography.current
            AppText(annotatedStringResource(2132090543), style = typography.bodyBold)
            VerticalSpacer(smallSpacing)
            AppText(
                stringResource(2132090540),
                Modifier.clickable(onClick = onClick),
                color = colors.primary,
                textDecoration = TextDecoration.Underline,
                style = typography.body
            )
        }
    }
}

/**
 * Title row with an optional thumbnail in front of the text; if the image fails to load, the
 * thumbnail and its spacer are removed and only the text remains.
 */
@Composable
fun TopBarTitle(
    imageUriState: () -> ImageUriStateData,
    title: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The thumbnail is hidden once it fails to load
        val showImage = remember { mutableStateOf(true) }
        if (showImage.value) {
            val state = imageUriState()
            // Prefers filePath over uri, the same order the confirmation screen's previews use.
            val uri = state.filePath ?: state.uri
            UriImage(
                uri,
                null,
                Modifier.size(IconSize.ExtraLarge.size).clip(LocalAppShapes.current.medium),
                error = { SideEffect { showImage.value = false } },
                contentScale = ContentScale.Fit
            )
            HorizontalSpacer(Spacing.medium)
        }
        AppText(title)
    }
}

/**
 * Draws a bad and a good example side by side, centred in the parent Column, with the caption
 * centred below them.
 */
@Composable
fun ColumnScope.ExampleImages(
    goodImage: Int,
    badImage: Int,
    caption: String
) {
    Row(
        Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(Spacing.large)
    ) {
        ExampleImage(badImage, isGood = false)
        ExampleImage(goodImage, isGood = true)
    }
    AppText(
        caption,
        Modifier.align(Alignment.CenterHorizontally),
        style = LocalAppTypography.current.bodyBold
    )
}

/**
 * Example tile: an 85dp image at the top of a 99dp box with a 28dp pill badge at the bottom,
 * showing a check in the success colour when isGood and a cross in the primary text colour
 * otherwise.
 */
@Composable
fun ExampleImage(
    image: Int,
    modifier: Modifier = Modifier,
    isGood: Boolean
) {
    Box(modifier.height(99.dp)) {
        val shapes = LocalAppShapes.current
        ResourceImage(image, null, Modifier.size(85.dp).align(Alignment.TopCenter).clip(shapes.small))
        val colors = LocalAppColors.current
        // The image ends at 85dp and the badge starts at 99 − 28 = 71dp, so the badge overlaps the
        // lower 14dp of the image; the background colour behind it keeps the icon readable over
        // the picture.
        Box(
            Modifier
                .size(28.dp)
                .align(Alignment.BottomCenter)
                .background(colors.background, shapes.pill)
        ) {
            val icon = if (isGood) AppIcons.Check else AppIcons.Cross
            val tint = if (isGood) colors.success else colors.textPrimary
            B1_2.b(icon, null, Modifier.align(Alignment.Center), tint, IconSize.Medium)
        }
    }
}
