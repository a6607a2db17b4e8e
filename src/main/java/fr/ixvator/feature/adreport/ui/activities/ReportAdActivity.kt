package fr.ixvator.feature.adreport.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.feature.adreport.ui.fragments.reportad.ReportAdFormFragment
import fr.ixvator.feature.adreport.ui.fragments.reportadthanks.ReportAdThanksFragment
import fr.ixvator.ui.activities.BaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_report_ad.*

/**
 * Activity responsible for managing the ad-report flow,
 * composed of 2 steps: the form for user input, and "thanks" information.
 *
 * IMPORTANT: this activity uses [android.content.Intent] extras and saved instance state
 * in order to pass data required to ReportAd process.
 * The ad id has to be there, either in the saved state or in the extras;
 * otherwise an [IllegalStateException] will be thrown.
 */
class ReportAdActivity : BaseActivity(), ReportAdContract.View, HasSupportFragmentInjector {

    companion object {

        private const val EXTRA_AD_ID = "ad_id"
        private const val KEY_STATE = "state"

        fun newIntent(context: Context, adId: String): Intent = Intent(context, ReportAdActivity::class.java)
                .putExtra(EXTRA_AD_ID, adId)
    }

    // region IMPLEMENTATION

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<androidx.fragment.app.Fragment>

    @Inject
    lateinit var presenter: ReportAdPresenter
    // endregion

    // region OVERRIDDEN

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate, because restored fragments may ask this
        // activity for their injector during that call.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_ad)

        if (SystemUtils.hasKitkatAndAbove()) {
            reportAdActivityContent.fitsSystemWindows = true
        }

        // Saved state wins over the intent, so a recreated activity keeps the ad id it had rather
        // than rereading the extras.
        val state = savedInstanceState?.run {
            getParcelable<ReportAdContract.State>(KEY_STATE)
        } ?: run {
            val arguments = intent?.extras
            arguments?.run {
                // A missing ad id extra throws IllegalStateException here; with no extras at all,
                // state stays null and the assertion below throws instead.
                ReportAdPresenter.createState(adId = checkNotNull(getString(EXTRA_AD_ID)))
            }
        }
        // Attaching shows the form unless a restored form fragment is already present.
        presenter.attach(this, state!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        // The presenter listens for events only while resumed, so a thanks event posted while
        // paused is not delivered.
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the ad id is saved; whether the thanks step was showing is not stored, and the
        // fragment manager restores it by itself.
        outState.putParcelable(KEY_STATE, presenter.getState())
    }

    override fun supportFragmentInjector(): AndroidInjector<androidx.fragment.app.Fragment> {
        return androidInjector
    }

    // endregion

    // region ReportAdContract.View

    override fun showReportAdFormIfNotDisplayed(adId: String) {
        // show the form only if it isn't displayed yet
        if (supportFragmentManager.findFragmentByTag(ReportAdFormFragment.TAG) == null) {
            val args = ReportAdFormFragment.createNavigationBundle(adId)
            val formFragment = ReportAdFormFragment.newInstance(args)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.reportAdActivityContent, formFragment, ReportAdFormFragment.TAG)
                    .commit()
        }
    }

    override fun showReportAdThanks() {
        val adReportThanksFragment = ReportAdThanksFragment.newInstance()
        supportFragmentManager.beginTransaction()
                .replace(R.id.reportAdActivityContent, adReportThanksFragment, ReportAdThanksFragment.TAG)
                .commit()
    }
    // endregion
}
