/*
 * Declares the abstract activity-result contract that turns DallaNoArgs into a launch and the
 * returned result into DallaNoResult. It is deprecated in favour of the Compose navigator, and the
 * concrete behaviour comes from the subclass that dependency injection binds to this type.
 */
package fr.ixvator.features.dallano

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult

@Deprecated(
    message = "This class is deprecated. If possible, prefer using DallaNoNavigator in a Compose NavHost.",
    replaceWith = ReplaceWith(
        expression = "fr.ixvator.features.dallano.DallaNoNavigator"
    )
)
abstract class DallaNoContract : ActivityResultContract<DallaNoArgs, DallaNoResult>() {

    override fun createIntent(context: Context, input: DallaNoArgs): Intent = TODO()

    override fun parseResult(resultCode: Int, intent: Intent?): DallaNoResult = TODO()
}
