package fr.ixvator.connect.client

interface TrackableScreen {
    /**
     * Provides a screen identifier LBC Connect is launched from.
     */
    val referrerPath: String

    /**
     * CANCEL is a fixed value tied to this interface, not to any one screen.
     */
    companion object {
        const val CANCEL = "cancel"
    }
}
