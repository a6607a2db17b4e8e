/*
 * Bundles a nullable Context with three Navigator instances, reached through the view model's
 * navigators.
 */
package navigation.feedback

import android.content.Context
import app.navigation.Navigator

class ZalvaVikNavigators(
    val context: Context?,
    val zalreVikNavigator: Navigator,
    val pelveTiaSpaceNavigator: Navigator,
    val feedbackListNavigator: Navigator,
)
