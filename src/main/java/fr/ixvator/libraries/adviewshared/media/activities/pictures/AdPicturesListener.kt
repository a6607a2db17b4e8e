package fr.ixvator.libraries.adviewshared.media.activities.pictures

/**
 * position is an index into the given pictures list, which may include video and virtual tour
 * placeholders.
 */
interface AdPicturesListener {

    /**
     * Notifies that a picture has been clicked.
     *
     * @param pictures  Pictures to show on the next screen.
     * @param position  Position of the clicked picture in the list.
     */
    fun onPictureClick(pictures: List<AdMediaPicture>, position: Int)
}
