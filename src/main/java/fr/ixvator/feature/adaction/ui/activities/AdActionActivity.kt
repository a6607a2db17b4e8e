/*
 * Hosts the ad action flow by swapping the options, payment form and payment confirmation
 * fragments in one container and showing the credit purchase and credit result dialogs. All
 * decisions go through the injected presenter, which owns a Parcelable state. On first launch that
 * state is built from the draft id extra and initialize gets the intent extras. On recreation the
 * state comes back from the saved bundle, and initialize is not called again. The presenter is
 * subscribed only between onResume and onPause, and pressing back while the confirmation is
 * showing ends the activity with RESULT_OK.
 */
package fr.ixvator.feature.adaction.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.core.ad.Ad
import fr.ixvator.entities.payment.Transaction
import fr.ixvator.feature.adaction.ui.fragments.options.AdOptionsFragment
import fr.ixvator.feature.adaction.ui.fragments.payment.confirmation.PaymentConfirmationFragment
import fr.ixvator.feature.adaction.ui.fragments.payment.form.PaymentFormFragment
import fr.ixvator.ui.fragments.dialogs.CreditsResultsDialogFragment
import fr.ixvator.ui.fragments.dialogs.PaymentCreditDialog

import javax.inject.Inject

class AdActionActivity :
        AppCompatActivity(),
        AdActionContract.View,
        PaymentCreditDialog.InteractionListener,
        HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector so that fragments hosted here can inject themselves.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: AdActionContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // ask this activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_action)
        when (savedInstanceState) {
            null -> {
                // The extras are asserted non-null; both factories always put at least one extra.
                // When launched through newIntent, ad is null.
                val ad = intent.extras!!.getParcelable(EXTRA_AD) as Ad?
                val featuresMode = intent.extras!!.getInt(EXTRA_CUSTOM_TITLES_MODE)
                val preSelectedOptions = intent.extras!!.getStringArrayList(EXTRA_PRE_SELECTED_OPTIONS)
                val transaction = intent.extras!!.getParcelable(EXTRA_TRANSACTION) as Transaction?
                val draftId = if (intent.extras!!.containsKey(EXTRA_DRAFT_ID)) {
                    intent.extras!!.getLong(EXTRA_DRAFT_ID)
                } else {
                    null
                }

                // The view and a fresh state are attached first, so initialize runs with both in
                // place.
                presenter.attach(view = this, state = presenter.createState(draftId))
                presenter.initialize(ad = ad, transaction = transaction, featuresMode = featuresMode, preSelectedOptions = preSelectedOptions)
            }

            else -> {
                // After recreation the saved state is reattached as is, and the FragmentManager
                // restores the fragments that were showing.
                val parcelable = savedInstanceState.getParcelable<Parcelable>(STATE_PARCEL)
                presenter.attach(view = this, state = parcelable as AdActionContract.State)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unSubscribe in onPause, so the presenter is subscribed only while the
        // activity is resumed.
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Stored under STATE_PARCEL, the key that onCreate reads back after recreation.
        outState?.putParcelable(STATE_PARCEL, presenter.getState())
    }

    override fun showPaymentCreditsSummary(transaction: Transaction) {
        // The tag lookup keeps repeated calls from stacking a second copy of the dialog.
        if (supportFragmentManager.findFragmentByTag(CreditsResultsDialogFragment.TAG) == null) {
            CreditsResultsDialogFragment.newInstance(transaction.remainingCredits)
                .show(supportFragmentManager, CreditsResultsDialogFragment.TAG)
        }
    }

    override fun showAdAction(ad: Ad, featuresMode: Int, preSelectedOptions: ArrayList<String>) {
        // The fragment is tagged AdOptionsFragment.TAG, which showPaymentForm checks to decide
        // whether back should return here.
        replaceFragment(
            containerId = R.id.adActionContent,
            fragment = AdOptionsFragment.newInstance(ad = ad, featuresMode = featuresMode, preSelectedOptions = preSelectedOptions),
            tag = AdOptionsFragment.TAG
        )
    }

    override fun showPaymentConfirmation(transaction: Transaction) {
        replaceFragment(
            containerId = R.id.adActionContent,
            fragment = PaymentConfirmationFragment.newInstance(transaction),
            tag = PaymentConfirmationFragment.TAG)
    }

    override fun showPaymentForm(transaction: Transaction) {
        // Nothing happens if the form is already shown.
        if (supportFragmentManager.findFragmentByTag(PaymentFormFragment.TAG) == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
                    .replace(R.id.adActionContent, PaymentFormFragment.newInstance(transaction), PaymentFormFragment.TAG)

            // A back stack entry is added only when the form replaces the options screen, so back
            // returns to the options. When the form is the first screen there is no entry, and
            // onCancel finishes the activity.
            if (supportFragmentManager.findFragmentByTag(AdOptionsFragment.TAG) != null) {
                fragmentTransaction.addToBackStack(PaymentFormFragment.TAG)
            }

            fragmentTransaction.commit()
        }
    }

    override fun showPaymentCredit(transaction: Transaction) {
        if (supportFragmentManager.findFragmentByTag(PaymentCreditDialog.TAG) == null) {
            PaymentCreditDialog.newInstance(transaction)
                    .show(supportFragmentManager, PaymentCreditDialog.TAG)
        }
    }

    /**
     * Finishes only when there is no back stack entry; if the form was pushed over the options,
     * the activity stays open.
     */
    override fun onCancel() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Exit the feature with RESULT_OK once the payment confirmation is shown
        if (supportFragmentManager.findFragmentByTag(PaymentConfirmationFragment.TAG) != null) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // Otherwise the default behaviour pops the back stack, or finishes the activity when
            // the stack is empty.
            super.onBackPressed()
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    companion object {
        const val AD_ACTION_REQUEST_CODE = 8311
        private const val STATE_PARCEL = "state"

        private const val EXTRA_AD = "ad"
        private const val EXTRA_DRAFT_ID = "draft_id"
        private const val EXTRA_TRANSACTION = "transaction"
        private const val EXTRA_PRE_SELECTED_OPTIONS = "preselected_options"
        private const val EXTRA_CUSTOM_TITLES_MODE = "feature_mode"

        /**
         * Starts the flow from a transaction. No ad, features mode or options are put, so
         * initialize receives a null ad, a features mode of 0 and null options. The draft id is
         * put only when it is non-null, which matches the containsKey check in onCreate.
         */
        fun newIntent(context: Context, transaction: Transaction, draftId: Long? = null) : Intent {
            return Intent(context, AdActionActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION, transaction)
                draftId?.let { putExtra(EXTRA_DRAFT_ID, it) }
            }
        }

        /**
         * Starts the flow from the options screen. No transaction or draft id is put, so both
         * reach the presenter as null.
         */
        fun newIntentWithOptions(context: Context, ad: Ad, featuresMode: Int, preSelectedOptions: ArrayList<String>) : Intent {
            return Intent(context, AdActionActivity::class.java).apply {
                putExtra(EXTRA_AD, ad)
                putExtra(EXTRA_CUSTOM_TITLES_MODE, featuresMode)
                putStringArrayListExtra(EXTRA_PRE_SELECTED_OPTIONS, preSelectedOptions)
            }
        }
    }
}
