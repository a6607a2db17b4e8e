/*
 * Shows a help screen whose toolbar back arrow acts as the back button and records a page-load tag
 * on creation. It turns two tappable views into tagged actions: one shows a short message, and the
 * other opens the FAQ page from the injected configuration in a web view, then closes this screen.
 */
package fr.ixvator.feature.p2p.ui.issues

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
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
import javax.inject.Inject

class P2PIssuesActivity : AppCompatActivity() {

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var tealium: TealiumTagger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any listener can fire, because reading
        // either lateinit field before injection throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p2p_issues_activity)

        initToolBar()

        tealium.send(P2PTealiumLoad("p2p::resolution_center"))

        // The !! means a layout without this id fails at start-up instead of leaving the button
        // without a listener.
        findViewById<Button>(R.id.issueDescribeIssue)!!.setOnClickListener {
            Toast.makeText(this, "WIP : will go To messaging", Toast.LENGTH_SHORT).show()
            tealium.send(P2PTealiumClick("p2p::resolution_center::back_messaging"))
        }

        findViewById<TextView>(R.id.issueMoreSolution)!!.setOnClickListener {
            tealium.send(P2PTealiumClick("p2p::resolution_center::FAQ"))

            this.run {
                startActivity(P2PWebViewActivity.newIntent(this,
                        configuration.faqUrl,
                        getString(R.string.status_faq)))
            }
            // Finishing right after the start removes this screen from the back stack, so backing
            // out of the FAQ skips it.
            finish()
        }
    }

    private fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.issueToolbar)!!
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.issue_title)
        }

        // The up arrow enabled above is wired to the back behaviour, not to a declared parent
        // screen.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        fun newIntent(context: Context) =
                Intent(context, P2PIssuesActivity::class.java)
    }
}
