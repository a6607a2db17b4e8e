package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenState
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * This composable should display the Add photo layout at
 * index 0 of the lazyVerticalGrid or the already uploaded photos
 *
 * @property data the list of already uploaded photos
 * @property state The [PhotoScreenState] providing the max photo activated state
 * @property onPictureCardClick the action on click on the photo
 * @property onEvent the action to perform when interacting with the draggable grid
 * @see PhotoScreenState
 * @see DepositPhoto
 */
internal class DraggablePhotosGridItem(
    private val data: ImmutableList<DepositPhoto>,
    private val state: PhotoScreenState,
    private val onPictureCardClick: (Int) -> Unit,
    private val onEvent: (PhotoScreenEvent) -> Unit
) {

    /**
     * Index 0 of the grid is reserved for the add-photo card, so the photo argument is ignored
     * there and photo positions start at 1.
     */
    @Composable
    operator fun invoke(index: Int, photo: DepositPhoto?, selected: Boolean) {
        // The add card receives the total photo count rather than a single photo.
        if (index == 0) {
            val maxPhotoActivatedState = state.maxPhotoActivatedState
            FirstPictureCard(
                onPictureCardClick = onPictureCardClick,
                photosSize = data.size,
                maxPhotoActivatedState = maxPhotoActivatedState,
                modifier = Modifier
            )
        } else {
            // The photo passed here may be null; the card gets the grid index as is, not an index
            // shifted into data.
            DefaultPictureCard(
                index = index,
                photo = photo,
                onEvent = onEvent,
                onPictureCardClick = onPictureCardClick,
                modifier = Modifier
            )
        }
    }
}
