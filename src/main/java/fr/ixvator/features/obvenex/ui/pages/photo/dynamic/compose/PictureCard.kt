/*
 * Chooses the card for one slot of the photo page. Slot 0 gets the first card with the photo count
 * and max-photo state, slots 1 through indexMax each show one photo, and any other index becomes
 * an empty Spacer.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PictureCard(
    index: Int,
    indexMax: Int,
    photos: ImmutableList<DepositPhoto>,
    maxPhotoActivatedState: MaxPhotoActivatedState,
    onEvent: (DynamicFormEvent.ExternalEvent.PhotoEvent) -> Unit,
    onPictureCardClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    when {
        index == 0 -> FirstPictureCard(
            onPictureCardClick = onPictureCardClick,
            numberOfPhotos = photos.size,
            maxPhotoActivatedState = maxPhotoActivatedState,
            modifier = modifier
        )

        // The range is inclusive. If indexMax is below 1, the range is empty, so every non-zero
        // index falls through to the Spacer.
        index in 1..indexMax -> {
            // Card indices start after the first card, so photos are shifted by one
            val photo = photos.getOrNull(index = index - 1)
            // The photo can be null. With indexMax 5 and two photos, index 3 looks up photos[2],
            // which does not exist, so the card gets null instead of throwing.
            DefaultPictureCard(
                index = index,
                photo = photo,
                onEvent = onEvent,
                onPictureCardClick = onPictureCardClick,
                modifier = modifier
            )
        }

        else -> Spacer(modifier = modifier)
    }
}
