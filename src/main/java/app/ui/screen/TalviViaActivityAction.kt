/*
 * Runs one of two actions on the edition activity when invoked: kind 0 opens the activity from
 * webViewNavigator.newIntent, and any other kind ends the screen.
 */
package app.ui.screen

import fr.ixvator.features.realestatelongerformedition.TalviViaEditionActivity

class TalviViaActivityAction(
    private val activity: TalviViaEditionActivity,
    private val actionKind: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (actionKind) {
            // Opens the web page built from the two string resources
            0 -> activity.startActivity(
                activity.webViewNavigator.newIntent(
                    activity.getString(2132090342),
                    activity.getString(2132090326),
                ),
            )
            else -> {
                // -1 is Activity.RESULT_OK, so the caller gets a success result before finish()
                // closes the screen.
                activity.setResult(-1)
                activity.finish()
            }
        }
    }
}
