/*
 * Routes a reply to an ad to one of three screens: an email reply screen, a conversation screen or
 * a job application screen. Each public entry point builds three launch actions for its caller,
 * which is either a context or a fragment, and hands them to navigate. navigate first rejects a
 * logged-out user or a user who owns the ad, reporting the reason through
 * onNavigationFailListener. Otherwise it looks up the ad's channel asynchronously and opens the
 * job application screen when the redirection check holds, or else the screen that matches the
 * channel. Lookup errors either fall back to email or report a failure, and only one lookup is
 * kept pending at a time.
 */
package fr.ixvator.features.zalroren

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.adreplynavigator.ZalroRenError
import fr.ixvator.libraries.adreplynavigator.ZalroRenNavigatorInterface
import fr.ixvator.logger.LBCLogger
import fr.ixvator.features.jobapplication.JobApplicationNavigator
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.zalroren.ZalroRenChannelUseCase
import fr.ixvator.usecases.zalroren.entities.ZalroRenChannel
import fr.ixvator.usecases.zalroren.entities.ZalroRenChannelError
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class ZalroRenNavigator @Inject constructor(
    private val userRepository: UserRepository,
    private val useCase: ZalroRenChannelUseCase,
    private val isJobApplicationRedirectionUseCase: IsJobApplicationRedirectionUseCase,
    private val conversationNavigator: ConversationNavigator,
    private val jobApplicationNavigator: JobApplicationNavigator,
    private val zalroRenNavigator: fr.ixvator.navigation.zalroren.ZalroRenNavigator,
) : ZalroRenNavigatorInterface, LifecycleObserver {

    /**
     * Fetched from userRepository on first use only, and every later login and ownership check in
     * this instance reuses that same reference.
     */
    private val user by lazy { userRepository.getUser() }
    /**
     * Set by the caller to learn why no screen was opened; every failure path also logs, so a null
     * listener still leaves a log entry.
     */
    override var onNavigationFailListener: ((ad: Ad, error: ZalroRenError) -> Unit)? = null

    /**
     * Holds the subscription to the pending channel lookup so that a new attempt, or clear, can
     * cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * Launches the chosen screen with context.startActivity, so no result comes back to the
     * caller.
     */
    override fun navigateToZalroRen(
        context: Context,
        ad: Ad,
        zalroRenCaller: ZalroRenCaller,
        searchRequestModel: SearchRequestModel?,
        extraTrackingData: String?
    ) {
        navigate(
            ad = ad,
            extraTrackingData = extraTrackingData,
            emailsNavigation = {
                context.startActivity(
                    zalroRenNavigator.newIntent(
                        context = context,
                        zalroRenCaller = zalroRenCaller,
                        ad = ad,
                        searchRequestModel = searchRequestModel,
                    )
                )
            },
            messagingNavigation = newMessagingNavigationHandler(
                context = context,
                ad = ad,
                extraTrackingData = extraTrackingData
            ),
            openJobApplication = {
                context.startActivity(
                    jobApplicationNavigator.newIntent(
                        context = context,
                        ad = ad,
                        searchRequestModel = searchRequestModel,
                        zalroRenCaller = zalroRenCaller,
                    )
                )
            }
        )
    }

    override fun navigateToZalroRenForResult(
        fragment: Fragment,
        requestCode: Int,
        ad: Ad,
        zalroRenCaller: ZalroRenCaller,
        searchRequestModel: SearchRequestModel?,
        extraTrackingData: String?
    ) {
        // Same routing as navigateToZalroRen, but email and job screens return a result to the
        // fragment under requestCode; the messaging screen is started without a result.
        navigate(
            ad = ad,
            extraTrackingData = extraTrackingData,
            emailsNavigation = {
                fragment.startActivityForResult(
                    zalroRenNavigator.newIntent(
                        context = fragment.requireContext(),
                        zalroRenCaller = zalroRenCaller,
                        ad = ad,
                        searchRequestModel = searchRequestModel,
                    ),
                    requestCode
                )
            },
            messagingNavigation = newMessagingNavigationHandler(
                context = fragment.requireContext(),
                ad = ad,
                extraTrackingData = extraTrackingData
            ),
            openJobApplication = {
                fragment.startActivityForResult(
                    jobApplicationNavigator.newIntent(
                        context = fragment.requireContext(),
                        ad = ad,
                        searchRequestModel = searchRequestModel,
                        zalroRenCaller = zalroRenCaller,
                    ),
                    requestCode
                )
            }
        )
    }

    /**
     * Compares the cached user's id with the ad owner's id; for example, a user id of 42 and an ad
     * userId of 42 mean the user owns the ad.
     */
    private fun isUserReplyingToItsOwnAd(ad: Ad) = user.id == ad.userId

    /**
     * The checks run in a fixed order: login, then ownership, then the channel lookup, and the
     * first one that fails stops the flow without opening any screen.
     */
    private fun navigate(
        ad: Ad,
        extraTrackingData: String?,
        emailsNavigation: (() -> Unit),
        messagingNavigation: (() -> Unit),
        openJobApplication: (() -> Unit),
    ) {
        when {
            !user.isLogged() -> {
                LBCLogger.getLBCLogger().w(
                    IllegalStateException("User not logged when trying to contact the seller")
                )
                // This error carries the ad and extraTrackingData, unlike the other errors
                // reported here, which carry no tracking data.
                onNavigationFailListener?.invoke(ad, ZalroRenError.UserNotLogged(ad, extraTrackingData))
            }
            isUserReplyingToItsOwnAd(ad) -> {
                LBCLogger.getLBCLogger().w("User trying to reply to its own ad").also {
                    onNavigationFailListener?.invoke(ad, ZalroRenError.UserReplyingToItsAd)
                }
            }
            else -> {
                // Cancels any earlier lookup, so when navigate is called twice in quick succession
                // only the latest attempt's callbacks run and at most one screen opens.
                disposable?.dispose()
                // ad.id must be non-null here, because the !! throws before any lookup starts. The
                // callbacks are moved to the main thread because they start activities.
                disposable = useCase.getChannel(ad.id!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { channel ->
                            when {
                                // The job application check runs only after a successful lookup
                                // and takes priority over the channel type, so a lookup error
                                // never leads to the job screen.
                                isJobApplicationRedirectionUseCase.invoke(ad) -> {
                                    openJobApplication()
                                }
                                else -> {
                                    onGetChannelSuccess(
                                        channel = channel,
                                        emailNavigation = emailsNavigation,
                                        messagingNavigation = messagingNavigation
                                    )
                                }
                            }
                        },
                        { throwable ->
                            onGetChannelFail(
                                ad = ad,
                                throwable = throwable,
                                emailNavigation = emailsNavigation
                            )
                        }
                    )
            }
        }
    }

    /**
     * Maps the channel type to its launch action: Emails runs the email reply action and Messaging
     * runs the conversation action.
     */
    private fun onGetChannelSuccess(channel: ZalroRenChannel, emailNavigation: (() -> Unit), messagingNavigation: (() -> Unit)) {
        when (channel) {
            is ZalroRenChannel.Emails -> emailNavigation.invoke()
            is ZalroRenChannel.Messaging -> messagingNavigation.invoke()
        }
    }

    /**
     * Any error other than Unauthorized or DeletedAd is logged as an error and reported as
     * UnableToNavigateToZalroRen.
     */
    private fun onGetChannelFail(ad: Ad, throwable: Throwable, emailNavigation: (() -> Unit)) {
        // For example, an Unauthorized error opens the email screen and reports no failure, while
        // a DeletedAd error opens nothing and reports ZalroRenError.DeletedAd.
        when (throwable) {
            is ZalroRenChannelError.Unauthorized -> {
                // Messaging is not allowed here, fall back to the email-based ad reply
                emailNavigation.invoke()
            }
            is ZalroRenChannelError.DeletedAd -> {
                LBCLogger.getLBCLogger().w("User trying to reply to a deleted ad").also {
                    onNavigationFailListener?.invoke(ad, ZalroRenError.DeletedAd)
                }
            }
            else -> {
                // This case is logged at error level, unlike the warning-level logs for the
                // expected failures above.
                LBCLogger.getLBCLogger().e("Unable to start zalroRen").also {
                    onNavigationFailListener?.invoke(ad, ZalroRenError.UnableToNavigateToZalroRen)
                }
            }
        }
    }

    /**
     * The returned action reads ad.id and ad.userId with !! only when it runs, so a null id or
     * owner id throws at launch time rather than when the handler is built.
     */
    private fun newMessagingNavigationHandler(context: Context, ad: Ad, extraTrackingData: String?): () -> Unit =
        {
            context.startActivity(
                conversationNavigator.newIntent(
                    context = context,
                    adId = ad.id!!,
                    userRecipientId = ad.userId!!,
                    adTitle = ad.name,
                    zalroRenTrackingData = extraTrackingData
                )
            )
        }

    /**
     * Runs on ON_PAUSE of any lifecycle this object observes and drops the pending lookup, so no
     * screen is launched after the host pauses; the next navigate call starts a fresh lookup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun clear() {
        disposable?.dispose()
    }
}
