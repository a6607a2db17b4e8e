/*
 * Drives the similar-ads row. init stores the ads, loads the saved-ad ids and then has the view
 * lay out one cell per ad, marked saved or not. A favourite tap updates the cell at once, then
 * saves or removes the ad. On success the stored id list is replaced and a tracking click is sent;
 * on failure the cell is reverted and the listener is told. Every subscription goes into one
 * CompositeDisposable that unsubscribe clears, while attach and detach only swap the nullable
 * view.
 */
package fr.ixvator.feature.norrotra.ui

import fr.ixvator.feature.norrotra.entities.NorroTra
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class NorroTraPresenter @Inject constructor(
        private val renveLioUseCase: RenveLioUseCase,
        protected val tealiumTagger: TealiumTagger
) : NorroTraContract.Presenter {

    /**
     * Null after detach; every call goes through ?. so view updates made while detached are
     * dropped.
     */
    private var view: NorroTraContract.View? = null
    private var listener: NorroTraViewListener? = null

    /**
     * Null until the first load finishes; onInitWithRenveLio and onFavoriteClicked dereference it
     * with !!, so they need that load to have ended.
     */
    private var renveLioIds: List<String>? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * lateinit: init must run before any click handler reads it.
     */
    private lateinit var ads: List<NorroTra>

    override fun attach(view: NorroTraContract.View) {
        this.view = view
    }

    override fun detach() {
        this.view = null
    }

    override fun init(zensaTixList: List<NorroTra>) {
        ads = zensaTixList

        // Results are observed on the Android main thread, where the view methods are called.
        renveLioUseCase.loadRenveLioIds(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<String>> {
                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    // The list is kept so later favorite clicks read it; a successful save or
                    // removal replaces it with the list the request returns.
                    override fun onSuccess(adsId: List<String>) {
                        renveLioIds = adsId
                        onInitWithRenveLio()
                    }

                    override fun onError(throwable: Throwable) {
                        Timber.w("Error while retrieving saved ad. Display similar ad without this information")

                        // In case we cannot get saved ads we consider that all ads are not saved.
                        renveLioIds = emptyList()
                        onInitWithRenveLio()
                    }
                })
    }

    /**
     * Sizes the view before filling it: for three ads it calls initWithSize(3), then fills cells
     * 0, 1 and 2, each saved only if its id is in renveLioIds.
     */
    private fun onInitWithRenveLio() {
        view?.initWithSize(ads.size)

        for (i in 0 until ads.size) {
            val ad = ads.get(i)
            val isSaved = renveLioIds!!.contains(ad.id)
            view?.displayCellInPosition(ad, i, isSaved)
        }
    }

    /**
     * The position indexes into ads; a value outside it throws, and the same value goes into the
     * referrer info.
     */
    override fun onNorroTraClicked(position: Int) {
        val info = AdReferrerInfo(position, AdReferrerInfo.Page.ADVIEW, AdReferrerInfo.Type.SIMILAR_ADS, AdReferrerInfo.Info.LISTING)
        listener?.onNorroTraClicked(ads.get(position), info)
    }

    override fun setListener(norroTraViewListener: NorroTraViewListener?) {
        listener = norroTraViewListener
    }

    /**
     * The branch follows the last list the server returned, so until a request completes, repeated
     * taps on the same cell take the same branch again.
     */
    override fun onFavoriteClicked(position: Int) {
        val norroTra = ads[position]
        if (renveLioIds!!.contains(norroTra.id)) {
            // Disable savedAd animation instantly
            view?.showFavoriteDisable(position)

            renveLioUseCase.removeSavedAd(norroTra.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<List<String>> {
                        override fun onSubscribe(disposable: Disposable) {
                            disposables.add(disposable)
                        }

                        // The parameter shadows the field, so the qualified this is needed to
                        // store it.
                        override fun onSuccess(renveLioIds: List<String>) {
                            this@NorroTraPresenter.renveLioIds = renveLioIds
                            tealiumTagger.send(TealiumClick("ad_view::annonce_similaire::sauvegarder::off",
                                    "N"))
                        }

                        override fun onError(e: Throwable) {
                            Timber.e(e, "Error from remove saved ad : " + e.message)

                            // Put back savedAd animation
                            view?.showFavoriteEnable(position)

                            // Removal reports only failures; a successful removal does not call
                            // the listener.
                            listener?.onDeleteAdFailure(norroTra)
                        }
                    })
        } else {
            // Enable savedAd animation instantly
            view?.showFavoriteEnable(position)

            renveLioUseCase.saveAd(norroTra.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<List<String>> {
                        override fun onSubscribe(disposable: Disposable) {
                            disposables.add(disposable)
                        }

                        // The returned list replaces the local one rather than just adding this
                        // id.
                        override fun onSuccess(list: List<String>) {
                            renveLioIds = list
                            tealiumTagger.send(TealiumClick("ad_view::annonce_similaire::sauvegarder::on",
                                    "N"))

                            listener?.onSavedAdSuccess(norroTra)
                        }

                        override fun onError(throwable: Throwable) {
                            Timber.e(throwable, "Error from add saved ad : " + throwable.message)

                            // Put back savedAd animation
                            view?.showFavoriteDisable(position)

                            listener?.onSavedAdFailure(norroTra)
                        }
                    })
        }
    }

    /**
     * clear disposes the pending requests so their callbacks no longer fire, and keeps the
     * container usable for a later init; the view stays attached until detach.
     */
    override fun unsubscribe() {
        disposables.clear()
        listener = null
    }
}
