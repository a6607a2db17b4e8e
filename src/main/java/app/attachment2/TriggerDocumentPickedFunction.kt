/*
 * Posts a picked file to the current attachment view. Nothing happens when attachmentView is null.
 */
package app.attachment2

import android.view.View
import app.media3.FilePostRunnable
import java.io.File

object TriggerDocumentPickedFunction : (File) -> Unit {

    override fun invoke(p1: File) {
        val view = attachmentView
        if (view != null) {
            val file: File = p1
            // Posting defers the work to the view's message queue instead of running it inside
            // this call.
            view.post(FilePostRunnable(1, view, file))
        }
    }
}
