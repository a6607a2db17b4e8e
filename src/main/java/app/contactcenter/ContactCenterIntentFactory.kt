/*
 * Builds the Intent that opens ContactCenterActivity, passing the name of the originating
 * ContactType as a string extra.
 */
package app.contactcenter

import android.content.Context
import android.content.Intent
import app.contacts.ContactType
import fr.ixvator.features.contactcenter.ContactCenterActivity

class ContactCenterIntentFactory(
    private val context: Context,
) {
    fun createIntent(originTab: ContactType): Intent =
        Intent(context, ContactCenterActivity::class.java).apply {
            // The extra holds the enum constant's name, so renaming a ContactType constant changes
            // the value the receiving activity reads.
            putExtra("CONTACT_CENTER_EXTRA_ORIGIN_TAB_KEY", originTab.name)
        }
}
