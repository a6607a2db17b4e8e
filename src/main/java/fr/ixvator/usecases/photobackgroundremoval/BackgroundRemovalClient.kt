/*
 * Calls the service that removes a photo's background, with a time limit read from a feature flag.
 * A success value is returned as it is. The two error values handled below become
 * PhotoBackgroundRemovalException subtypes. A timeout is also logged, and every failure is
 * rethrown.
 */
package fr.ixvator.usecases.photobackgroundremoval

import app.featureflags.FeatureSetting
import app.featureflags.PhotoBgRemovalRequestTimeOutMsFlag
import app.welletra.Logger2
import app.outcome.Failure
import app.outcome.Success
import app.photo.BackgroundRemovalEmpty
import app.photo.BackgroundRemovalMissing
import app.photo.PhotoBackgroundRemoval
import app.service2.ServiceDelegate
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

public class BackgroundRemovalClient(private val api: ServiceDelegate) {
  public suspend fun removeBackground(imageUrl: String): PhotoBackgroundRemoval =
      runCatching {
              // The flag is read on every call and used as milliseconds. For example, 5000 cancels
              // the request after five seconds, and a value of zero or less times out at once.
              withTimeout(FeatureSetting.store[PhotoBgRemovalRequestTimeOutMsFlag].toLong()) {
                  when (val result = api.removePhotoBackground(imageUrl)) {
                      is Success -> result.value
                      is Failure ->
                          when (result.error) {
                              BackgroundRemovalMissing ->
                                  throw PhotoBackgroundRemovalException.MalformedResponse
                              BackgroundRemovalEmpty -> throw PhotoBackgroundRemovalException.Other
                          }
                  }
              }
          }
          .onFailure {
              // Only a timeout is logged here. getOrThrow then rethrows the original
              // TimeoutCancellationException, not RequestTimeout.
              if (it is TimeoutCancellationException) {
                  Logger2.get()
                      .logException(PhotoBackgroundRemovalException.RequestTimeout(it.message))
              }
          }
          .getOrThrow()
}
