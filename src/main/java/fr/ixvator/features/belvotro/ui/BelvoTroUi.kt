/*
 * Shows a full-screen promotional prompt built with Compose: an illustration, a title, a
 * description that can include an ad count, and a bottom bar with a submit button and an ignore
 * button. BelvoTroUi wraps the content in a Scaffold. Content picks a side-by-side or stacked
 * layout from the window height class. Description builds one styled sentence whose middle part
 * depends on the AdCountState it receives. Taps are only passed up through the onSubmit and
 * onIgnored callbacks, so the screen keeps no state of its own.
 */
package fr.ixvator.features.belvotro.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.belvotro.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import java.text.NumberFormat
import java.util.Locale

/**
 * The ignore button carries this tag so tests can locate it; together with testTagsAsResourceId it
 * is also exposed as a resource id to UI Automator-style tools.
 */
const val IGNORE_BUTTON_TEST_TAG = "ignore_button_test_tag"

/**
 * Both the up arrow in the top bar and the ignore button call onIgnored, so leaving by navigation
 * and declining are the same event for the caller. The modifier parameter is not applied to the
 * Scaffold, which uses its own fresh Modifier, but is forwarded to the inner Content layout.
 */
@Composable
internal fun BelvoTroUi(
    adCountState: BelvoTroViewModel.AdCountState,
    onSubmit: () -> Unit,
    onIgnored: () -> Unit,
    screenSize: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    UpNavigationIcon(onClick = onIgnored)
                }
            )
        },
        bottomBar = {
            Buttons(
                onSubmit = onSubmit,
                onIgnored = onIgnored
            )
        }
    ) { innerPadding ->
        ModalColumnContent(
            innerPadding = innerPadding,
            modifier = Modifier.fillMaxSize()
        ) {
            Content(adCountState, screenSize, modifier)
        }
    }
}

@Composable
private fun Content(
    adCountState: BelvoTroViewModel.AdCountState,
    screenSize: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    // A compact height, such as a phone in landscape, puts the picture beside the text to save
    // vertical space; every other height class stacks them.
    if (screenSize.heightSizeClass == WindowHeightSizeClass.Compact) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FrancePicture()

            HorizontalSpacer(width = 24.dp)

            TextContent(adCountState = adCountState)
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When stacked, the picture takes half the available width, gets 32dp of padding above
            // and below, and is centred, while the text below stays start-aligned.
            FrancePicture(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.5f)
                    .padding(vertical = 32.dp)
                    .align(Alignment.CenterHorizontally)
            )

            VerticalSpacer(height = 24.dp)

            TextContent(adCountState = adCountState)
        }
    }
}

@Composable
private fun FrancePicture(
    modifier: Modifier = Modifier
) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Illustration(
        drawableRes = R.drawable.shippable_promotion_image,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun TextContent(
    adCountState: BelvoTroViewModel.AdCountState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title()

        VerticalSpacer(height = 8.dp)

        Description(adCountState = adCountState)

        // This trailing spacer adds 8dp below the description, before the modal content ends.
        VerticalSpacer(height = 8.dp)
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.belvotro_title),
        modifier = modifier,
        style = SparkTheme.typography.headline2
    )
}

@Composable
private fun Description(
    adCountState: BelvoTroViewModel.AdCountState,
    modifier: Modifier = Modifier
) {
    // The sentence has three parts joined by single spaces, and only the middle part takes the
    // highlighted body style.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.belvotro_description_start))
        append(" ")
        withStyle(SparkTheme.typography.body1.highlight.toSpanStyle()) {
            // On Success the count is formatted and inserted into the with_count string. On
            // Failure a string without a number is used instead, so the sentence still reads as a
            // whole when the count is unavailable.
            when (adCountState) {
                is BelvoTroViewModel.AdCountState.Success -> {
                    append(
                        stringResource(
                            id = R.string.belvotro_description_with_count,
                            formatNumber(numberOfResult = adCountState.count)
                        )
                    )
                }

                BelvoTroViewModel.AdCountState.Failure -> {
                    append(
                        stringResource(
                            id = R.string.belvotro_description_without_count
                        )
                    )
                }
            }
        }
        // The separating spaces come from code rather than from the string resources, so the start
        // and end strings are appended exactly as they are.
        append(" ")
        append(stringResource(id = R.string.belvotro_description_end))
    }

    Text(
        text = text,
        modifier = modifier,
        style = SparkTheme.typography.body1
    )
}

@Composable
private fun Buttons(
    onSubmit: () -> Unit,
    onIgnored: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The buttons stack vertically and centre, each filling the width left after the body margin
    // and gutter padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Layout.bodyMargin, vertical = Layout.gutter)
            .bodyWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The filled button with the Main intent is the primary action; the ghost button with a
        // trailing arrow below it is the secondary one.
        ButtonFilled(
            onClick = onSubmit,
            text = stringResource(id = R.string.belvotro_submit),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main
        )

        VerticalSpacer(height = 8.dp)

        ButtonGhost(
            onClick = onIgnored,
            text = stringResource(id = R.string.belvotro_ignore),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(IGNORE_BUTTON_TEST_TAG)
                .semantics { testTagsAsResourceId = true },
            intent = ButtonIntent.Support,
            icon = SparkIcons.ArrowRight,
            iconSide = IconSide.END
        )
    }
}

/**
 * Formats the count with the device's default locale for digit grouping. For example, 12345
 * becomes "12,345" under Locale.US. A new NumberFormat is obtained on each call rather than held
 * in a shared field.
 */
private fun formatNumber(numberOfResult: Int): String {
    return NumberFormat.getInstance(Locale.getDefault())
        .format(numberOfResult)
}
