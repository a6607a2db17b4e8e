/*
 * Hosts the messaging abuse report flow in one container, showing the report form first and
 * swapping in the sent confirmation when the form's listener callback fires. The report info comes
 * in as a parcelable intent extra built by newIntent and is handed to the form fragment. Dagger
 * injects the activity before super.onCreate and serves fragment injection through the injected
 * dispatcher.
 */
package fr.ixvator.feature.abuse.messaging.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.feature.abuse.messaging.models.MessagingAbuseReportInfo
import fr.ixvator.ui.activities.BaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_messaging_abuse_report.*

class MessagingAbuseReportActivity : BaseActivity(), MessagingAbuseReportFragment.NavigationListener,
    HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injector exists when fragments restored
        // during super.onCreate ask for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_messaging_abuse_report)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
        }

        // Only on first creation: after recreation the shown fragment is restored, and running
        // this again would put a fresh form over it.
        if (savedInstanceState == null) {
            initFragment()
        }
    }

    private fun initFragment() {
        val reportAbuseInfo = intent.getParcelableExtra<MessagingAbuseReportInfo>(EXTRA_REPORT_ID)
        val fragment = MessagingAbuseReportFragment.newInstance(reportAbuseInfo)

        replaceFragment(reportAbuseFragmentContainer.id, fragment, MessagingAbuseReportFragment.TAG)
    }

    override fun navigateToReportSentView() {
        // Hides the up arrow once the report is sent, though the toolbar navigation listener still
        // calls onBackPressed.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val fragment = MessagingAbuseReportSentFragment.newInstance()
        replaceFragment(reportAbuseFragmentContainer.id, fragment, MessagingAbuseReportSentFragment.TAG)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    companion object {
        private const val EXTRA_REPORT_ID = "report_id"

        fun newIntent(context: Context, reportInfo: MessagingAbuseReportInfo): Intent {
            val intent = Intent(context, MessagingAbuseReportActivity::class.java)
            intent.putExtra(EXTRA_REPORT_ID, reportInfo)

            return intent
        }
    }
}
