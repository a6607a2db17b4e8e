/*
 * Converts a repository media entry into the use-case media model by copying image id, link URL
 * and title. Only the image id is required: a null one aborts with IllegalArgumentException, while
 * a null link URL or title passes through unchanged.
 */
package app.onlinestore3;

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

public abstract class MediaMapper {

    /**
     * Maps [OnlineStoreResponse.Presentation.Media] to
     * [OnlineStore.Presentation.Media].
     *
     * @throws IllegalArgumentException when the image id is missing.
     */
    public static final OnlineStore.Presentation.Media toMedia(final OnlineStoreResponse.Presentation.Media media) {
        final String imageId = media.getImageId();
        if (imageId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final String linkUrl = media.getLinkUrl();
        final String title = media.getTitle();

        return new OnlineStore.Presentation.Media(imageId, linkUrl, title);
    }
}
