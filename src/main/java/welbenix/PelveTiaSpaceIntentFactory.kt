/*
 * Builds an Intent for PelveTiaSpaceActivity that carries a null candidate extra and the selected
 * tab's ordinal.
 */
package welbenix

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.applications.ProfileTab
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity

class PelveTiaSpaceIntentFactory {
    fun createIntent(
        context: Context,
        selectedTab: ProfileTab,
    ): Intent {
        val intent = Intent(context, PelveTiaSpaceActivity::class.java)
        // The cast picks the Parcelable overload of putExtra, since a bare null would match
        // several overloads.
        intent.putExtra("candidate_key", null as Parcelable?)
        // The tab is passed by its position in the enum.
        intent.putExtra("candidate_space_tab_index_key", selectedTab.ordinal)
        return intent
    }
}
