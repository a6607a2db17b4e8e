/*
 * Offers the notification center as a bell fragment, an activity intent, or a themed composable
 * bell. The composable receives two intent builders: one opens the notification center activity,
 * and one opens login tagged with the notification center caller. Both builders use the
 * application context.
 */
package fr.ixvator.features.notificationcenter

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.notificationcenter.compose.NotificationCenterBell
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject

internal class NotificationCenterNavigatorImpl @Inject constructor(
    private val loginNavigator: LoginNavigator,
    @ApplicationContext private val context: Context,
) : NotificationCenterNavigator {

    override val fragmentTag: String
        get() = "NotificationCenterBellFragment"

    override fun newInstance(): Fragment {
        return NotificationCenterBellFragment.newInstance()
    }

    override fun newIntent(): Intent {
        return getNotificationCenterIntent()
    }

    /**
     * Function references defer building each intent until the bell invokes it; the modifier is
     * captured when this lambda is built.
     */
    override fun newComposable(modifier: Modifier): @Composable () -> Unit {
        return {
            LighthouseTheme(false) {
                NotificationCenterBell(
                    notificationCenterIntent = ::getNotificationCenterIntent,
                    loginIntent = ::getLoginIntent,
                    modifier = modifier,
                )
            }
        }
    }

    private fun getNotificationCenterIntent(): Intent {
        return Intent(
            context,
            NotificationCenterActivity::class.java,
        )
    }

    private fun getLoginIntent(): Intent {
        return loginNavigator.newIntent(
            context,
            loginNavigator.createNavigationBundle(LoginCaller.NOTIFICATION_CENTER),
        ).apply {
            // This assignment replaces any flags set by newIntent; reorder-to-front brings an
            // already running login activity forward instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }
}
