package adview.similarads

/**
 * What a similar ads block asks for: [NorroTraClick], [QuickReply], [OpenConversation] or [ShowMoreListing].
 */
sealed class ZensaTixAction
