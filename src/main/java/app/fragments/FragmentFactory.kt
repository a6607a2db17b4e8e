/*
 * Builds one of two dialog fragments lazily, with each constructor recording which one through
 * kind and storing the values that fragment needs. Calling invoke creates a new fragment on every
 * call and passes the stored values to it as an arguments bundle. For kind 1 the sharing dialog
 * held in payload is read at invoke time, so the delete dialog gets whatever SharingState that
 * dialog holds at that moment.
 */
package app.fragments

import androidx.core.os.bundleOf
import app.realestate.tenant.OnLinkRemovedFunction
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.SharingState
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkDialogFragment
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog

class FragmentFactory : () -> Any {
    constructor(
        placeholderDealshipId: EmptyPlaceholder,
        dealerId: Long,
        leadFormId: String,
        subCategory: String,
        origin: String
    ) {
        // The constructor's parameter names do not match the bundle keys: leadFormId goes to
        // ORIGINAL_SECTION, subCategory to CATEGORY_ID and origin to SUBCATEGORY_ID.
        this.kind = 0
        this.listId = dealerId
        this.firstText = leadFormId
        this.secondText = subCategory
        this.payload = origin
    }

    constructor(
        leadFormCategoryId: String,
        leadFormSubCategoryId: String,
        listId: Long,
        viewModelAccessor: DralaTraSharingDialogFragment
    ) {
        this.kind = 1
        this.firstText = leadFormCategoryId
        this.secondText = leadFormSubCategoryId
        this.listId = listId
        this.payload = viewModelAccessor
    }

    val kind: Int
    val listId: Long
    val firstText: String
    val secondText: String
    /**
     * Holds a String for kind 0 and a DralaTraSharingDialogFragment for kind 1, and each branch of
     * invoke casts it back to match.
     */
    val payload: Any

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val fragment = VehicleHistoryReportDialog()
                fragment.setArguments(
                    bundleOf(
                        "LIST_ID" to this.listId,
                        "ORIGINAL_SECTION" to this.firstText,
                        "CATEGORY_ID" to this.secondText,
                        "SUBCATEGORY_ID" to this.payload as String
                    )
                )
                return fragment
            }
            else -> {
                val dralaTraSharingDialogFragment =
                    this.payload as DralaTraSharingDialogFragment
                val sharingState: SharingState =
                    (dralaTraSharingDialogFragment.sharingStateDelegate.value as SharingState)
                // The removal callback wraps the sharing state, so removing a link in the new
                // dialog acts on the state of the dialog that opened it.
                val onLinkRemoved = OnLinkRemovedFunction(sharingState)
                val fragment = DralaTraDeleteLinkDialogFragment()
                fragment.onLinkRemoved = onLinkRemoved
                fragment.setArguments(
                    bundleOf(
                        "key_landlord_id" to this.firstText,
                        "key_landlord_name" to this.secondText,
                        "key_list_id" to this.listId
                    )
                )
                return fragment
            }
        }
    }
}
