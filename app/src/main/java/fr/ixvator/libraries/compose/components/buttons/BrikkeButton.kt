package fr.ixvator.libraries.compose.components.buttons

/**
 * Holds constants shared by button composables, so tests can find their nodes by the same tag.
 */
public object BrikkeButton {

    /** Tag to identify the progress indicator displayed during loading. */
    public const val TAG_PROGRESS_INDICATOR: String = "progress_indicator"
}
