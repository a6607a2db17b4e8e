/*
 * Runs the ad options screen as a passive view: it inflates the layout, builds or restores a
 * Parcelable state, and hands both itself and that state to the injected presenter, which then
 * drives the screen through the display methods here. User actions are either forwarded to the
 * presenter (the validation button, the CGV link, a missing browser) or open dialogs (option
 * info). Presenter calls follow the lifecycle: attach in onViewCreated, subscribe and unSubscribe
 * across onResume and onPause, and detach in onDestroy. The state is written back from
 * presenter.getState() on save. Dialogs are shown only when no fragment with the same tag exists,
 * so repeated calls do not stack them.
 */
package fr.ixvator.feature.adaction.ui.fragments.options

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.common.extensions.supportBrowserRedirection
import fr.ixvator.common.ui.fragments.ProgressDialogFragment
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.OldAdOption
import fr.ixvator.feature.adaction.ui.fragments.dialogs.CannotTakeOptionForAdDialogFragment
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.fragments.dialogs.OptionInformationDialogFragment
import fr.ixvator.ui.utils.SpannableUtil
import fr.ixvator.ui.views.compoundviews.ad_option_selection.AdFeaturesSelectionView

import javax.inject.Inject

class AdOptionsFragment : Fragment(), AdOptionsContract.View,
    AdFeaturesSelectionView.AdFeaturesSelectionViewListener {

    @Inject
    lateinit var presenter: AdOptionsContract.Presenter

    override fun onAttach(context: Context?) {
        // The presenter is injected here so that it is set before onViewCreated and the later
        // callbacks use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_ad_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // The label of this same button is changed later through showValidationButtonText and
        // showDefaultValidationButtonText.
        requireView().findViewById<Button>(R.id.dallaNixValidation).setOnClickListener { presenter.onSubmit() }
        // Build state from arguments if there is no existing saved state
        val state: AdOptionsContract.State = if (savedInstanceState != null) {
            // After recreation, the presenter's own state saved in onSaveInstanceState wins over
            // the arguments. Changes made since creation, such as preSelectedOptions, therefore
            // survive, and the arguments are read only on first creation.
            savedInstanceState.getParcelable<AdOptionsContract.State>(STATE_KEY)!!
        } else {
            val arguments = arguments!!
            val ad: Ad = arguments.getParcelable(AD_KEY)!!
            // getInt yields 0 if the key is absent, but newInstance always puts it.
            val featuresMode: Int = arguments.getInt(AD_FEATURE_MODE_KEY)
            // This is null only when the key is absent; newInstance defaults it to an empty list.
            val preSelectedOptions: ArrayList<String>? = arguments.getStringArrayList(PRESELECTED_OPTIONS_KEY)
            AdOptionsPresenter.AdOptionsState(ad, featuresMode, preSelectedOptions)
        }
        // This runs on every view creation, so the presenter receives the fresh view together with
        // the chosen state.
        presenter.attach(this, state)
    }

    override fun showTTCWarning() {
        requireView().findViewById<TextView>(R.id.dallaNixPriceTtcWarning).visibility = View.VISIBLE
    }

    override fun setCGVSpan(@StringRes messageId: Int) {
        val textView = requireView().findViewById<TextView>(R.id.dallaNixCgvConfirmation)
        // The message text is passed along with CGV_TEXT_TO_FIND, and a callback that forwards
        // clicks to presenter.onCGVClicked.
        textView.text = SpannableUtil.buildSpannableString(
            getString(messageId),
            CGV_TEXT_TO_FIND,
            object : SpannableUtil.SpannableCallbackInterface {
                override fun onClick() {
                    presenter.onCGVClicked()
                }
            },
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // A TextView needs LinkMovementMethod for its clickable spans to receive touches. Without
        // it, the CGV link would not react.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun displayBrowserForRedirection(redirectionUrl: String) {
        val context = requireActivity()
        if (context.supportBrowserRedirection()) {
            CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.lbc_orange))
                .build()
                .launchUrl(context, Uri.parse(redirectionUrl))
        } else {
            // No browser is launched here. The presenter is notified instead, and
            // showNoBrowserInstalledError is the view side of that response.
            presenter.onNoBrowserInstalled()
        }
    }

    override fun showNoBrowserInstalledError() {
        Toast.makeText(requireContext(), R.string.common_no_browser_installed, Toast.LENGTH_SHORT).show()
    }

    override fun displayOptions(options: List<OldAdOption>) {
        val view = requireView().findViewById<AdFeaturesSelectionView>(R.id.dallaNixFeaturesSelection)
        view.setOptionsPrices(options)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is written under the same STATE_KEY that onViewCreated reads back.
        outState.putParcelable(STATE_KEY, presenter.getState())
    }

    override fun onShowDialogForOptionInfoClicked(titleId: Int, messageId: Int) {
        // The tag check keeps repeated taps on an info icon from opening several dialogs.
        if (fragmentManager?.findFragmentByTag(OptionInformationDialogFragment.TAG) == null) {
            OptionInformationDialogFragment.newInstance(OptionInformationDialogFragment.createNavigationBundle(titleId, messageId))
                .show(fragmentManager, OptionInformationDialogFragment.TAG)
        }
    }

    override fun showCannotTakeOptionForAd(message: String) {
        if (fragmentManager?.findFragmentByTag(CannotTakeOptionForAdDialogFragment.TAG) == null) {
            val fragment =
                CannotTakeOptionForAdDialogFragment.newInstance(
                    message
                )
            // showNow commits the transaction immediately, so the dialog already exists on the
            // next line where dialog!! is read. Dismissing it then finishes the hosting activity,
            // which leaves the screen.
            fragment.showNow(fragmentManager, CannotTakeOptionForAdDialogFragment.TAG)
            fragment.dialog!!.setOnDismissListener { fragment.requireActivity().finish() }
        }
    }

    override fun showOptions(ad: Ad) {
        val layout = requireView().findViewById<LinearLayout>(R.id.adActionFooter)
        // The footer becomes visible only once the presenter asks for the options to be shown.
        layout.visibility = View.VISIBLE

        val view = requireView().findViewById<AdFeaturesSelectionView>(R.id.dallaNixFeaturesSelection)
        view.initData(ad, 1)
    }

    override fun selectPreSelectedOptions(options: List<String>) {
        val view = requireView().findViewById<AdFeaturesSelectionView>(R.id.dallaNixFeaturesSelection)
        // options are option IDs, matching the preSelectedOptions kept in the state.
        view.selectOptions(options)
    }

    override fun showValidationButtonText(buttonText: String) {
        val button = requireView().findViewById<Button>(R.id.dallaNixValidation)
        button.text = buttonText
    }

    override fun showDefaultValidationButtonText() {
        val button = requireView().findViewById<Button>(R.id.dallaNixValidation)
        // This restores the label from resources, replacing any text set by
        // showValidationButtonText.
        button.text = getString(R.string.ad_insertion_menu_pay)
    }

    private fun initToolbar() {
        // The host activity must be an AppCompatActivity or this cast throws. The toolbar is
        // looked up in the activity, not in this fragment's view.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(activity.findViewById(R.id.adActionToolbar))
        activity.supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
            title = activity.getString(R.string.action_bar_title_ad_actions)
        }
        // Tapping the navigation icon behaves like the back button.
        activity.findViewById<Toolbar>(R.id.adActionToolbar).setNavigationOnClickListener { activity.onBackPressed() }
        activity.findViewById<Toolbar>(R.id.adActionToolbar)
            .setTitleTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
        val view = requireView().findViewById<AdFeaturesSelectionView>(R.id.dallaNixFeaturesSelection)
        // The selection view's listener is set only while resumed and cleared in onPause, so
        // option info clicks reach this fragment only between those calls.
        view.setListener(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
        val view = requireView().findViewById<AdFeaturesSelectionView>(R.id.dallaNixFeaturesSelection)
        view.setListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with attach in onViewCreated and releases the presenter's hold on this view.
        presenter.detach()
    }

    override fun showProgress() {
        if (fragmentManager?.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            ProgressDialogFragment.newInstance(ProgressDialogFragment.createNavigationBundle(R.string.loading_message))
                .show(fragmentManager, ProgressDialogFragment.TAG)
        }
    }

    override fun dismissProgress() {
        // as? gives null when no progress dialog is present, so calling this without a prior
        // showProgress does nothing.
        val fragment = fragmentManager?.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment
        fragment?.dismiss()
    }

    override fun showMessage(@StringRes messageId: Int) {
        // The literal tag is used both for the lookup and for show, so both must stay the same.
        if (fragmentManager?.findFragmentByTag("message_dialog_fragment") == null) {
            MessageDialogFragment.newInstance(
                MessageDialogFragment.createNavigationBundle(
                    getString(messageId)
                )
            )
                .show(fragmentManager, "message_dialog_fragment")
        }
    }

    companion object {

        /**
         * The Tag to use to retrieve this fragment in stack
         */
        val TAG: String = AdOptionsFragment::class.java.simpleName

        /**
         * This is the substring of the CGV message that becomes the clickable link.
         */
        const val CGV_TEXT_TO_FIND = "CGV"
        /**
         * These keys are shared between newInstance, which writes them, and onViewCreated, which
         * reads them.
         */
        const val AD_KEY = "ad"
        const val AD_FEATURE_MODE_KEY = "ad_feature_mode"
        const val PRESELECTED_OPTIONS_KEY = "preselected_options"
        /**
         * This key holds the presenter state in the saved instance Bundle.
         */
        const val STATE_KEY = "state"

        /**
         * Generate a new instance of [AdOptionsFragment] with all mandatory Arguments
         *
         * @param ad [Ad] object
         * @param adFeaturesMode [AdFeaturesSelectionView.Mode] of the [AdFeaturesSelectionView]
         * inside of the fragment
         * @param preSelectedOptions Features that we need to preselect
         *
         * @return [AdOptionsFragment] instance
         */
        fun newInstance(
            ad: Ad,
            @AdFeaturesSelectionView.Mode adFeaturesMode: Int,
            preSelectedOptions: ArrayList<String> = arrayListOf()
        ): AdOptionsFragment {

            // The inputs go into the arguments Bundle rather than into fields, because the system
            // keeps arguments when it recreates the fragment.
            return AdOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(AD_KEY, ad)
                    putInt(AD_FEATURE_MODE_KEY, adFeaturesMode)
                    putStringArrayList(PRESELECTED_OPTIONS_KEY, preSelectedOptions)
                }
            }
        }
    }
}
