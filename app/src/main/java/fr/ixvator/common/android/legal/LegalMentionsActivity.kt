package fr.ixvator.common.android.legal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.databinding.CommonandroidActivityLegalMentionsInformationBinding

/**
 * Base of the legal mentions screens, written from its subclasses: each gives a title, the fragment
 * that holds its text and that fragment's tag. The screen shows them in the built
 * `commonandroid_activity_legal_mentions_information` layout, under its toolbar, whose up arrow
 * closes it. The fragment is added once: after a recreation the restored one is kept.
 */
abstract class LegalMentionsActivity : AppCompatActivity() {

    protected abstract val mentionsTitle: CharSequence

    protected abstract val contentFragmentTag: String

    protected abstract fun getContentFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonandroidActivityLegalMentionsInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.legalMentionsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.legalMentionsTitle.text = mentionsTitle
        if (supportFragmentManager.findFragmentByTag(contentFragmentTag) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.legalMentionsContentContainer.id, getContentFragment(), contentFragmentTag)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
