package fr.ixvator.libraries.pubhomeheader

/**
 * Provides the page which is used as the starting point
 * of the slideshow.
 */
internal data object SlideshowStartPage : () -> Int {
    /**
     * A large middle page, so a wrapped pager can be swiped both ways from the start.
     */
    override fun invoke() = 32767
}
