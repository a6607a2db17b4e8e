/*
 * Decides how the user contacts an ad's owner. It refuses locally when the user must log in or
 * owns the ad; otherwise it asks ZalroRenChannelUseCase for the ad's channel and opens either
 * ZalroRenActivity or a messaging conversation. Both public entry points go through navigate and
 * differ only in how the emails screen is started. The listeners report start, success and
 * failure, and the single shared disposable keeps one channel request alive at a time until clear
 * disposes it on pause.
 */
package fr.ixvator.feature.contact.zalroren

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.CreateConversationUserData
import com.oblera.domain.messaging.ui.MessagingUI
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.contact.zalroren.entity.ZalroRenChannel
import fr.ixvator.feature.contact.zalroren.usecase.ZalroRenChannelUseCase
import fr.ixvator.feature.contact.ui.ZalroRenActivity
import fr.ixvator.repositories.search.SearchRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Can be closed correctly from Lifecycle registering like this:
 * <pre>lifecycle.addObserver(zalroRenNavigator)</pre>
 */
class ZalroRenNavigator @Inject constructor(
    private val user: User,
    private val useCase: ZalroRenChannelUseCase
) : LifecycleObserver {

    /**
     * Holds the pending channel request; each navigate replaces it, so a newer request cancels the
     * callbacks of the older one.
     */
    private var disposable: Disposable? = null
    var onNavigationStartingListener: (() -> Unit)? = null
    var onNavigationSuccessListener: (() -> Unit)? = null

    /**
     * Receives both the local refusals and the errors mapped from the use case, always with the ad
     * that was being contacted.
     */
    var onNavigationFailListener: ((ad: Ad, error: ZalroRenError) -> Unit)? = null

    fun navigateToZalroRen(
        context: Context,
        ad: Ad,
        searchRequestModel: SearchRequestModel? = null,
        extraTrackingData: String? = null
    ) {
        navigate(
            ad = ad,
            emailsNavigationHandler = {
                context.startActivity(ZalroRenActivity.newIntent(context, ad, searchRequestModel))
            },
            messagingNavigationHandler = newMessagingNavigationHandler(context, ad, extraTrackingData)
        )
    }

    fun navigateToZalroRenForResult(
        activity: Activity,
        resultCode: Int,
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        extraTrackingData: String? = null
    ) {
        navigate(
            ad = ad,
            emailsNavigationHandler = {
                activity.startActivityForResult(
                    ZalroRenActivity.newIntent(activity, ad, searchRequestModel),
                    resultCode
                )
            },
            messagingNavigationHandler = newMessagingNavigationHandler(activity, ad, extraTrackingData)
        )
    }

    /**
     * Login is needed only for non-company ads, so a logged-out user on a company ad passes this
     * check.
     */
    private fun userShouldBeLogged(ad: Ad): Boolean {
        return !user.isLogged() && !ad.isCompanyAd()
    }

    private fun isUserReplyingToItsOwnAd(ad: Ad): Boolean {
        return user.id == ad.userId
    }

    private fun navigate(
        ad: Ad,
        emailsNavigationHandler: () -> Unit,
        messagingNavigationHandler: () -> Unit
    ) {
        // The login check runs first, so a logged-out user on a non-company ad gets UserNotLogged
        // even if the ad is their own.
        if (userShouldBeLogged(ad)) {
            onNavigationFailListener?.invoke(ad, ZalroRenError.UserNotLogged(ad))
        } else if (isUserReplyingToItsOwnAd(ad)) {
            onNavigationFailListener?.invoke(ad, ZalroRenError.UserReplyingToItsAd)
        } else {
            onNavigationStartingListener?.invoke()
            // Disposing the previous request stops a repeated tap from opening two screens when
            // both results arrive.
            disposable?.dispose()
            // ad.id!! throws before anything is subscribed if the ad has no id. Results are
            // observed on the main thread because the handlers start activities.
            disposable = useCase
                .getChannel(ad.id!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { channel ->
                        onGetChannelSuccess(channel, emailsNavigationHandler, messagingNavigationHandler)
                    },
                    { throwable ->
                        onGetChannelFail(ad, throwable, emailsNavigationHandler)
                    }
                )
        }
    }

    private fun onGetChannelSuccess(
        channel: ZalroRenChannel,
        emailsNavigationHandler: () -> Unit,
        messagingNavigationHandler: () -> Unit
    ) {
        // The success listener fires before the channel type is checked, whatever type the use
        // case returns.
        onNavigationSuccessListener?.invoke()
        if (channel is ZalroRenChannel.Emails) {
            emailsNavigationHandler.invoke()
        } else if (channel is ZalroRenChannel.Messaging) {
            messagingNavigationHandler.invoke()
        }
    }

    private fun onGetChannelFail(
        ad: Ad,
        throwable: Throwable,
        emailsNavigationHandler: () -> Unit
    ) {
        // An Unauthorized error opens the emails screen instead of failing. UnknownChannel and any
        // throwable that is not a known Error are reported as UnableToNavigateToZalroRen.
        if (throwable is Error.Unauthorized) {
            emailsNavigationHandler.invoke()
        } else if (throwable is Error.DeletedAd) {
            onNavigationFailListener?.invoke(ad, ZalroRenError.DeletedAd)
        } else {
            onNavigationFailListener?.invoke(ad, ZalroRenError.UnableToNavigateToZalroRen)
        }
    }

    /**
     * The handler is built when navigation is requested but runs only for a Messaging channel; it
     * keeps the given context until then.
     */
    private fun newMessagingNavigationHandler(
        context: Context,
        ad: Ad,
        extraTrackingData: String?
    ): () -> Unit = {
        context.startActivity(
            MessagingUI.getObjectLocator().provideConversationActivityIntent(
                context,
                newConversation(ad),
                extraTrackingData
            )
        )
    }

    /**
     * Throws if the ad has no id or no userId. The conversation has type "ad", is keyed by the ad
     * id, and uses the ad's name as the username.
     */
    private fun newConversation(ad: Ad): CreateConversationData {
        val id = ad.id!!
        val userId = ad.userId!!
        val user = CreateConversationUserData(
            username = ad.name
        )
        return CreateConversationData(
            id = id,
            type = "ad",
            userId = userId,
            user = user
        )
    }

    /**
     * Disposing on pause drops a pending result, so no activity starts and no listener fires after
     * pause. The listeners stay set for later calls.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun clear() {
        disposable?.dispose()
    }

    /**
     * Errors expected from ZalroRenChannelUseCase.getChannel; onGetChannelFail maps them to
     * ZalroRenError, and UnknownChannel ends up as UnableToNavigateToZalroRen.
     */
    sealed class Error(message: String?, cause: Throwable?) : Throwable(message, cause) {
        class DeletedAd(cause: Throwable?) : Error(null, cause)
        class UnknownChannel(message: String) : Error(message, null)
        class Unauthorized(cause: Throwable?) : Error(null, cause)
    }
}
