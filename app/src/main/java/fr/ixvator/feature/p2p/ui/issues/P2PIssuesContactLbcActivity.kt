/*
 * Leads to the contact form. It records a page-load tag, opens the form activity from its main
 * button, and opens the configured FAQ page in a web view before finishing itself. Its toolbar
 * shows an up arrow that behaves like the back button.
 */
package fr.ixvator.feature.p2p.ui.issues

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dagger.android.AndroidInjection
import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.feature.p2p.ui.issues.form.P2PIssuesContactLbcFormActivity
import fr.ixvator.feature.p2p.ui.webview.P2PWebViewActivity
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.p2p.P2PTealiumClick
import fr.ixvator.tracking.tealium.p2p.P2PTealiumLoad
import javax.inject.Inject

class P2PIssuesContactLbcActivity : AppCompatActivity() {

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var tealium: TealiumTagger

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p2p_issues_contact_lbc_activity)

        initToolBar()

        tealium.send(P2PTealiumLoad("p2p::dispute"))

        // This screen is not finished here, so leaving the form returns to it.
        findViewById<Button>(R.id.issueContactLbcBtn)!!.setOnClickListener {
            startActivity(P2PIssuesContactLbcFormActivity.newIntent(this))
        }

        findViewById<TextView>(R.id.issueMoreSolution)!!.setOnClickListener {
            tealium.send(P2PTealiumClick("p2p::dispute::FAQ"))

            this.run {
                startActivity(P2PWebViewActivity.newIntent(this,
                        configuration.faqUrl,
                        getString(R.string.status_faq)))
            }
            // Unlike the form button, the FAQ link finishes this screen, so going back from the
            // FAQ returns past it.
            finish()
        }
    }

    private fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.issueContactToolbar)!!
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.issue_title)
        }

        // The navigation icon enabled above triggers the normal back behaviour.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        fun newIntent(context: Context) =
                Intent(context, P2PIssuesContactLbcActivity::class.java)
    }
}
