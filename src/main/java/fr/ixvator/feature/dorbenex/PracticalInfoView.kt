/*
 * Custom LinearLayout that inflates a practical-information layout into itself and connects each
 * of its eight text rows to a destination. Six rows start activities: three open InfoActivity with
 * a bundled HTML path, and three open dedicated screens. The other two rows open URLs from string
 * resources through launchInCustomTabs, which falls back to a toast when no browser is available.
 * All four constructors repeat the same inflate-then-wire steps, so the view behaves the same
 * whether it is created from code or from XML. The help row also needs the tealium field, which
 * PracticalInfoViewInjector assigns after construction.
 */
package fr.ixvator.feature.dorbenex

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import fr.ixvator.R
import fr.ixvator.feature.info.InfoActivity
import fr.ixvator.dorbenex.legalinformation.LegalInfoActivity
import fr.ixvator.dorbenex.privatedata.ui.activities.PrivateDataActivity
import fr.ixvator.dorbenex.rightsobligations.RightAndObligationActivity
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import kotlinx.android.synthetic.main.layout_account_practical_info.view.*

class PracticalInfoView : LinearLayout {

    // Assigned from outside after construction. Only the help row reads it, and reading it before
    // assignment throws UninitializedPropertyAccessException.
    lateinit var tealium: TealiumTagger

    // Inflation must come first: the synthetic properties look up children inside this view, and
    // those children exist only once the layout is attached to it.
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.layout_account_practical_info, this)

        legalInfosTextView.setOnClickListener {
            showLegalInfo()
        }
        diffusionRulesTextView.setOnClickListener {
            showDiffusionRules()
        }
        cguTextView.setOnClickListener {
            showCGU()
        }
        cgvTextView.setOnClickListener {
            showCGV()
        }
        helpTextView.setOnClickListener {
            showHelp()
        }
        warningInfosTextView.setOnClickListener {
            showWarnings()
        }
        rightsTextView.setOnClickListener {
            showRightAndObligations()
        }
        privacyTextView.setOnClickListener {
            showPrivacy()
        }
    }

    // This two-argument form is the one the LayoutInflater calls when the view is declared in XML.
    // Its setup matches the constructor above.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.layout_account_practical_info, this)

        legalInfosTextView.setOnClickListener {
            showLegalInfo()
        }
        diffusionRulesTextView.setOnClickListener {
            showDiffusionRules()
        }
        cguTextView.setOnClickListener {
            showCGU()
        }
        cgvTextView.setOnClickListener {
            showCGV()
        }
        helpTextView.setOnClickListener {
            showHelp()
        }
        warningInfosTextView.setOnClickListener {
            showWarnings()
        }
        rightsTextView.setOnClickListener {
            showRightAndObligations()
        }
        privacyTextView.setOnClickListener {
            showPrivacy()
        }
    }

    // Adds a default style attribute and performs the same setup.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.layout_account_practical_info, this)

        legalInfosTextView.setOnClickListener {
            showLegalInfo()
        }
        diffusionRulesTextView.setOnClickListener {
            showDiffusionRules()
        }
        cguTextView.setOnClickListener {
            showCGU()
        }
        cgvTextView.setOnClickListener {
            showCGV()
        }
        helpTextView.setOnClickListener {
            showHelp()
        }
        warningInfosTextView.setOnClickListener {
            showWarnings()
        }
        rightsTextView.setOnClickListener {
            showRightAndObligations()
        }
        privacyTextView.setOnClickListener {
            showPrivacy()
        }
    }

    // The four-argument LinearLayout constructor exists only from API 21 onward, which is why it
    // carries this annotation.
    @RequiresApi(21)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.layout_account_practical_info, this)

        legalInfosTextView.setOnClickListener {
            showLegalInfo()
        }
        diffusionRulesTextView.setOnClickListener {
            showDiffusionRules()
        }
        cguTextView.setOnClickListener {
            showCGU()
        }
        cgvTextView.setOnClickListener {
            showCGV()
        }
        helpTextView.setOnClickListener {
            showHelp()
        }
        warningInfosTextView.setOnClickListener {
            showWarnings()
        }
        rightsTextView.setOnClickListener {
            showRightAndObligations()
        }
        privacyTextView.setOnClickListener {
            showPrivacy()
        }
    }

    // Every row handler uses the view's own context to start its activity or launch its URL.
    private fun showLegalInfo() {
        context.startActivity(LegalInfoActivity.newIntent(context))
    }

    private fun showDiffusionRules() {
        // The URL comes from a string resource, so it can vary with resource qualifiers such as
        // locale.
        val url = Uri.parse(context.getString(R.string.info_rules_deposit_url))
        launchInCustomTabs(context, url)
    }

    private fun showCGU() {
        // The CGU, CGV and warnings rows differ only in the infos_txt HTML path they pass to
        // InfoActivity.
        val intent = InfoActivity.newIntent(context, "infos_txt/3-CGU.html")
        context.startActivity(intent)
    }

    private fun showCGV() {
        val intent = InfoActivity.newIntent(context, "infos_txt/4-CGV.html")
        context.startActivity(intent)
    }

    private fun showHelp() {
        // Launching comes before tracking, so the event is still sent when no browser exists and
        // only the toast appears.
        val url = Uri.parse(context.getString(R.string.info_zendesk_url))
        launchInCustomTabs(context, url)

        // Throws if tealium was never injected, and by then the URL has already been launched.
        tealium.send(TealiumLoad("support::aide", "contenu"))
    }

    private fun showWarnings() {
        val intent = InfoActivity.newIntent(context, "infos_txt/6-Avertissement.html")
        context.startActivity(intent)
    }

    private fun showRightAndObligations() {
        // The rights and privacy rows open dedicated activities rather than InfoActivity.
        context.startActivity(RightAndObligationActivity.newIntent(context))
    }

    private fun showPrivacy() {
        context.startActivity(PrivateDataActivity.newIntent(context))
    }
}
