package fr.ixvator.common.legal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.databinding.CommonandroidActivityLegalMentionsInformationBinding

/**
 * Base of the legal mentions screens: a toolbar with up navigation, the title a subclass gives, and
 * the content fragment it gives, added once under its tag (an existing one is kept on recreation).
 */
abstract class LegalMentionsActivity : AppCompatActivity() {

    abstract fun getMentionsTitle(): CharSequence

    abstract fun getContentFragment(): Fragment

    abstract fun getContentFragmentTag(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonandroidActivityLegalMentionsInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.legalMentionsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.legalMentionsTitle.text = getMentionsTitle()

        val tag = getContentFragmentTag()
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.legalMentionsContentContainer.id, getContentFragment(), tag)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
