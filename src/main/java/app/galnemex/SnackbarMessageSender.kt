/*
 * Looks up the text for a string resource id, wraps it in a SnackbarVisualsImpl and hands it to
 * the stored callback, each time returning Unit. Branches differ only in the SemanticColor they
 * pick: kind 3 gives Info, kinds 5 and 7 give Success, and every other kind, including any outside
 * 0 to 12, gives Error.
 */
package app.galnemex

import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import android.content.res.Resources

// Turns a string resource id into a snackbar message; kind selects the style.
class SnackbarMessageSender(
    @JvmField val callback: kotlin.jvm.functions.Function1,
    @JvmField val resources: Resources,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function1 {

    /**
     * Called with the resource id; the callback runs once per call, before Unit is returned.
     */
    override fun invoke(o: Any?): Any? {
        // A null or non-Int argument fails this cast and throws before any lookup or callback.
        val n = o as Int
        when (kind) {
            0 -> {
                // getString throws Resources.NotFoundException for an unknown id, and the callback
                // is then never invoked.
                val string = resources.getString(n)
                val style = SemanticColor.Error
                // The other seven arguments are constants identical in every branch, so changing
                // one means changing all fourteen constructions.
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            1 -> {
                val string = resources.getString(n)
                val style = SemanticColor.Error
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            2 -> {
                val string = resources.getString(n)
                val style = SemanticColor.Error
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            3 -> {
                // Only kind 3 uses Info.
                val style = SemanticColor.Info
                val string = resources.getString(n)
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            4 -> {
                val style = SemanticColor.Error
                val string = resources.getString(n)
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            5 -> {
                // Kind 5 is one of the two Success kinds, with 7.
                val style = SemanticColor.Success
                val string = resources.getString(n)
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            6 -> {
                val string = resources.getString(n)
                val style = SemanticColor.Error
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            7 -> {
                val string = resources.getString(n)
                // Kind 7 is the other Success kind.
                val style = SemanticColor.Success
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            8 -> {
                val string = resources.getString(n)
                val style = SemanticColor.Error
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            9 -> {
                val string = resources.getString(n)
                val style = SemanticColor.Error
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            10 -> {
                val style = SemanticColor.Error
                val string = resources.getString(n)
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            11 -> {
                val style = SemanticColor.Error
                val string = resources.getString(n)
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            12 -> {
                val style = SemanticColor.Error
                val string = resources.getString(n)
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
            else -> {
                val style = SemanticColor.Error
                val string = resources.getString(n)
                val value = SnackbarVisualsImpl(string, null, style, null, false, false, null, 250)
                callback.invoke(value)
            }
        }
        // The callback's own return value is dropped; callers always get Unit.
        return kotlin.Unit.INSTANCE
    }
}
