/*
 * Hosts the contact form. It builds a reason spinner and a mandatory checkbox, forwards each
 * selection and check change to a presenter it creates itself, and lets that presenter drive the
 * screen through displayError, clearErrors and displaySubmitLoading. The presenter's state goes
 * into the instance-state bundle and back into bind under one shared key, so a recreated activity
 * resumes the form. Submitting calls the presenter first and then sends a click tag chosen from
 * the spinner position.
 */
package fr.ixvator.feature.p2p.ui.issues.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dagger.android.AndroidInjection
import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.feature.p2p.ui.webview.P2PWebViewActivity
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.p2p.P2PTealiumClick
import fr.ixvator.tracking.tealium.p2p.P2PTealiumLoad
import fr.ixvator.ui.views.LBCSpinner
import javax.inject.Inject

class P2PIssuesContactLbcFormActivity : AppCompatActivity(), P2PIssuesContactLbcFormContract.View {

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var tealium: TealiumTagger

    /**
     * Created per activity instance rather than injected, so only the bundled state survives
     * recreation.
     */
    private val presenter = P2PIssuesContactLbcFormPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.p2p_issues_contact_lbc_form_activity)

        initViews()

        // bind follows setContentView and initViews because the View callbacks look up views with
        // !!, which would throw before the layout exists. On first launch savedInstanceState is
        // null, so bind receives null.
        presenter.bind(this, savedInstanceState?.getParcelable("param_saved_state"))

        tealium.send(P2PTealiumLoad("p2p::dispute::form"))
    }

    private fun initViews() {
        initToolBar()

        findViewById<Button>(R.id.issueContactLbcFormBtn)!!.setOnClickListener {
            presenter.submitIssue()

            // The tag is sent after submitIssue whatever the presenter decides, since it only
            // reads the spinner position.
            sendSubmitTracking()
        }

        findViewById<TextView>(R.id.issueMoreSolution)!!.setOnClickListener {
            tealium.send(P2PTealiumClick("p2p::dispute::form::FAQ"))

            this.run {
                startActivity(P2PWebViewActivity.newIntent(this,
                        configuration.faqUrl,
                        getString(R.string.status_faq)))
            }

            // Finishing closes the form, so going back from the FAQ does not return to it.
            finish()
        }

        initSpinner()

        findViewById<LBCSpinner>(R.id.issueContactFormSpinner)!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The raw adapter position is passed on, so index 0 is the first string of the
                // reasons array.
                presenter.selectReason(position)
            }
        }

        findViewById<CheckBox>(R.id.issueContactFormCheckbox)!!.setOnCheckedChangeListener { _, isChecked ->
            presenter.setMandatoryCheckStatus(isChecked)
        }
    }

    private fun sendSubmitTracking() {
        val spinner = findViewById<LBCSpinner>(R.id.issueContactFormSpinner)!!
        when (spinner.selectedItemPosition) {
            // Positions 1 to 3 each map to a tag. For example, picking the third array entry gives
            // position 2 and sends the damaged tag, while position 0 or any position above 3
            // yields null and sends nothing.
            1 -> "p2p::dispute::form::not_received"
            2 -> "p2p::dispute::form::damaged"
            3 -> "p2p::dispute::form::not_compliant"
            else -> null

        }?.let { tag ->
            tealium.send(P2PTealiumClick(tag))
        }
    }

    /**
     * The closed spinner uses the platform's simple item layout, while the open list uses the
     * app's own row layout.
     */
    private fun initSpinner() {
        ArrayAdapter(this,
                android.R.layout.simple_spinner_item,
                resources.getStringArray(R.array.issue_contact_form_reasons_list))
                .apply { setDropDownViewResource(R.layout.p2p_spinner_adapter_item) }
                .let { findViewById<LBCSpinner>(R.id.issueContactFormSpinner)!!.adapter = it }

    }

    private fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.issueContactFormToolbar)!!
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.issue_contact_form_title)
        }

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun displayError(@P2PIssuesContactLbcFormContract.ContactFormErrorStatus errorStatus: Int) {
        findViewById<TextView>(R.id.issueContactFormErrorText)!!.apply {
            when (errorStatus) {
                P2PIssuesContactLbcFormContract.ERROR_REASON -> getString(R.string.issue_contact_error_reason)
                P2PIssuesContactLbcFormContract.ERROR_DISCLAIMER -> getString(R.string.issue_contact_error_disclaimer)
                else -> null
            }?.let { errorMessage ->
                text = errorMessage
            }
            // Visibility is set for every status. For a status other than the two error codes, the
            // previous text stays.
            visibility = View.VISIBLE
        }
    }

    override fun clearErrors() {
        findViewById<TextView>(R.id.issueContactFormErrorText)!!.apply {
            text = ""
            // GONE rather than INVISIBLE, so the hidden error line takes no space in the layout.
            visibility = View.GONE
        }
    }

    override fun displaySubmitLoading() {
        Toast.makeText(this, "WIP : API not available", Toast.LENGTH_SHORT).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState?.apply {
            // Uses the same key that onCreate reads, so the presenter's Parcelable state
            // round-trips through recreation.
            putParcelable("param_saved_state", presenter.state)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends the binding made in onCreate.
        presenter.unbind()
    }

    companion object {
        fun newIntent(context: Context) =
                Intent(context, P2PIssuesContactLbcFormActivity::class.java)
    }
}
