/*
 * Shows the confirmation after an abuse report is sent, with one exit button whose click goes to
 * the presenter, which answers through navigateToMessaging by finishing the host activity. The
 * presenter is injected before super.onAttach, attached in onCreate and detached in onDestroy, so
 * it spans view rebuilds.
 */
package fr.ixvator.feature.abuse.messaging.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.feature.abuse.messaging.contract.MessagingAbuseReportSentContract
import fr.ixvator.feature.abuse.messaging.presenter.MessagingAbuseReportSentPresenter
import kotlinx.android.synthetic.main.fragment_messaging_abuse_report_sent.*
import javax.inject.Inject

class MessagingAbuseReportSentFragment : Fragment(), MessagingAbuseReportSentContract.View {

    @Inject
    lateinit var presenter: MessagingAbuseReportSentPresenter

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_messaging_abuse_report_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set on each new view, because the synthetic exitButton is only reachable
        // once the view exists.
        exitButton.setOnClickListener { presenter.onExitButtonClicked() }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detach()
    }

    override fun navigateToMessaging() {
        // activity is null once the fragment is detached, so a late callback does nothing.
        activity?.finish()
    }

    companion object {
        val TAG: String = MessagingAbuseReportSentFragment::class.java.simpleName

        fun newInstance() = MessagingAbuseReportSentFragment()
    }
}
