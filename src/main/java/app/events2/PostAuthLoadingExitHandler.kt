/*
 * Closes the post-auth loading activity when invoked and ignores the argument. Kind 0 finishes
 * without a result, while any other kind first sets RESULT_OK with an empty Intent. After finish,
 * if the activity's animationArgs enable animation, a transition override is applied: pop-task
 * animations for kind 0, and enter and exit animations otherwise.
 */
package app.events2

import android.app.Activity
import android.content.Intent
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity

class PostAuthLoadingExitHandler(
    val activity: BeltaNexPostAuthLoadingActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (this.kind) {
            // Back press: close without a result
            0 -> {
                val loadingActivity = this.activity
                loadingActivity.finish()
                val animationArgs = loadingActivity.animationArgs
                if (animationArgs.getWithAnimation()) {
                    // An animation value of 0 or below counts as unset and falls back to a fixed
                    // resource; for example, a pop-task enter value of 0 selects the fallback,
                    // while a positive value is used as given.
                    val enterRes = if (animationArgs.getPopTaskEnterAnimation() <= 0) {
                        2130772033
                    } else {
                        loadingActivity.animationArgs
                            .getPopTaskEnterAnimation()
                    }
                    val exitRes = if (animationArgs.getPopTaskExitAnimation() <= 0) {
                        2130772029
                    } else {
                        loadingActivity.animationArgs
                            .getPopTaskExitAnimation()
                    }
                    // This is called right after finish, so it sets the transition used while this
                    // activity closes.
                    loadingActivity.overridePendingTransition(
                        enterRes,
                        exitRes
                    )
                }
            }
            // Event received: close with RESULT_OK
            else -> {
                val loadingActivity = this.activity
                // setResult must come before finish so that RESULT_OK reaches the caller.
                loadingActivity.setResult(Activity.RESULT_OK, Intent())
                loadingActivity.finish()
                val animationArgs = loadingActivity.animationArgs
                if (animationArgs.getWithAnimation()) {
                    val enterRes = if (animationArgs.getEnterAnimation() <= 0) {
                        2130772030
                    } else {
                        loadingActivity.animationArgs
                            .getEnterAnimation()
                    }
                    val exitRes = if (animationArgs.getExitAnimation() <= 0) {
                        2130772032
                    } else {
                        loadingActivity.animationArgs
                            .getExitAnimation()
                    }
                    loadingActivity.overridePendingTransition(
                        enterRes,
                        exitRes
                    )
                }
            }
        }
    }
}
