/*
 * Finishes the host Activity with a boolean result only when the back navigator has nothing left
 * to pop. Otherwise, going back one step is the only effect.
 */
package app.dorvovel

import android.app.Activity
import android.content.Intent
import navigation.BackNavigator

class ActivityResultFinisher(
    private val navigator: NavigatorImpl,
    private val context: Activity,
) {
    /**
     * resultKey is read from the navigator on the first finish, not at construction.
     */
    private val resultKey: String by lazy { navigator.resultKey }

    fun finishWithResult(result: Boolean, authNavController: BackNavigator) {
        // When navigateBack() returns false, the activity always finishes with RESULT_OK, even
        // when result is false.
        if (!authNavController.navigateBack()) {
            val intent = Intent()
                .putExtra(resultKey, result)
            context.setResult(Activity.RESULT_OK, intent)
            context.finish()
        }
    }
}
