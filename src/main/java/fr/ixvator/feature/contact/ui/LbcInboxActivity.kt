/*
 * Hosts the messaging inbox. onCreate injects the tagger, sets up a titled toolbar whose up arrow
 * goes back, places an inbox fragment in its container and sends one page-load event. Injection
 * must come first, since sendTracking reads the lateinit tagger and would throw if it were still
 * unset.
 */
package fr.ixvator.feature.contact.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.oblera.domain.messaging.ui.inbox.InboxFragment
import dagger.android.AndroidInjection
import fr.ixvator.R
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2
import javax.inject.Inject

class LbcInboxActivity : AppCompatActivity() {

    @Inject lateinit var tealium: TealiumTagger

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging_inbox)
        initToolbar()
        initInboxFragment()
        sendTracking()
    }

    fun initToolbar() {
        findViewById<Toolbar>(R.id.inboxToolbar)
                .apply {
                    setTitleTextColor(ContextCompat.getColor(this@LbcInboxActivity, R.color.white))
                    setTitle(R.string.section_messaging)
                    // Inside apply, this is the toolbar, while setSupportActionBar and
                    // onBackPressed resolve to the activity.
                    setSupportActionBar(this)
                    setNavigationOnClickListener { onBackPressed() }
                }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initInboxFragment() {
        // After recreation, the fragment restored by super.onCreate is found and reused, so
        // replace does not stack a second inbox; only a first launch builds a new one.
        val inboxFragment = supportFragmentManager.findFragmentById(R.id.messagingInboxContainer) ?: InboxFragment.newInstance()

        supportFragmentManager.beginTransaction()
                .replace(R.id.messagingInboxContainer, inboxFragment)
                .commit()
    }

    private fun sendTracking() {
        val tealiumPage = TealiumLoadV2("messaging", "11")
        tealium.send(tealiumPage)
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, LbcInboxActivity::class.java)
    }
}
