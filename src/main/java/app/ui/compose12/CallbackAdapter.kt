/*
 * Adapts a one-argument callback to different result shapes, chosen by an integer mode fixed at
 * construction. invoke casts its argument according to the mode. It converts a SizeClass to Dp,
 * passes a non-null value through, or unpacks an ActivityResult into an optional long id before
 * calling the callback.
 */
package app.ui.compose12

import android.content.Intent
import androidx.activity.result.ActivityResult
import window.SizeClass

public class CallbackAdapter : Function1<Any?, Unit> {
    public val mode: Int

    public val callback: ((Any?) -> Unit)?

    public constructor(p1: app.profileinstaller.ProfileInstallerHelper, callback: ((Any?) -> Unit)?) {
        // No explicit case matches mode 3, so invoke treats every argument from this constructor
        // as an ActivityResult.
        this.mode = 3
        this.callback = callback
    }

    public constructor(callback: (Any?) -> Unit, mode: Int) {
        this.mode = mode
        this.callback = callback
    }

    public override fun invoke(state: Any?) {
        when {
            mode == 0 -> {
                val size = state as SizeClass
                val callback = callback
                callback?.invoke(size.toDp())
            }
            mode == 1 -> {
                val size = state as SizeClass
                val callback = callback
                callback?.invoke(size.toDp())
            }
            mode == 2 -> {
                // Null values are dropped here, but the callback itself must be non-null or the !!
                // throws.
                if (state != null) {
                    callback!!.invoke(state)
                }
            }
            else -> {
                val state = state as ActivityResult
                val value: Intent? = state.data
                val callback = callback
                // -1 marks a missing id and is passed on as null
                callback!!.invoke(
                    (value)?.getLongExtra("search_request_model_id_key", -(1).toLong())
                        ?.takeIf { it != -(1).toLong() }
                )
            }
        }
    }
}
