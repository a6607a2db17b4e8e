/*
 * Draws a two-column photo grid whose cells can be reordered by dragging, along with the small
 * buttons and labels used inside it. PictureCardList works out from SuccessState how many cells to
 * show and whether an add cell is needed. It passes these to PictureCardGrid, which feeds the
 * photos, capped at maxPhotos, into PhotoDragGrid. PhotoDragGrid owns the lazy grid state and one
 * ReorderState, shared by the drag container and every cell. Each cell is wrapped in DragItemStyle
 * and filled by PictureCardItem, which picks a header, an add button or a photo slot from the cell
 * index.
 */
package ad.lambdas

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.deposit.state.DropAndFresh
import app.deposit.state.SuccessState
import app.ui.screens4.ReorderState
import app.ui.reorder.dragContainer
import app.ui.reorder.rememberReorderState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.max
import ui.theme.LocalThemeColors
import ui.theme.LocalThemeShapes
import ui.theme.LocalThemeTypography
import ui.theme.toTextStyle

@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // aspectRatio(1f) makes the box square at whatever width the grid cell gives it. The box and
    // the centered 56dp button both call onClick, so a tap anywhere in the square triggers it.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        OutlinedIconButton(
            onClick = onClick,
            modifier = Modifier.width(56.dp).height(56.dp),
            shape = LocalThemeShapes.current.medium,
            border = BorderStroke(1.dp, LocalThemeColors.current.primary)
        ) {
            AddPhotoIcon()
        }
    }
}

@Composable
fun CaptionText(modifier: Modifier = Modifier) {
    // Padding comes before background, so the rounded fill is inset 8dp from the given bounds. The
    // box is focusable, so the caption can receive focus.
    Box(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .background(LocalThemeColors.current.primary, RoundedCornerShape(16.dp))
            .focusable()
    ) {
        // The text comes from a fixed string resource and is cut to one ellipsized line.
        Text(
            text = stringResource(2132086129),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 4.dp),
            color = LocalThemeColors.current.onPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalThemeTypography.current.caption.toTextStyle()
        )
    }
}

@Composable
fun PhotoDeleteButton(
    index: Int,
    onPhotoDelete: () -> Unit,
    modifier: Modifier
) {
    // A tap calls onPhotoDelete with no arguments; index is used only to build the icon.
    FilledIconButton(
        onClick = { onPhotoDelete() },
        // Shifted so that the button overlaps the top end corner of the photo
        modifier = modifier
            .size(32.dp)
            .offset(12.dp, (-12).dp),
        shape = LocalThemeShapes.current.full,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = LocalThemeColors.current.surface)
    ) {
        DeletePhotoIcon(index)
    }
}

@Composable
fun PhotoDragGrid(
    items: ImmutableList<DepositPhoto>,
    onMove: (Int, Int) -> Unit,
    count: Int,
    modifier: Modifier,
    style: @Composable (index: Int, isDragged: Boolean) -> Unit
) {
    val gridState = rememberLazyGridState()
    // This is the one reorder state shared by the grid's dragContainer modifier and every cell's
    // DragItemStyle, so cells read the same drop indices and offsets. It is built from gridState
    // and onMove.
    val dragDropState = rememberReorderState(gridState, onMove)
    val span = remember { 2 }
    // heightIn gives the lazy grid a finite maximum height of 1000dp. With two fixed columns, 16dp
    // padding and 24dp gaps, each column is half of the remaining width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(span),
        modifier = modifier
            .dragContainer(dragDropState)
            .heightIn(max = 1000.dp),
        state = gridState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The grid renders count cells, which can exceed items.size. items is used only to give
        // cells inside the list and cells past its end different content types.
        items(count, contentType = { index -> index < items.size }) { index ->
            DragItemStyle(dragDropState = dragDropState, index = index) { isDragged ->
                style(index, isDragged)
            }
        }
    }
}

@Composable
fun LazyGridItemScope.DragItemStyle(
    dragDropState: ReorderState,
    index: Int,
    modifier: Modifier = Modifier,
    style: @Composable (isDragged: Boolean) -> Unit
) {
    // Only the cell at dropIndex counts as dragged; that flag is what style receives.
    val isDragged = index == dragDropState.dropIndex
    // The dragged item and the one just released are drawn above the others
    val dragModifier = if (isDragged) {
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                // The offsets are read inside the graphicsLayer block, so they are applied when
                // the layer updates, not while this function composes.
                translationX = dragDropState.dragOffset.x
                translationY = dragDropState.dragOffset.y
            }
    } else if (index == dragDropState.previousDropIndex) {
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                translationX = dragDropState.previousDropOffset.x
                translationY = dragDropState.previousDropOffset.y
            }
    } else {
        // Only cells that are not translated by hand get animateItem, so the grid animates their
        // placement changes.
        Modifier.animateItem()
    }
    // propagateMinConstraints passes the cell's minimum size down to style's content, so that
    // content fills the cell width the grid imposes.
    Box(modifier = modifier.then(dragModifier), propagateMinConstraints = true) {
        style(isDragged)
    }
}

@Composable
fun PictureCardList(
    count: Int,
    onMovePictureCard: (Int, Int) -> Unit,
    state: SuccessState,
    onEvent: (DropAndFresh) -> Unit,
    onPictureCardClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Photos are counted after capping at maxPhotos. For example, 12 photos with maxPhotos 8 give
    // a photoCount of 8.
    val photoCount = state.photos.take(state.maxPhotos).toImmutableList().size
    // Up to ten slots are reserved, but never fewer than there are photos
    val slotCount = remember(photoCount, count) {
        mutableIntStateOf(max(count.coerceAtMost(10), photoCount))
    }
    // Keyed on the slot count, count, maxPhotos and the photo list size, so a state with the
    // same keys reuses the derived pair.
    val gridInfo by remember(slotCount.intValue, count, state.maxPhotos, state.photos.size) {
        derivedStateOf {
            // Example: count 6, maxPhotos 8, 3 photos. slotCount is max(6, 3) = 6. Since 3 <
            // min(6, 8), showAddButton is true and cellCount is 7. With 12 photos, maxPhotos 8 and
            // count 12, slotCount is 10, there is no add button, and cellCount is 10.
            val showAddButton = state.photos.size < minOf(count, state.maxPhotos)
            showAddButton to slotCount.intValue + if (showAddButton) 1 else 0
        }
    }
    val (showAddButton, cellCount) = gridInfo
    Box(modifier = modifier.fillMaxWidth()) {
        PictureCardGrid(
            count = cellCount,
            isCoverPhotoActivated = showAddButton,
            state = state,
            onMove = onMovePictureCard,
            onPictureCardClick = onPictureCardClick,
            onEvent = onEvent
        )
    }
}

@Composable
fun PictureCardGrid(
    count: Int,
    isCoverPhotoActivated: Boolean,
    state: SuccessState,
    onMove: (Int, Int) -> Unit,
    onPictureCardClick: (Int) -> Unit,
    onEvent: (DropAndFresh) -> Unit
) {
    // Each cell's style ignores the isDragged flag and always renders PictureCardItem for that
    // index.
    PhotoDragGrid(
        items = state.photos.take(state.maxPhotos).toImmutableList(),
        onMove = onMove,
        count = count,
        modifier = Modifier,
        style = { index, _ ->
            PictureCardItem(
                index = index,
                count = count,
                selected = isCoverPhotoActivated,
                state = state.photos.getOrNull(index),
                successState = state,
                onPictureCardClick = onPictureCardClick,
                onEvent = onEvent,
                modifier = Modifier
            )
        }
    )
}

@Composable
fun IndexLabel(index: Int, modifier: Modifier) {
    // The 25dp circle is moved down by half its height. The border draws its 3dp ring over the
    // edge of the filled circle. Unbounded wrapContentSize lets longer numbers overflow the circle
    // while staying centered.
    Text(
        text = index.toString(),
        modifier = modifier
            .size(25.dp)
            .offset(y = 12.5.dp)
            .border(3.dp, LocalThemeColors.current.surface, LocalThemeShapes.current.full)
            .background(LocalThemeColors.current.primaryContainer, LocalThemeShapes.current.full)
            .wrapContentSize(Alignment.Center, unbounded = true)
            .focusable(),
        color = LocalThemeColors.current.onPrimaryContainer,
        textAlign = TextAlign.Center
    )
}

@Composable
fun PictureCardItem(
    index: Int,
    count: Int,
    selected: Boolean,
    state: DepositPhoto?,
    successState: SuccessState,
    onPictureCardClick: (Int) -> Unit,
    onEvent: (DropAndFresh) -> Unit,
    modifier: Modifier
) {
    // The first cell is the header, the last one the add button when it is shown
    if (index == 0) {
        // The header receives the photo count capped at maxPhotos, not the raw list size.
        PhotoGridHeader(
            onPictureCardClick,
            successState.photos.take(successState.maxPhotos).toImmutableList().size,
            successState.headerInfo
        )
    } else if (selected && index == count - 1) {
        // The add button takes the last cell only when selected is true, and it reports its own
        // index to onPictureCardClick. Example: with 7 cells it sits at index 6.
        ActionButton(onClick = { onPictureCardClick(index) })
    } else {
        // Every other cell shows the photo at the same index as the cell. In the 7-cell example
        // with 3 photos, index 1 gets photos[1], index 2 gets photos[2], and indices 3 to 5 get
        // null.
        PhotoSlot(
            index,
            state,
            successState.slotInfo,
            successState.showCaption,
            successState.caption,
            onEvent,
            onPictureCardClick,
            modifier
        )
    }
}
