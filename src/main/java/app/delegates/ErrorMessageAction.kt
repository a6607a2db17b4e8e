/*
 * Runs one of six actions on a Context, chosen by mode: it either finishes the activity or opens a
 * link read from a string resource.
 */
package app.delegates

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.coroutines10.AppUtils

/**
 * Closes the activity (mode 0) or opens the link held by one of the string resources.
 */
class ErrorMessageAction(private val context: Context, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // Mode 0 needs the context to be an AppCompatActivity, otherwise the cast throws.
            0 -> (context as AppCompatActivity).finish()
            1 -> {
                val string = context.getString(2132084933)
                // Modes 1 to 4 differ only in the resource they read, and each opens it through
                // AppUtils.openCustomTab with the same other arguments.
                AppUtils.openCustomTab(context, string, false, false, 14)
            }
            2 -> {
                val string = context.getString(2132090695)
                AppUtils.openCustomTab(context, string, false, false, 14)
            }
            3 -> {
                val string = context.getString(2132090651)
                AppUtils.openCustomTab(context, string, false, false, 14)
            }
            4 -> {
                val string = context.resources.getString(2132084852)
                AppUtils.openCustomTab(context, string, false, false, 14)
            }
            else -> {
                val string = context.getString(2132083889)
                // Any mode outside 0 to 4 opens its link with AppUtils.openUrl instead of a custom
                // tab.
                AppUtils.openUrl(context, string)
            }
        }
    }
}
