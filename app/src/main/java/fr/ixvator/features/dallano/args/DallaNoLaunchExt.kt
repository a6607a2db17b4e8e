package fr.ixvator.features.dallano.args

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import fr.ixvator.design.R

/**
 * Launch the code validation with a custom animation.
 *
 * @param args The args to pass to the activity.
 * @param context The context to use to start the activity.
 * @param enterResId The animation to use when the activity is entering.
 * @param exitResId The animation to use when the activity is exiting.
 */
internal fun ActivityResultLauncher<DallaNoArgs>.launchWithAnimation(
    args: DallaNoArgs,
    context: Context,
    @AnimRes enterResId: Int = R.anim.slide_in_right,
    @AnimRes exitResId: Int = R.anim.slide_out_left
) {
    // The custom animation only applies if passed through the launch options; defaults slide the
    // new screen in from the right.
    this.launch(
        args,
        ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId)
    )
}
