/*
 * Attachment state that carries only the name of a file.
 */
package app.attachment4

data class Uploading(val fileName: String) : AttachmentState() {

}
