/*
 * Declares how the notification center can be opened: as a Fragment with its tag, as an Intent, or
 * as a composable lambda.
 */
package fr.ixvator.features.notificationcenter

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

interface NotificationCenterNavigator {
    fun newInstance(): Fragment
    fun newIntent(): Intent

    fun newComposable(modifier: Modifier = Modifier): @Composable () -> Unit

    fun getFragmentTag(): String
}
