/*
 * Picks one of three modal layouts from the window size class and fills it with a title bar with a
 * close button, a snackbar host, the content and a support/main button pair.
 * NonDialogModalScaffold asks getScreenOrientation for the layout, reads the navigation bar
 * insets, and forwards the same slots to PhonePortraitScaffold, PhoneLandscapeScaffold or
 * DefaultScaffold. Each layout creates its own pinned top bar scroll behavior and attaches its
 * nested scroll connection to the outer container, so scrolling inside the content reaches the top
 * bar. The two phone layouts pass the navigation bar padding to their bottom bars, while
 * DefaultScaffold limits its width and places the buttons itself.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.dialog.ModalDefault
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.LocalWindowSizeClass
import com.fenlelia.spark.tokens.bodyWidth

/**
 * Upper bound for the DefaultScaffold column width; the lower bound is the outlined text field
 * minimum width.
 */
private val MaxWidth = 560.dp

/**
 * This composable can be used to create modals that are not based on the [com.fenlelia.spark.components.dialog.ModalScaffold].
 * It picks a portrait, landscape or default layout depending on the window size class,
 * and passes the navigationBars' insets to the bottom bar of the phone layouts.
 */
@ExperimentalSparkApi
@Deprecated(
    message = "Use [NonDialogModalScaffold] instead as this component doesn't respect Spark specifications" +
        "on modals layouts and behaviors.",
    replaceWith = ReplaceWith(
        "ModalScaffold(onClose, modifier, contentPadding, snackbarHost, mainButton, supportButton, title, actions, content)",
        "com.fenlelia.spark.components.dialog.ModalScaffold"
    ),
    level = DeprecationLevel.WARNING
)
@Composable
internal fun NonDialogModalScaffold(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ModalDefault.dialogPadding,
    snackbarHost: @Composable () -> Unit = {},
    mainButton: @Composable (modifier: Modifier) -> Unit = {},
    supportButton: @Composable (modifier: Modifier) -> Unit = {},
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {

    // Computed once per composition, so the branch below switches layouts when the size class
    // changes.
    val screenOrientation = getScreenOrientation()
    // Read here and passed down, so both phone layouts get the same insets; DefaultScaffold is not
    // given them.
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues()

    // For example, a Compact width gives PORTRAIT, and a Medium width with a Compact height gives
    // LANDSCAPE.
    when (screenOrientation) {
        ScreenOrientation.PORTRAIT -> {
            PhonePortraitScaffold(
                modifier = modifier,
                onClose = onClose,
                navigationBarPadding = navigationBarPadding,
                title = title,
                actions = actions,
                mainButton = mainButton,
                supportButton = supportButton,
                contentPadding = contentPadding,
                snackbarHost = snackbarHost,
                content = content
            )
        }
        ScreenOrientation.LANDSCAPE -> {
            // No illustration is passed, so it stays null and the landscape row holds only the
            // content box.
            PhoneLandscapeScaffold(
                modifier = modifier,
                onClose = onClose,
                navigationBarPadding = navigationBarPadding,
                title = title,
                actions = actions,
                mainButton = mainButton,
                supportButton = supportButton,
                contentPadding = contentPadding,
                snackbarHost = snackbarHost,
                content = content
            )
        }
        else -> {
            // Reached only for OTHER, which getScreenOrientation returns when the width class is
            // none of Compact, Medium or Expanded.
            DefaultScaffold(
                modifier = modifier,
                onClose = onClose,
                title = title,
                actions = actions,
                mainButton = mainButton,
                supportButton = supportButton,
                contentPadding = contentPadding,
                snackbarHost = snackbarHost,
                content = content
            )
        }
    }
}

@Composable
internal fun DefaultScaffold(
    onClose: () -> Unit,
    contentPadding: PaddingValues,
    snackbarHost: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    mainButton: @Composable (modifier: Modifier) -> Unit = {},
    supportButton: @Composable (modifier: Modifier) -> Unit = {},
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    // The same behavior object has to go to both nestedScroll and TopAppBar; otherwise the bar
    // would not see the content's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // A Surface with no shape is used instead of a Scaffold, so there is no inner padding and the
    // column sizes itself.
    Surface(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        shape = SparkTheme.shapes.none
    ) {
        // sizeIn sets no fill, so the column wraps its children, with a width held between the
        // text field minimum and 560dp.
        Column(
            modifier = Modifier
                .sizeIn(
                    minWidth = OutlinedTextFieldDefaults.MinWidth,
                    maxWidth = MaxWidth
                )
        ) {
            // Top Bar
            TopAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                navigationIcon = {
                    CloseIconButton(onClose = onClose)
                },
                actions = actions,
                scrollBehavior = scrollBehavior
            )
            // Snackbar host
            snackbarHost()
            // content
            Box(
                modifier = Modifier.weight(1f, fill = false),
                contentAlignment = Alignment.TopStart
            ) {
                // Without a Scaffold there is no inner padding, so contentPadding is handed
                // straight to the content.
                content(contentPadding)
            }

            // Main Button in right, Support Button in Left
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 76.dp)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                verticalAlignment = Alignment.Top
            ) {
                // Support is emitted first so it sits to the left of the main button; both get a
                // plain Modifier.
                supportButton(Modifier)
                mainButton(Modifier)
            }
        }
    }
}

@Composable
internal fun PhonePortraitScaffold(
    onClose: () -> Unit,
    navigationBarPadding: PaddingValues,
    contentPadding: PaddingValues,
    snackbarHost: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    mainButton: @Composable (modifier: Modifier) -> Unit = {},
    supportButton: @Composable (modifier: Modifier) -> Unit = {},
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Unlike DefaultScaffold, this layout fills the whole window.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                navigationIcon = {
                    CloseIconButton(onClose = onClose)
                },
                actions = actions,
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            Surface {
                // The navigation bar padding goes to the bottom bar, not to the Scaffold content
                // insets.
                PhonePortraitBottomBar(
                    navigationBarPadding = navigationBarPadding,
                    mainButton = mainButton,
                    supportButton = supportButton
                )
            }
        },
        snackbarHost = snackbarHost,
        contentWindowInsets = WindowInsets(0.dp)
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .bodyWidth()
                .padding(paddingValues = innerPadding)
        ) {
            // innerPadding, applied on the Column above, keeps the content clear of the top and
            // bottom bars. The content itself receives only contentPadding.
            content(contentPadding)
        }
    }
}

@Composable
internal fun PhoneLandscapeScaffold(
    onClose: () -> Unit,
    navigationBarPadding: PaddingValues,
    contentPadding: PaddingValues,
    snackbarHost: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes illustration: Int? = null,
    mainButton: @Composable (modifier: Modifier) -> Unit = {},
    supportButton: @Composable (modifier: Modifier) -> Unit = {},
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    illustrationContentScale: ContentScale = ContentScale.Fit,
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // contentWindowInsets is not set here, so the Scaffold's default insets go into innerPadding.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                navigationIcon = {
                    CloseIconButton(onClose = onClose)
                },
                actions = actions,
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            Surface {
                PhoneLandscapeBottomBar(
                    navigationBarPadding = navigationBarPadding,
                    supportButton = supportButton,
                    mainButton = mainButton
                )
            }
        },
        snackbarHost = snackbarHost
    ) { innerPadding ->
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = contentPadding),
            horizontalArrangement = Arrangement.spacedBy(Layout.gutter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no illustration the row holds only the content box, which then takes the full
            // width.
            illustration?.let {
                // Weights of 0.8 and 1 split the width left after the gutter. For example, 900dp
                // gives 400dp to the illustration box and 500dp to the content.
                Box(
                    modifier = Modifier.weight(0.8f),
                    contentAlignment = Alignment.Center
                ) {
                    // The image fills 80% of its box, 320dp in the example above, and is centred
                    // there. It has a null contentDescription, so it is treated as decorative.
                    Illustration(
                        modifier = Modifier.fillMaxWidth(0.8f),
                        drawableRes = illustration,
                        contentScale = illustrationContentScale,
                        contentDescription = null
                    )
                }
            }
            // fillMaxHeight makes the content start at the top of the row, even though the row
            // centres its children vertically.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                content(innerPadding)
            }
        }
    }
}

/**
 * Every caller in this file omits contentDescription, so the close icon is announced with no
 * label.
 */
@Composable
internal fun CloseIconButton(
    contentDescription: String? = null,
    onClose: () -> Unit
) {
    IconButton(onClick = onClose) {
        Icon(
            sparkIcon = SparkIcons.close,
            modifier = Modifier
                .size(size = IconSize.Small.size),
            contentDescription = contentDescription
        )
    }
}

/**
 * The default reads LocalWindowSizeClass, so it has to be called inside composition under a
 * provider of that local. A caller can pass a size class explicitly instead.
 */
@Composable
internal fun getScreenOrientation(
    windowSizeClass: WindowSizeClass = LocalWindowSizeClass.current
): ScreenOrientation {
    val widthSizeClass = windowSizeClass.widthSizeClass
    val heightSizeClass = windowSizeClass.heightSizeClass
    val orientation = when {
        // expanded is greater than 840dp: tablet landscape, foldable open, desktop...
        widthSizeClass == WindowWidthSizeClass.Expanded -> ScreenOrientation.LANDSCAPE
        // medium is between 600dp and 839dp: tablet landscape, tablet portrait,
        // foldable collapsed, phone landscape
        widthSizeClass == WindowWidthSizeClass.Medium -> {
            // a medium height is considered portrait,
            // any other height is landscape
            if (heightSizeClass == WindowHeightSizeClass.Medium) {
                // Only a Medium width combined with a Medium height counts as portrait. Medium
                // width with a Compact or Expanded height gives LANDSCAPE.
                ScreenOrientation.PORTRAIT
            } else {
                ScreenOrientation.LANDSCAPE
            }
        }

        // compact is less than 600dp: phone portrait, phone landscape, foldable collapsed
        widthSizeClass == WindowWidthSizeClass.Compact -> ScreenOrientation.PORTRAIT
        else -> ScreenOrientation.OTHER
    }
    return orientation
}
