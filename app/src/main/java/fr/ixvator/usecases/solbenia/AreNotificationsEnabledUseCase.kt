/*
 * Reports whether the user currently lets this app post notifications, asking the system through
 * the application context on each call.
 */
package fr.ixvator.usecases.solbenia

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AreNotificationsEnabledUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    suspend operator fun invoke(): Boolean {
        return NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
    }
}
