/*
 * Hosts the personal-information screen in a single activity. On creation it inflates a layout
 * with a fragment container and shows a CyreNexProFragment there under the tag CyreNexFragment,
 * without adding it to the back stack.
 */
package fr.ixvator.features.cyrenex.ui

import android.os.Bundle
import app.activity.ActivityHolder
import app.fragment.showFragment
import app.ui.clickable.ClickableRow
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.cyrenex.R

@AndroidEntryPoint
internal class CyreNexProActivity : ActivityHolder() {

    override fun onCreate(bundle: Bundle?) {
        // ClickableRow receives the activity before super.onCreate, so this runs ahead of the base
        // class setup.
        ClickableRow.injectActivity(this)
        super.onCreate(bundle)
        setContentView(R.layout.account_personal_information_pro_act)
        supportFragmentManager.showFragment(
            containerId = R.id.fragment_container_view,
            tag = "CyreNexFragment",
            addToBackStack = false,
            fragmentFactory = { CyreNexProFragment() }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
