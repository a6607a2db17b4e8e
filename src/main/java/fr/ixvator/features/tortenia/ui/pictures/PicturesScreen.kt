/*
 * Builds a vertically scrolling store presentation page from an OnlineStore.Presentation. The page
 * has up to three sections: a horizontal strip of pictures, a media block with an optional title
 * and image, and a horizontal strip of team members. PicturesScreen decides from the data which
 * sections appear and passes each one to its own composable. PicturesListing and TeamMembers lay
 * out LazyRows of PictureItem and TeamItem. MediaPicture changes its sizing once the image has
 * loaded and can show a MediaLink button. Picture taps send an index back to the caller, while
 * media link taps open the link in a tab through the current context.
 */
package fr.ixvator.features.tortenia.ui.pictures

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.State
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.ui.pictures.entities.TeamMemberUIModel
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

@Composable
fun PicturesScreen(
    presentation: OnlineStore.Presentation,
    onPictureClicked: (position: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The nested scroll interop connection lets this Compose scrolling work with a View-based
    // nested-scrolling parent. The caller's modifier goes on the inner Column, not on this
    // Surface.
    Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        val context = LocalContext.current
        Column(
            modifier = modifier.verticalScroll(rememberScrollState())
        ) {
            // The check runs on the raw pictures, but the listing only gets the non-null large
            // URLs. The index passed to onPictureClicked counts positions in that filtered list.
            // For example, with pictures [a (large null), b, c], the list is [b, c], so tapping c
            // reports 1 even though c is at 2 in presentation.pictures.
            if (presentation.pictures.isNotEmpty()) {
                VerticalSpacer(32.dp)
                PicturesListing(
                    list = presentation.pictures
                        .map { picture -> picture.large }
                        .mapNotNull { it },
                    onPictureClicked = onPictureClicked,
                )
            }
            // The title appears only when both media and its title are non-null.
            presentation.media?.title?.let { title ->
                VerticalSpacer(32.dp)
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = SparkTheme.typography.headline2,
                )
            }
            // The image gets 16dp under a title and 32dp without one, so it sits the same 32dp
            // from the previous section as the other section headers do.
            presentation.mediaImageUrl?.large?.let { mediaPictureUrl ->
                if (presentation.media?.title != null) {
                    VerticalSpacer(16.dp)
                } else {
                    VerticalSpacer(32.dp)
                }
                // The click lambda reads linkUrl again with orEmpty. MediaPicture only enables
                // clicks when the link is non-empty, so the empty fallback is not opened from the
                // Box or the button.
                MediaPicture(
                    mediaPictureUrl = mediaPictureUrl,
                    mediaLink = presentation.media?.linkUrl,
                    onMediaLinkClicked = { context.openUrlInTab(presentation.media?.linkUrl.orEmpty()) }
                )
            }
            // Each member is paired with teamMemberPortraits at the same index, so portraits must
            // line up one to one with members. A null portrait entry leaves that member's
            // thumbnailUrl null.
            val teamMembers = presentation.teamMembers
                .mapIndexed { index, member ->
                    TeamMemberUIModel(
                        name = member.name,
                        thumbnailUrl = presentation.teamMemberPortraits[index]?.thumbnail,
                        position = member.position
                    )
                }
            // The whole team section, header included, is hidden when there are no members.
            if (teamMembers.isNotEmpty()) {
                VerticalSpacer(32.dp)
                TeamMembers(
                    list = teamMembers
                )
            }
        }
    }
}

/**
 * Shows a section title above a LazyRow of pictures with 16dp edge padding and 16dp gaps. It
 * passes each item's position in the list to onPictureClicked.
 */
@Composable
fun PicturesListing(
    list: List<String>,
    onPictureClicked: (position: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.pro_shop_company_pictures_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = SparkTheme.typography.headline2,
        )
        VerticalSpacer(16.dp)
        // When the list has exactly one picture, that picture fills the row's viewport width
        // through fillParentMaxWidth. With two or more pictures, each is a fixed 256x204dp card,
        // so the row scrolls.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                itemsIndexed(list) { index, it ->
                    PictureItem(
                        pictureUrl = it,
                        onPictureClicked = { onPictureClicked(index) },
                        modifier = if (list.size == 1) Modifier.fillParentMaxWidth() else Modifier.size(
                            width = 256.dp,
                            height = 204.dp
                        )
                    )
                }
            }
        )
    }
}

/**
 * The image is cropped to fill whatever size the caller's modifier gives. Clip comes before
 * clickable, so the touch feedback stays inside the rounded shape.
 */
@Composable
fun PictureItem(
    pictureUrl: String,
    onPictureClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Image(
        model = pictureUrl,
        contentDescription = null,
        modifier = modifier
            .clip(SparkTheme.shapes.extraSmall)
            .clickable(onClick = onPictureClicked),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Shows a full-width image in a padded neutral box that is clickable only when mediaLink is
 * non-empty. The image's layout follows its loaded shape: landscape or square images fill the
 * width at natural height, and portrait images are capped at 204dp and fitted. For example,
 * 800x600 keeps FillWidth, while 600x800 sets isHorizontal to false and recomposes with the cap.
 */
@Composable
fun MediaPicture(
    mediaPictureUrl: String,
    onMediaLinkClicked: () -> Unit,
    modifier: Modifier = Modifier,
    mediaLink: String? = null,
) {
    // The state starts as true, so the first layout treats the image as landscape until a
    // successful load says otherwise. It is not keyed on the URL, so a new URL keeps the previous
    // orientation until its own image succeeds.
    var isHorizontal by remember { mutableStateOf(true) }
    val hasLink = !mediaLink.isNullOrEmpty()

    // The padding is applied before the background, so the neutral fill is inset 16dp on each side
    // along with the image.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(SparkTheme.colors.neutralContainer)
            .clickable(enabled = hasLink, onClick = onMediaLinkClicked),
        contentAlignment = Alignment.TopEnd,
    ) {
        Image(
            model = mediaPictureUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(SparkTheme.shapes.extraSmall)
                .heightIn(max = if (isHorizontal) Dp.Unspecified else 204.dp)
                .fillMaxWidth(),
            onState = { state ->
                // Portrait images get a bounded height and are fitted instead of filling the width
                if (state is State.Success) {
                    val intrinsicSize = state.painter.intrinsicSize
                    isHorizontal = intrinsicSize.width >= intrinsicSize.height
                }
            },
            contentScale = if (isHorizontal) ContentScale.FillWidth else ContentScale.Fit,
        )
        // This is the same non-empty test as hasLink, so the button and the box clicks are enabled
        // together. Box's TopEnd alignment puts the button in the image's top-right corner.
        if (!mediaLink.isNullOrEmpty()) {
            MediaLink(onMediaLinkClicked)
        }
    }
}

/**
 * A 32dp icon button inset by the small spacing. It uses surface colours so it stands out when
 * drawn over the media image.
 */
@Composable
fun MediaLink(
    onMediaLinkClicked: () -> Unit,
) {
    IconButton(
        onClick = onMediaLinkClicked,
        modifier = Modifier
            .padding(SpaceSize.small)
            .size(32.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = SparkTheme.colors.surface,
            contentColor = SparkTheme.colors.onSurface,
        ),
        content = {
            Icon(
                painter = painterResource(R.drawable.tortenia_ic_eye),
                contentDescription = stringResource(R.string.pro_shop_content_description_voir)
            )
        }
    )
}

/**
 * Shows a section title above a LazyRow of member cards with 16dp edge padding and 24dp gaps.
 */
@Composable
fun TeamMembers(
    list: List<TeamMemberUIModel>,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.pro_shop_team_members_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = SparkTheme.typography.headline2,
        )
        VerticalSpacer(16.dp)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            content = {
                items(list) {
                    TeamItem(it)
                }
            }
        )
    }
}

/**
 * The card has a fixed 168x232dp size, so every member takes the same slot in the row whatever
 * text is present. The name and the position each appear, with their own spacer, only when
 * non-null, and both are centred across the full card width.
 */
@Composable
fun TeamItem(
    model: TeamMemberUIModel,
) {
    Column(
        modifier = Modifier.size(
            width = 168.dp,
            height = 232.dp,
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 64dp image clipped to the full shape, which gives a round avatar.
        Image(
            model = model.thumbnailUrl,
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(SparkTheme.shapes.full)
        )
        model.name?.let { name ->
            VerticalSpacer(24.dp)
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.body2.highlight,
                textAlign = TextAlign.Center,
            )
        }
        model.position?.let { position ->
            VerticalSpacer(8.dp)
            EmphasizeDisable {
                Text(
                    text = position,
                    modifier = Modifier.fillMaxWidth(),
                    style = SparkTheme.typography.small,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Renders PicturesScreen with MOCK_ONLINE_STORE for each parameter that SparkPreviewParamProvider
 * supplies, inside PreviewTheme.
 */
@Preview
@Composable
fun PicturesScreenPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) = PreviewTheme(param) {
    PicturesScreen(
        presentation = MOCK_ONLINE_STORE.presentation,
        onPictureClicked = {}
    )
}
