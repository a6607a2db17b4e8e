package fr.ixvator.common.android.legal

/**
 * Delegate to react on text links.
 */
public fun interface OnLegalMentionsLinkClickListener {

    /**
     * Called when a link is clicked on. The given [link] is passed as-is from the source.
     */
    public fun onLinkClick(link: String)
}
