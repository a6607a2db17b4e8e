/*
 * Registers and unregisters this device for push notifications and sets up the app's notification
 * channels. createNotificationChannels may turn off CRM push registration and deletes a stale
 * channel. It then creates channels through the holders it reaches from logoutRepository.
 * registerDevice and unregisterDevice both read the pellalix id from RemoteConfigKey and reject an
 * empty one with a reported PellalixTokenEmptyException. Otherwise they pass the call to
 * deviceRepository and return its Result unchanged, logging success at debug level.
 */
package app.data.async

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.channels.ChannelPair
import app.config4.RemoteConfigKey
import app.featureflags.FeatureFlagRegistry
import app.featureflags.SwitchAccountFlag
import app.welletra.Logger2
import app.hub.NavigationDispatcher
import app.logging.LogLevel
import app.logging.Logging
import app.notification.NotificationManagerHolder
import app.notification.channels.ChannelConfig
import androidx.lifecycle.ViewModelLazy
import androidx.datastore.core.DataStore
import app.webview.WebViewLauncher
import batch.push2.CrmPushManager
import com.optimizely.ab.android.shared.a_2
import coroutine.continuation.AnalyticsContainer
import fr.ixvator.notification.registration.NotificationUseCaseImpl.PellalixTokenEmptyException
import fr.ixvator.repositories.notification.entities.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notifications3.NotificationTopic

public class NotificationRegistrar(
  private val pushManager: CrmPushManager,
  remoteConfigKey: RemoteConfigKey,
  private val deviceRepository: NavigationDispatcher,
  private val notificationManagerHolder: NotificationManagerHolder,
  private val notificationTopics: Set<NotificationTopic>,
  private val logoutRepository: ViewModelLazy,
  private val prolongUrlProvider: AnalyticsContainer,
  private val coroutineScope: CoroutineScope,
  private val promoteDataStore: DataStore<*>,
) : DataSource<Unit> {

  public override suspend fun createNotificationChannels() {
    // When the provider reports disabled, registration is switched off in a launched coroutine, so
    // the channel setup below does not wait for it and runs either way.
    if (!prolongUrlProvider.isEnabled()) {
      coroutineScope.launch {
        pushManager.setRegistrationEnabled(false)
      }
    }
    val l: NotificationManager = (logoutRepository.notificationHolder as NotificationManagerHolder).manager
    // getNotificationChannel exists only from API 26, so older devices get null here and skip the
    // deletion.
    val channel: NotificationChannel? =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) l.getNotificationChannel("update_app") else null
    // Remove the obsolete "update_app" channel if it still exists
    if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) l.deleteNotificationChannel("update_app")
    // Each block below builds a channel from a string resource and a channel id through
    // createMessage, then hands it to the matching holder's createChannel.
    with(logoutRepository.escrowAccount as ChannelPair) {
      (notificationHolder as NotificationManagerHolder).createChannel((pushMessageDetails as WebViewLauncher).createMessage(R.string.notification_channel_name_prolong, "prolong"))
    }
    with(logoutRepository.mySearchHolder as ChannelConfig) {
      store.createChannel(resolver.createMessage(R.string.mysearch_notification_channelname, "mysearch"))
    }
    with(logoutRepository.acceptedAdHolder as ChannelConfig) {
      store.createChannel(resolver.createMessage(R.string.accepted_ad_notification_channelname, "acceptedAd"))
    }
    with(logoutRepository.sharedHelper as a_2) {
      val mobileMessaging = b as WebViewLauncher
      val messages = a as NotificationManagerHolder
      // The linked-account channel is created only while the SwitchAccountFlag setting reads true;
      // the mobile-challenge channel on the next line is created in every case.
      if (FeatureFlagRegistry.featureSetting.read(SwitchAccountFlag) as Boolean) messages.createChannel(mobileMessaging.createMessage(R.string.authentative_linked_account_notification_channel_name, "authent-linked-account"))
      messages.createChannel(mobileMessaging.createMessage(R.string.authentative_mobile_challenge_notification_channel_name, "authent-mobile-challenge"))
    }
  }

  public override suspend fun registerDevice(): Result<Unit> {
    // An empty pellalix id fails fast with a reported PellalixTokenEmptyException instead of sending
    // a Device with an empty id.
    if (RemoteConfigKey.getPellalixId().isEmpty()) {
      val exception = PellalixTokenEmptyException()
      Logger2.errorReporter().report(exception)
      return Result.failure(exception)
    }
    // Topics are sent as their keys, so a set of two topics yields a Device with a two-element key
    // list.
    val result = deviceRepository.registerDevice(
      Device(RemoteConfigKey.getPellalixId(), topics = notificationTopics.map { it.key }),
    )
    // Only success is logged, and only when debug is loggable; a failed Result is returned as is
    // for the caller to handle.
    result.onSuccess {
      val logLevel = LogLevel.DEBUG
      val logger = Logging.logger
      if (logger.isLoggable(logLevel)) {
        logger.log(logLevel, Logger2.tagOf(this), "register device succeeded")
      }
    }
    return result
  }

  public override suspend fun unregisterDevice(): Result<Unit> {
    // All shown notifications are cancelled before the id check, so they are cleared even when
    // this returns a PellalixTokenEmptyException failure.
    notificationManagerHolder.manager.cancelAll()
    if (RemoteConfigKey.getPellalixId().isEmpty()) {
      val exception = PellalixTokenEmptyException()
      Logger2.errorReporter().report(exception)
      return Result.failure(exception)
    }
    val result = deviceRepository.unregisterDevice(RemoteConfigKey.getPellalixId())
    result.onSuccess {
      val logLevel = LogLevel.DEBUG
      val logger = Logging.logger
      if (logger.isLoggable(logLevel)) {
        logger.log(logLevel, Logger2.tagOf(this), "unregister device succeeded")
      }
    }
    return result
  }
}
