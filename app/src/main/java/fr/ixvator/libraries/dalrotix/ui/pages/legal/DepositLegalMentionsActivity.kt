/*
 * Restyles the shared legal-mentions screen for the deposit pages. Once the base activity has
 * built its views, it recolors the toolbar background and title with design-system colors and
 * swaps the up arrow icon. Subclasses only override the title, content fragment and fragment tag.
 */
package fr.ixvator.libraries.dalrotix.ui.pages.legal

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import fr.ixvator.common.android.legal.LegalMentionsActivity

/**
 * Abstract class for legal mention activities
 * Introduced for styling only
 */
internal abstract class DepositLegalMentionsActivity : LegalMentionsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the lookups below, which need the layout the base class sets up. The
        // null-safe calls skip styling when the toolbar or action bar is absent.
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(fr.ixvator.common.android.R.id.legalMentionsToolbar)?.run {
            setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    fr.ixvator.design.R.color.design_background_white,
                    null
                )
            )
            setTitleTextColor(
                ResourcesCompat.getColor(
                    resources,
                    fr.ixvator.design.R.color.design_typography_black,
                    null
                )
            )
        }

        supportActionBar?.apply {
            // Only the up arrow drawable changes; home-as-up visibility is left to the base class.
            setHomeAsUpIndicator(fr.ixvator.common.android.R.drawable.commonandroid_ic_arrow_back_grey)
        }
    }
}
