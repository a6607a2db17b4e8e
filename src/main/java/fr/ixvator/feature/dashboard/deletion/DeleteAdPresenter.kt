/*
 * Drives the ad deletion screen: it holds the ad, asks the deletion use case what to do, and turns
 * each outcome into a view call. Call init first, since attach and submitMotive both read the ad.
 * attach shows the location warning when the use case needs it and sends page tracking.
 * submitMotive sends confirmation tracking, runs the deletion in the background and maps the
 * result or error to a message. detach drops the view and cancels any deletion still running.
 */
package fr.ixvator.feature.dashboard.deletion

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.ad.AdRepositoryRxImpl
import fr.ixvator.repositories.references.ReferenceRepository

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class DeleteAdPresenter @Inject constructor(
    private val deleteAdUseCase: DeleteAdUseCase,
    val referenceRepository: ReferenceRepository
) : DeleteAdContract.Presenter {

    private val disposables = CompositeDisposable()
    private var view: DeleteAdContract.View? = null
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var ad: Ad

    override fun init(ad: Ad) {
        this.ad = ad
    }

    override fun attach(view: DeleteAdContract.View) {
        this.view = view
        // The use case reads ad.category with !!, so an ad with no category throws here.
        if (deleteAdUseCase.requiresLocationWarning(ad)) {
            view.showLocationWarning()
        }
        val tealiumMap = TealiumUtils.getTealiumMap(ad, referenceRepository)
        view.sendPageTrackingEvent(tealiumMap)
    }

    override fun detach() {
        view = null
        // clear cancels an in-flight deletion so its callbacks never reach a detached view, and it
        // keeps the container usable for a later attach.
        disposables.clear()
    }

    /**
     * The motive is passed on unchanged; DeleteAdUseCase maps 0 to 3, 1 to 4 and any other value
     * to 5.
     */
    override fun submitMotive(motive: Int) {
        view?.showLoading()
        view?.sendConfirmationTrackingEvent(TealiumUtils.getTealiumMap(ad, referenceRepository))
        // The work runs on the io scheduler and results come back on the main thread, so the view
        // calls below run on the UI thread.
        deleteAdUseCase
            .deleteAd(ad, motive)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<DeleteAdResult> {
                override fun onSubscribe(disposable: Disposable) {
                    // Registering the subscription lets detach cancel it.
                    disposables.add(disposable)
                }

                override fun onSuccess(result: DeleteAdResult) {
                    when (result) {
                        DeleteAdResult.AlreadyDeleted ->
                            view?.showAdAlreadyDeletedError()
                        DeleteAdResult.PendingReview ->
                            view?.showAdReviewPendingError()
                        is DeleteAdResult.Success ->
                            view?.showDeletionSuccessful()
                    }
                }

                override fun onError(error: Throwable) {
                    Timber.e(error, "Error when trying to delete ad")
                    when (error) {
                        is AdRepositoryRxImpl.LoadAdStateException,
                        is AdRepositoryRxImpl.DeleteAdException  -> {
                            // Only these two repository exceptions may show their own message; a
                            // null or empty message falls back to the generic error.
                            if (error.message.isNullOrEmpty()) {
                                view?.showGenericError()
                            } else {
                                view?.showSpecificError(error.message!!)
                            }
                        }
                        else -> view?.showGenericError()
                    }
                }

            })
    }

    override fun askForCancellation() {
        view?.showCancelConfirmation()
    }

    override fun cancelDeletion() {
        view?.showCancellation()
    }
}
