/*
 * Data class that extends Event2 and pairs an Ad with a conversation id; toString prints both
 * values by concatenation.
 */
package ad.action

import fr.ixvator.core.ad.Ad

public data class OpenConversationAction(public val ad: Ad, public val conversationId: String) : Event2() {
  /**
   * Prints in the "OpenConversation(ad=..., conversationId=...)" form.
   */
  public override fun toString(): String {
    val currentAd: Ad = this.ad
    val id: String = this.conversationId
    return "OpenConversation(ad=" + currentAd + ", conversationId=" + id + ")"
  }
}
