/*
 * Shows a list of NorroTra ads, each with a saved flag, and toggles that flag through
 * RenveLioUseCase. init stores the ads and loads the saved ids; only when they arrive, or fail and
 * fall back to an empty list, does it size the view and fill every cell. Favourite taps flip the
 * icon at once, then save or remove, replace the cached ids with the list returned, send a
 * tracking click, and restore the icon on error. All results are observed on the main thread, and
 * their subscriptions share one CompositeDisposable that unsubscribe clears.
 */
package fr.ixvator.norrotra.oldui

import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.norrotra.entities.NorroTra
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@Deprecated(message = "You should use the new UI base on Listing")
internal class OldNorroTraPresenter @Inject constructor(
    private val renveLioUseCase: RenveLioUseCase,
    private val analyticsManager: AnalyticsManager,
    private val domainTagger: DomainTagger
) : OldNorroTraContract.Presenter {
    /**
     * Holds every subscription from init and onFavoriteClicked so that unsubscribe can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only between attach and detach; view calls use ?. so results arriving after detach are
     * dropped.
     */
    private var view: OldNorroTraContract.View? = null
    /**
     * Assigned by init before any other presenter call; onNorroTraClicked or onFavoriteClicked
     * earlier throws because this is still uninitialised.
     */
    private lateinit var ads: List<NorroTra>
    /**
     * Null until the load started in init completes; each successful save or removal replaces the
     * whole list.
     */
    private var renveLioIds: List<String>? = null
    /**
     * Set to null by unsubscribe, after which no navigation or save callbacks are forwarded.
     */
    private var listener: OldNorroTraViewListener? = null

    override fun attach(view: OldNorroTraContract.View) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    /**
     * Cells are drawn only after the saved ids load, so the view stays empty until then.
     */
    override fun init(zensaTixList: List<NorroTra>) {
        this.ads = zensaTixList
        renveLioUseCase.loadRenveLioIds(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<String>> {
                override fun onSuccess(adsId: List<String>) {
                    this@OldNorroTraPresenter.renveLioIds = adsId
                    onInitWithRenveLio()
                }

                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                }

                // A failed load is not fatal: cells are still drawn, all with the saved flag off.
                override fun onError(throwable: Throwable) {
                    LBCLogger.getLBCLogger()
                        .w("Error while retrieving saved ad. Display similar ad without this information")
                    renveLioIds = emptyList()
                    onInitWithRenveLio()
                }
            })
    }

    /**
     * Runs only after renveLioIds is assigned, so the !! holds; for ids [a, c] and ads a, b, c,
     * cells 0 and 2 show as saved.
     */
    private fun onInitWithRenveLio() {
        view?.initWithSize(ads.size)
        for (i in ads.indices) {
            val ad = ads[i]
            view?.displayCellInPosition(ad, i, renveLioIds!!.contains(ad.id))
        }
    }

    /**
     * Position must be a valid index into ads; it goes unchanged into the referrer info.
     */
    override fun onNorroTraClicked(position: Int) {
        val referrerInfo =
            AdReferrerInfo(
                position,
                AdReferrerInfo.Page.ADVIEW,
                AdReferrerInfo.Type.SIMILAR_ADS,
                AdReferrerInfo.Info.LISTING
            )
        // Logged before the listener check, so the event is sent even when no listener is set.
        analyticsManager.logEvent(EVENT_NAME_SIMILAR_AD_CLICKED)
        listener?.onNorroTraClicked(ads[position], referrerInfo)
    }

    override fun setListener(norroTraViewListener: OldNorroTraViewListener?) {
        listener = norroTraViewListener
    }

    /**
     * Chooses save or removal by the cached ids, not by the icon, so a tap before the first load
     * finishes fails on the !!.
     */
    override fun onFavoriteClicked(position: Int) {
        val norroTra = ads[position]

        // Saves or unsaves the ad depending on whether it is already saved.
        if (renveLioIds!!.contains(norroTra.id)) {
            // Turned off before the request returns; onError turns it back on.
            view?.showFavoriteDisable(position)
            renveLioUseCase.removeSavedAd(norroTra.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<String>> {
                    // The returned list replaces the cached ids, so the next tap on this cell
                    // saves the ad again.
                    override fun onSuccess(renveLioIds: List<String>) {
                        this@OldNorroTraPresenter.renveLioIds = renveLioIds
                        domainTagger.send(
                            DomainTrackingClick(
                                EVENT_NAME_SIMILAR_AD_SAVE_AD_OFF,
                                "N"
                            )
                        )
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    // Cached ids stay unchanged, so the ad still counts as saved and matches the
                    // restored icon.
                    override fun onError(e: Throwable) {
                        LBCLogger.getLBCLogger().e(e, "Error from remove saved ad : " + e.message)
                        view?.showFavoriteEnable(position)
                        listener?.onDeleteAdFailure(norroTra)
                    }
                })
        } else { // renveLioIds !contain(norroTra.id)
            // Turned on before the request returns; onError turns it off again.
            view?.showFavoriteEnable(position)
            renveLioUseCase.saveAd(norroTra.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<String>> {
                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onSuccess(list: List<String>) {
                        this@OldNorroTraPresenter.renveLioIds = list
                        domainTagger.send(
                            DomainTrackingClick(
                                EVENT_NAME_SIMILAR_AD_SAVE_AD_ON,
                                "N"
                            )
                        )
                        // Only saving reports success to the listener; a successful removal has no
                        // listener callback.
                        listener?.onSavedAdSuccess(norroTra)
                    }

                    override fun onError(throwable: Throwable) {
                        LBCLogger.getLBCLogger()
                            .e(throwable, "Error from add saved ad : " + throwable.message)
                        view?.showFavoriteDisable(position)
                        listener?.onSavedAdFailure(norroTra)
                    }
                })
        }
    }

    /**
     * clear cancels pending loads, saves and removals but keeps the container usable for a later
     * init; the view stays until detach.
     */
    override fun unsubscribe() {
        disposables.clear()
        listener = null
    }

    /**
     * The click event goes to analyticsManager; the save on and off events go to domainTagger.
     */
    private companion object {
        const val EVENT_NAME_SIMILAR_AD_CLICKED = "similar_ad_clicked"

        const val EVENT_NAME_SIMILAR_AD_SAVE_AD_ON = "ad_view::annonce_similaire::sauvegarder::on"

        const val EVENT_NAME_SIMILAR_AD_SAVE_AD_OFF = "ad_view::annonce_similaire::sauvegarder::off"
    }
}
