package app.chat

import android.app.Dialog
import app.effects.DisposeHandle

internal class DialogDismissLambda(
    private val state: DialogWrapper,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        // Back press: dismiss only when the dialog allows it
        0 -> {
            val s = state
            // When dismissOnBackPress is false the back press is consumed without closing.
            if (s.properties.dismissOnBackPress) s.onDismissRequest()
            Unit
        }
        // Effect start: show the dialog and hand back its dispose handle
        else -> {
            val z: Dialog = state
            z.show()
            // The returned handle is what later disposes the shown dialog.
            DisposeHandle(2, z)
        }
    }
}
