package zalroren

/**
 * The response from sending a reply to an ad
 */
internal data class ZalroRenResponse2(
    val channel: String,
    val conversationId: String?
) {
    /**
     * The printed name is ZalroRenResponse without the suffix, so logs match that type's output.
     */
    override fun toString(): String {
        return "ZalroRenResponse(channel=$channel, conversationId=$conversationId)"
    }
}
