/*
 * Attachment state that carries a completed Attachment entity.
 */
package app.attachment4

import fr.ixvator.attachment.entity.Attachment

data class Uploaded(val attachment: Attachment) : AttachmentState() {

}
