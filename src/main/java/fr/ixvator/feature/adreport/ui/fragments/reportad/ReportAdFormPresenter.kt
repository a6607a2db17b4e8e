/*
 * Drives the ad abuse report form. attach binds a view, restores the ad id and motive index from a
 * State, shows the motives and prefills name and mail. onSendReportClicked checks the form, then
 * sends the report through AdRepository and gives the result to the view, the tagger and the event
 * bus. getState packs the current ad id and index into a SavedState so a later attach can restore
 * them. attach must run before getState or onSendReportClicked, since both read the lateinit adId.
 * unSubscribe disposes any pending request, and detach clears the view.
 */
package fr.ixvator.feature.adreport.ui.fragments.reportad

import fr.ixvator.R
import fr.ixvator.core.User
import fr.ixvator.feature.adreport.events.DisplayReportAdThanksEvent
import fr.ixvator.repositories.ad.AdRepository
import fr.ixvator.repositories.ad.exceptions.ReportAdException
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

private typealias State = ReportAdFormContract.State
private typealias View = ReportAdFormContract.View

class ReportAdFormPresenter @Inject constructor(
        private val adRepository: AdRepository,
        private val currentUser : User,
        private val referenceRepository: ReferenceRepository,
        private var fileRepository: FileRepository,
        private var eventBus: EventBus,
        private var tealiumTagger: TealiumTagger
) : ReportAdFormContract.Presenter {

    /**
     * adId and abuseReportMotives are lateinit and set only in attach, so reading them first
     * throws.
     */
    private lateinit var adId: String
    private lateinit var abuseReportMotives : List<AbuseReportMotive>
    private var selectedReportMotiveIndex: Int = 0

    private var view: View? = null

    private val disposables = CompositeDisposable()

    override fun attach(view : View, state: State) {
        this.view = view
        this.adId = state.adId
        this.selectedReportMotiveIndex = state.selectedReportMotiveIndex
        // Copies the repository's motives into a new list before giving them to the view.
        abuseReportMotives = ArrayList(referenceRepository.getAbuseReportMotivesIndex())
        view.showReportMotives(abuseReportMotives)
        view.selectReportMotive(selectedReportMotiveIndex)
        var name : String?
        var mail : String?
        if (currentUser.isLogged()){
            // Uses the pseudo when firstName is null or empty; a guest gets whatever the last
            // successful send stored.
            name = if (currentUser.firstName.isNullOrEmpty()) currentUser.pseudo else currentUser.firstName
            mail = currentUser.email
        } else {
            name = fileRepository.getStringInSharedPreferences("contact_user_name_id", null)
            mail = fileRepository.getStringInSharedPreferences("contact_user_mail_id", null)
        }
        this.view?.showUserInformation(name, mail)
    }

    /**
     * Later callbacks reach the view through ?. and so skip it, but they still tag, store and
     * post.
     */
    override fun detach() {
        view = null
    }

    override fun onReportMotiveSelected(position: Int) {
        this.selectedReportMotiveIndex = position
    }

    override fun getState(): State {
        return SavedState(adId, selectedReportMotiveIndex)
    }

    /**
     * Disposes the pending report request through the observer's disposable, so its callbacks
     * stop.
     */
    override fun unSubscribe() {
        disposables.clear()
    }

    override fun onSendReportClicked(reportMotive: AbuseReportMotive, name: String, mail: String, message: String) {
        // All three checks run before returning, so each empty field shows its error at once. For
        // example, an empty name and an empty mail show both errors.
        var formError = false
        if(reportMotive.id.isNullOrEmpty()){
            view?.showReportMotiveError()
            formError = true
        }
        if(name.isEmpty()){
            view?.showNameError()
            formError = true
        }
        if(mail.isEmpty()){
            view?.showMailError()
            formError = true
        }
        if(formError) return
        view?.showProgress()
        view?.hideKeyboard()
        // The completion or error is handled on the main thread, where the view is updated.
        adRepository.reportAbuse(adId, reportMotive, name, mail, message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        view?.dismissProgress()
                        // The motive label is lowercased into the tag, for example "Spam" gives
                        // "ad_view::signaler_contenu_abusif::spam".
                        tealiumTagger.send(TealiumClick("ad_view::signaler_contenu_abusif::${reportMotive.label.toLowerCase()}", "N"))
                        // These are the keys attach reads for a guest, so the next form opens with
                        // these values.
                        fileRepository.storeInSharedPreferences("contact_user_name_id", name)
                        fileRepository.storeInSharedPreferences("contact_user_mail_id", mail)
                        eventBus.post(DisplayReportAdThanksEvent())
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onError(t: Throwable) {
                        view?.dismissProgress()
                        // Any other Throwable only dismisses progress and is tagged as a failure.
                        when (t) {
                            is ReportAdException.Communication ->  {
                                view?.showMessage(R.string.error_default)
                            }
                            is ReportAdException.Default -> view?.showMessage(R.string.error_default)
                            is ReportAdException.Form -> {
                                view?.showFormErrors(t.reportMotiveError,t.nameError, t.mailError, t.messageError)
                            }
                            is ReportAdException.Maintenance -> view?.showMessage(R.string.common_error_maintenance_text)
                            is ReportAdException.Network -> view?.showMessage(R.string.error_network_timeout_text_short)
                        }
                        tealiumTagger.send(TealiumClick("ad_view::signaler_contenu_abusif::fail", "N"))
                    }
                })
    }

    companion object {
        val TAG: String = ReportAdFormPresenter::class.java.simpleName
        val BUNDLE_KEY_AD_ID = TAG + ":ad_id"

        /**
         * Builds the initial State to pass into attach, for example when opening the form for an
         * ad.
         */
        fun createState(adId: String, selectedReportMotive: Int) : ReportAdFormContract.State {
            return SavedState(adId, selectedReportMotive)
        }
    }
}
