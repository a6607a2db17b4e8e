/*
 * Decides whether quick reply can be offered and sends it through the authenticated repository. It
 * maps specific HTTP failures to QuickReplyException subtypes.
 */
package fr.ixvator.zalroren.quickreply.usecase

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.repositories.zalroren.ZalroRenRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import retrofit2.HttpException

class QuickReplyUseCase @Inject constructor(
    @Named("ZalroRenApiAuthenticated") private val zalroRenRepository: ZalroRenRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    fun isQuickReplyAvailable(isBuyerLogged: Boolean, isBuyerPart: Boolean, isSellerPart: Boolean, categoryId: String): Boolean {
        // All three flags must be true before remote config is read, and the category must be
        // listed. For example, "10" passes with list ["2","10"], while an empty list blocks every
        // category.
        return isBuyerLogged && isBuyerPart && isSellerPart &&
                remoteConfigRepository.getStringListValue(RemoteConfig.QUICK_REPLY_CATEGORIES).contains(categoryId)
    }

    fun sendQuickReply(adId: String): Completable {
        return zalroRenRepository.quickReply(adId)
            .onErrorResumeNext { handleSendQuickReplyErrors(it) }
    }

    private fun handleSendQuickReplyErrors(throwable: Throwable): Completable {
        // Errors that are not HTTP give a null code and are rethrown unchanged; for example, HTTP
        // 429 becomes SentTooManyReplies wrapping the original.
        val parsedError = when ((throwable as? HttpException)?.code()) {
            409 -> QuickReplyException.AlreadyReplied(throwable)
            410 -> QuickReplyException.DeletedAd(throwable)
            429 -> QuickReplyException.SentTooManyReplies(throwable)
            else -> throwable
        }
        return Completable.error(parsedError)
    }
}
