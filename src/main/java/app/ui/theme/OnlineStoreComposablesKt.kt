/*
 * Composables that draw a store's picture gallery and a sideways-scrolling row of team member
 * cards, styled through the LocalColors, LocalShapes and LocalTypography composition locals.
 * PresentationScreen copies the presentation's pictures into an ArrayList and passes them to
 * PicturesSection. PicturesSection shows one full-width image for a single picture and a LazyRow
 * for any other count. Each picture is a TextActionButton that reports taps with the picture's
 * index. OnlineStoreSection lays out StoreHeader cards in a LazyRow, and InfoCardWithAction keeps
 * remembered state about its loaded image and shows ActionButton only when actionText has text.
 */
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.IconButton
import buttons.iconButtonColors
import com.fenlelia.spark.components.surface.Surface
import components.Tag
import designsystem.LocalColors
import designsystem.LocalShapes
import designsystem.LocalTypography
import designsystem.emphasized
import app.carousel.Dimens
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import image.RemoteImage
import scroll.rememberScrollConnection
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.team.model.TeamMemberUiModel
import com.fenlelia.spark.components.text.Text
import java.util.ArrayList

/**
 * Draws a 32 dp icon-only button in the theme's button container colors; the icon has no content
 * description, so the button carries no spoken label of its own.
 */
@Composable
public fun ActionButton(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = { onClick() },
        modifier = Modifier.padding(Dimens.buttonPadding).size(32.dp),
        colors = iconButtonColors(
            containerColor = LocalColors.current.buttonContainer,
            contentColor = LocalColors.current.onButtonContainer,
        ),
    ) {
        Icon(imageVector = Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null)
    }
}

@Composable
public fun InfoCardWithAction(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    actionText: String?,
) {
    // Starts true so the image uses ContentScale.Inside until the first successful load switches
    // it to FillHeight; remember keeps it across recompositions but not after the card leaves
    // composition.
    var isExpanded by remember { mutableStateOf(true) }
    // Holds the loaded image's size, and Size.Zero means no image has loaded yet.
    var containerSize by remember { mutableStateOf(Size.Zero) }

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(LocalColors.current.imageBackground)
            .clickable(enabled = !actionText.isNullOrEmpty(), onClick = { onClick() }),
        contentAlignment = Alignment.TopEnd,
    ) {
        RemoteImage(
            model = title,
            contentDescription = null,
            modifier = Modifier
                .clip(LocalShapes.current.medium)
                .aspectRatio(
                    // Until the image size is known, a 4:3 ratio is used.
                    if (containerSize != Size.Zero) {
                        // Width over height of the loaded image, for example 800 by 600 gives
                        // about 1.333.
                        containerSize.width / containerSize.height
                    } else {
                        1.3333334f
                    }
                )
                .fillMaxWidth(),
            onSuccess = { size ->
                containerSize = size
                isExpanded = false
            },
            contentScale = if (isExpanded) ContentScale.Inside else ContentScale.FillHeight,
        )

        if (!actionText.isNullOrEmpty()) {
            ActionButton(onClick = onClick)
        }
    }
}

/**
 * Loads the image given by text, clips it to the medium shape and makes the whole image tappable;
 * ContentScale.Fit keeps the entire image visible inside the bounds.
 */
@Composable
public fun TextActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    RemoteImage(
        model = text,
        contentDescription = null,
        modifier = modifier
            .clip(LocalShapes.current.medium)
            .clickable(onClick = { onClick() }),
        contentScale = ContentScale.Fit,
    )
}

@Composable
public fun PicturesSection(
    pictures: ArrayList<String>,
    onPictureClick: (Int) -> Unit,
    modifier: Modifier
) {
    Column {
        Text(
            text = stringResource(2132089572),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalTypography.current.headline,
        )
        VerticalSpacer(16.dp)

        // With one picture the box is full width at a 1.5 ratio, for example 360 dp wide and 240
        // dp tall, and the 16 dp padding comes after the ratio, leaving a 328 by 208 dp area
        // inside. An empty list takes the LazyRow branch and shows no items.
        if (pictures.size == 1) {
            TextActionButton(
                text = pictures.first(),
                onClick = { onPictureClick(0) },
                modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).padding(16.dp),
            )
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The index sent to onPictureClick is the picture's position in the list.
                itemsIndexed(pictures) { index, picture ->
                    TextActionButton(
                        text = picture,
                        onClick = { onPictureClick(index) },
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}

@Composable
public fun PresentationScreen(
    presentation: OnlineStore.Presentation,
    onPictureClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Surface(
        modifier = Modifier.nestedScroll(rememberScrollConnection()),
    ) {
        Column(modifier = modifier) {
            PicturesSection(
                pictures = ArrayList(presentation.pictures),
                onPictureClick = onPictureClicked,
                modifier = Modifier,
            )
        }
    }
}

@Composable
public fun StoreHeader(
    teamMember: TeamMemberUiModel,
) {
    // A fixed 168 by 232 dp size gives every card in the row the same footprint, whether or not
    // name and position are shown.
    Column(
        modifier = Modifier.size(width = 168.dp, height = 232.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RemoteImage(
            model = teamMember.pictureUrl,
            contentDescription = null,
            modifier = Modifier.size(64.dp).clip(LocalShapes.current.full),
        )

        // Copying name into a local val lets the null check smart-cast it to String for Text.
        val name = teamMember.name
        if (name != null) {
            VerticalSpacer(24.dp)
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = emphasized(LocalTypography.current.body),
            )
        }

        // position is read again inside Tag without a smart cast, so orEmpty turns its type into a
        // non-null String.
        if (teamMember.position != null) {
            VerticalSpacer(8.dp)
            Tag {
                Text(text = teamMember.position.orEmpty())
            }
        }
    }
}

@Composable
public fun OnlineStoreSection(pictures: ArrayList<TeamMemberUiModel>, modifier: Modifier) {
    Column {
        Text(
            text = stringResource(2132089603),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalTypography.current.headline,
        )
        VerticalSpacer(16.dp)

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The items have no key, so each card's place and any state inside it follow the list
            // index.
            items(pictures) { teamMember ->
                StoreHeader(teamMember = teamMember)
            }
        }
    }
}
