/*
 * Builds the home screen's composable content in two layers. An instance with classId 0 wraps a
 * second instance with classId 1 in the theme. The classId 1 instance draws the bottom navigation
 * from the activity's container id, fragment manager and initBottomNavigation.
 */
package app.home.deeplink

import androidx.compose.runtime.Composable
import bottomnavigation.HomeBottomNavigation
import fr.ixvator.features.home.HomeActivity
import theme.AppTheme

// classId 0 wraps the bottom navigation (classId 1) in the app theme
internal class HomeContentLambda(
    private val activity: HomeActivity,
    private val classId: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (classId) {
            // The nested instance must use a classId other than 0, or it would wrap itself again
            // without end.
            0 -> AppTheme(content = HomeContentLambda(activity, 1))
            else -> HomeBottomNavigation(
                activity.containerConfig.containerId,
                activity.supportFragmentManager,
                activity::initBottomNavigation,
                null
            )
        }
    }
}
