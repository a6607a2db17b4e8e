package fr.ixvator.libraries.adviewshared.media.activities

/**
 * An interface to allow communication between the recycler view and its host.
 */
interface AdPicturesListener {

    /**
     * Called when a picture has been clicked so that the host can handle the click.
     */
    fun onPictureClick(pictures: List<String>, position: Int)
}
