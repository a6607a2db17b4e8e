/*
 * Holds the per-grid values set at construction: photo count, cover flag, menu state and both
 * click handlers. Each per-item invoke forwards these to PictureCardItem together with that item's
 * index, photo state and modifier.
 */
package ad.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import app.deposit.state.SuccessState

// Composable content for one photo item of the grid.
class PhotoItemContent(
    val photoCount: Int,
    val isCoverPhoto: Boolean,
    val itemState: SuccessState,
    val onPhotoClick: Function1<Any?, Unit>,
    val onDeleteClick: Function1<Any?, Unit>
) {
    @Composable
    operator fun invoke(
        itemIndex: Int,
        photoState: DepositPhoto?,
        isDragging: Boolean,
        itemModifier: Modifier
    ) {
        PictureCardItem(
            index = itemIndex,
            photoCount = photoCount,
            isCover = isCoverPhoto,
            photoState = photoState,
            menuState = itemState,
            onPictureCardClick = onPhotoClick,
            onDeleteItemClicked = onDeleteClick,
            modifier = itemModifier
        )
    }
}
