/*
 * A ReadMarkerContract that combines the read flag with ad, sender, project, message, read button
 * and note states, where only the score state may be null.
 */
package addetail.state

data class Success(
    val isRead: Boolean,
    val adState: AdState,
    val senderState: SenderState,
    val scoreState: ScoreState?,
    val projectState: ProjectState,
    val messageState: MessageState,
    val readButtonState: ReadButtonState,
    val noteState: NoteState,
) : ReadMarkerContract
