/*
 * Presents three mutually exclusive reasons for deleting an ad, lets the user confirm one or
 * cancel, and hands each choice to the injected presenter, which answers through the
 * DeleteAdContract.View callbacks. The Ad and entry source come from the arguments built by
 * newInstance, and the Ad is passed to presenter.init in onCreate. The presenter is attached only
 * between onResume and onPause, so its callbacks reach a visible view. Checking a box clears the
 * others, records selectedMotive and enables confirm. The choice survives recreation through the
 * instance state, and tracking events tag the entry source and the chosen reason.
 */
package fr.ixvator.feature.dashboard.deletion

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import butterknife.BindColor
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.dashboard.deletion.tracking.DeleteAdLoad
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.fragment_delete_ad.*

class DeleteAdFragment : Fragment(), DeleteAdContract.View {

    // Filled by ButterKnife.bind in onCreateView; @JvmField exposes a plain field for the
    // generated binder.
    @field:[BindColor(R.color.lbc_grey)]
    @JvmField
    var greyColor: Int = 0

    @field:[BindColor(R.color.lbc_orange)]
    @JvmField
    var orangeColor: Int = 0

    // Null until a box is checked, then one of SOLD_IXVATOR, SOLD_ELSEWHERE or NOT_SOLD; confirm
    // sends nothing while it is null.
    private var selectedMotive: Int? = null

    @Inject
    lateinit var presenter: DeleteAdPresenter

    @Inject
    lateinit var tagger: TealiumTagger

    // Assigned only in sendPageTrackingEvent, so that event must be sent before
    // sendConfirmationTrackingEvent or reading it throws UninitializedPropertyAccessException.
    lateinit var sourceValue: String

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so presenter and tagger are set before onCreate
        // calls presenter.init.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments and the parcelled Ad must be present, as newInstance sets them; otherwise
        // the double-bang throws NullPointerException.
        val ad = arguments!!.getParcelable<Ad>(ARG_AD)
        presenter.init(ad!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_delete_ad, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring here rather than in onCreate is needed because the checkboxes only exist once
        // the view is created.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
        initViews()
    }

    private fun initViews() {
        soldOnIxvatorLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_agree_selector, 0, 0, 0)
        soldElsewhereLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_agree_selector, 0, 0, 0)
        notSoldLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disagree_selector, 0, 0, 0)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // The key is written only when a motive existed, so a missing key yields -1, which matches
        // no branch below and leaves every box unchecked.
        selectedMotive = savedInstanceState.getInt(SELECTED_CHECKBOX_KEY, -1)

        // Setting isChecked fires the matching check listener, which rebuilds label and button
        // state; for example a saved 1 checks soldElsewhereCheckbox and
        // onSoldElsewhereCheckChanged enables confirm.
        when (selectedMotive) {
            0 -> soldOnIxvatorCheckbox.isChecked = true
            1 -> soldElsewhereCheckbox.isChecked = true
            2 -> notSoldCheckbox.isChecked = true
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.attach(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        selectedMotive?.let { outState.putInt(SELECTED_CHECKBOX_KEY, it) }
    }

    // region UI events

    @OnCheckedChanged(R.id.soldOnIxvatorCheckbox)
    fun onSoldOnIxvatorCheckChanged(checked: Boolean) {
        // Unchecked events, including those caused by showDisabled on the other boxes, are
        // ignored, so clearing the other boxes does not loop back into these handlers.
        if (checked) {
            showEnabled(SOLD_IXVATOR)
            showDisabled(SOLD_ELSEWHERE)
            showDisabled(NOT_SOLD)
            selectedMotive = SOLD_IXVATOR
            confirmButton.isEnabled = true
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    @OnCheckedChanged(R.id.soldElsewhereCheckbox)
    fun onSoldElsewhereCheckChanged(checked: Boolean) {
        if (checked) {
            showDisabled(SOLD_IXVATOR)
            showEnabled(SOLD_ELSEWHERE)
            showDisabled(NOT_SOLD)
            selectedMotive = SOLD_ELSEWHERE
            confirmButton.isEnabled = true
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    @OnCheckedChanged(R.id.notSoldCheckbox)
    fun onNotSoldCheckChanged(checked: Boolean) {
        if (checked) {
            showDisabled(SOLD_IXVATOR)
            showDisabled(SOLD_ELSEWHERE)
            showEnabled(NOT_SOLD)
            selectedMotive = NOT_SOLD
            confirmButton.isEnabled = true
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    // Only the label is marked selected; the box is already checked by the event that led here.
    private fun showEnabled(motive: Int) {
        when (motive) {
            SOLD_IXVATOR -> soldOnIxvatorLabel.isSelected = true
            SOLD_ELSEWHERE -> soldElsewhereLabel.isSelected = true
            NOT_SOLD -> notSoldLabel.isSelected = true
        }
    }

    // Clears both the box and the label highlight; a value outside the three constants changes
    // nothing.
    private fun showDisabled(motive: Int) {
        when (motive) {
            SOLD_IXVATOR -> {
                soldOnIxvatorCheckbox.isChecked = false
                soldOnIxvatorLabel.isSelected = false
            }
            SOLD_ELSEWHERE -> {
                soldElsewhereCheckbox.isChecked = false
                soldElsewhereLabel.isSelected = false
            }
            NOT_SOLD -> {
                notSoldCheckbox.isChecked = false
                notSoldLabel.isSelected = false
            }
        }
    }

    @OnClick(R.id.soldOnIxvatorCheckbox, R.id.soldOnIxvatorLabel)
    fun onSoldOnIxvatorLabelClick() {
        // A tap on the box toggles it before this runs, so tapping a checked box unchecks it and
        // this rechecks it, making the box behave like a radio button; a tap on the label simply
        // checks the box.
        if (!soldOnIxvatorCheckbox.isChecked) {
            soldOnIxvatorCheckbox.isChecked = true
        }
    }

    @OnClick(R.id.soldElsewhereCheckbox, R.id.soldElsewhereLabel)
    fun onSoldElsewhereLabelClick() {
        if (!soldElsewhereCheckbox.isChecked) {
            soldElsewhereCheckbox.isChecked = true
        }
    }

    @OnClick(R.id.notSoldCheckbox, R.id.notSoldLabel)
    fun onNotSoldLabelClick() {
        if (!notSoldCheckbox.isChecked) {
            notSoldCheckbox.isChecked = true
        }
    }

    @OnClick(R.id.confirmButton)
    fun onConfirmButtonClick() {
        selectedMotive?.let { presenter.submitMotive(it) }
    }

    @OnClick(R.id.cancelButton)
    fun onCancelButtonClick() {
        // The presenter decides whether to ask for confirmation or cancel straight away.
        presenter.askForCancellation()
    }

    // endregion

    // region UI actions
    override fun showLocationWarning() {
        locationWarning.visibility = View.VISIBLE
    }

    override fun showDeletionSuccessful() {
        // RESULT_OK tells the calling activity the ad was deleted; nothing happens if the fragment
        // is no longer attached.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showCancelConfirmation() {
        val dialog = DeleteAdCancelDialogFragment.newInstance()
        // Any result from the dialog cancels the deletion; dismissing it leaves the user on this
        // screen.
        dialog.registerListener(object : BaseDialogFragment.DialogSendResultListener {
            override fun onDialogSendResult(resultBundle: Bundle?) {
                presenter.cancelDeletion()
            }

            override fun onDialogCanceled() {
            }
        })

        dialog.show(activity?.supportFragmentManager, DeleteAdFragment::class.java.simpleName)
    }

    override fun showCancellation() {
        activity?.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Shows a loader on the confirm button
     */
    override fun showLoading() {
        // Every error path goes through showMessageDialogFragment, which stops this loader again.
        confirmButton.startLoading()
    }

    /**
     * Stops the loader, shows the error
     */
    override fun showAdAlreadyDeletedError() {
        val text = getString(R.string.ad_state_deleted_message)
        showMessageDialogFragment(text)
    }

    override fun showAdReviewPendingError() {
        val text = getString(R.string.ad_state_pending_review)
        showMessageDialogFragment(text)
    }

    // The presenter-supplied text is shown unchanged.
    override fun showSpecificError(error: String) {
        showMessageDialogFragment(error)
    }

    /**
     * Stops the loader, shows the generic error
     */
    override fun showGenericError() {
        val text = getString(R.string.delete_ad_generic_error)
        showMessageDialogFragment(text)
    }
    // endregion

    // region DeleteAdContract.View

    override fun sendPageTrackingEvent(additionalValues: Map<String, String>) {
        val tealiumLoad = DeleteAdLoad(
                "ad_suppression::suppression")
        // getInt returns 0 when the key is absent; 1 maps to "my_ads", 0 to "adview", any other
        // value to an empty string.
        val source = arguments?.getInt(ARG_SOURCE)
        sourceValue = if (source == 1) {
            "my_ads"
        } else if (source == 0) {
            "adview"
        } else ""
        tealiumLoad.dataLayer.put("deletion_entry", sourceValue)
        // Added after deletion_entry, so an additionalValues entry with that key replaces it.
        tealiumLoad.dataLayer.putAll(additionalValues)
        tagger.send(tealiumLoad)
    }

    override fun sendConfirmationTrackingEvent(additionalValues: Map<String, String>) {
        val tealiumLoad = DeleteAdLoad(
                "ad_suppression::confirmation")
        // Anything that is neither SOLD_IXVATOR nor SOLD_ELSEWHERE, including null, is reported
        // as "no".
        val reason = if (selectedMotive == SOLD_IXVATOR) "yes_lbc" else if (selectedMotive == SOLD_ELSEWHERE) "yes_other" else "no"
        tealiumLoad.dataLayer.put("deletion_reason", reason)
        tealiumLoad.dataLayer.put("deletion_entry", sourceValue)
        // As on the page event, additionalValues can override both deletion_reason and
        // deletion_entry.
        tealiumLoad.dataLayer.putAll(additionalValues)
        tagger.send(tealiumLoad)
    }
    // endregion

    private fun showMessageDialogFragment(message: String) {
        // Confirming the dialog finishes the activity without setting a result; dismissing it
        // keeps the screen open with the loader stopped.
        confirmButton.stopLoading()
        val dialog = MessageDialogFragment.newInstance(MessageDialogFragment.createNavigationBundle(message))
        dialog.registerListener(object : BaseDialogFragment.DialogSendResultListener {
            override fun onDialogSendResult(resultBundle: Bundle?) {
                activity?.finish()
            }

            override fun onDialogCanceled() {

            }
        })

        // Requires an attached activity; when detached the double-bang throws.
        dialog.show(activity!!.supportFragmentManager)
    }

    companion object {

        /**
         * restoreState matches the literals 0, 1 and 2, so these three values must stay in step
         * with it.
         */
        private const val SELECTED_CHECKBOX_KEY = "motive_key"
        private const val SOLD_IXVATOR = 0
        private const val SOLD_ELSEWHERE = 1
        private const val NOT_SOLD = 2

        private const val ARG_AD = "ad_extra"
        private const val ARG_SOURCE = "source_extra"

        /**
         * Source is the value sendPageTrackingEvent later maps to the deletion_entry tag.
         */
        fun newInstance(ad: Ad, @DeleteAdSource source: Int): DeleteAdFragment {
            val fragment = DeleteAdFragment()
            val args = Bundle()
            args.putParcelable(ARG_AD, ad)
            args.putInt(ARG_SOURCE, source)
            fragment.arguments = args
            return fragment
        }
    }

}
