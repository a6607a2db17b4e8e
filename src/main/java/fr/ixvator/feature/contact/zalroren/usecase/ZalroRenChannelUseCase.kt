/*
 * Fetches the contact channel for an ad and maps the response's channel string to a
 * ZalroRenChannel. Any failure goes through handleGetChannelError, whether it comes from the
 * repository or from an UnknownChannel thrown while mapping. That handler turns HTTP 401 and 410
 * into navigator errors and passes every other error on unchanged.
 */
package fr.ixvator.feature.contact.zalroren.usecase

import com.crashlytics.android.Crashlytics
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator
import fr.ixvator.feature.contact.zalroren.entity.ZalroRenChannel
import fr.ixvator.feature.contact.zalroren.mapper.toZalroRenChannel
import fr.ixvator.repositories.channel.ChannelRepository
import io.reactivex.Single
import io.sentry.Sentry
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class ZalroRenChannelUseCase @Inject constructor(private val repository: ChannelRepository) {

    fun getChannel(adId: String): Single<ZalroRenChannel> =
        repository.getChannel(adId)
            .map { response -> toZalroRenChannel(response.channel) }
            .onErrorResumeNext { throwable -> handleGetChannelError(throwable) }

    private fun handleGetChannelError(throwable: Throwable): Single<ZalroRenChannel> {
        // A deleted ad (410) is an expected case and is not reported
        val parsedException = when ((throwable as? HttpException)?.code()) {
            401 -> {
                Timber.e(throwable)
                Crashlytics.logException(throwable)
                Sentry.capture(throwable)
                ZalroRenNavigator.Error.Unauthorized(throwable)
            }
            410 -> ZalroRenNavigator.Error.DeletedAd(throwable)
            else -> {
                Timber.e(throwable)
                Crashlytics.logException(throwable)
                Sentry.capture(throwable)
                throwable
            }
        }
        return Single.error<ZalroRenChannel>(parsedException)
    }
}
