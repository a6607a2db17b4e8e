/*
 * Builds the vehicle history report dialog without referring to its class directly, and packs the
 * list id and the three section and category values into its arguments under the companion's keys.
 * show() wraps newInstance() and adds the dialog to the given FragmentManager under TAG.
 */
package fr.ixvator.features.vehiclehistoryreport

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

public class VehicleHistoryReportDialogNavigator {
    /**
     * Nullable strings are stored as null entries. If the class named by FRAGMENT_CLASS_NAME
     * cannot be loaded, Class.forName throws. If it is not a DialogFragment, the cast throws.
     */
    public fun newInstance(
        listId: Long,
        originalSection: String?,
        categoryId: String?,
        subcategoryId: String?
    ): DialogFragment {
        // The dialog is instantiated reflectively from its class name
        return (Class.forName(FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment)
            .apply {
                // The dialog must read these arguments back with the same companion key constants.
                arguments = bundleOf(
                    LIST_ID to listId,
                    ORIGINAL_SECTION to originalSection,
                    CATEGORY_ID to categoryId,
                    SUBCATEGORY_ID to subcategoryId
                )
            }
    }

    public fun show(
        fragmentManager: FragmentManager,
        listId: Long,
        originalSection: String,
        categoryId: String,
        subcategoryId: String
    ) {
        // Takes non-null strings, unlike newInstance(), so values passed through this path are
        // never null.
        newInstance(listId, originalSection, categoryId, subcategoryId).show(
            fragmentManager,
            TAG
        )
    }

    public companion object {
        /**
         * Tests can read this name, and it must match the dialog's fully qualified class name.
         */
        @VisibleForTesting
        public const val FRAGMENT_CLASS_NAME: String = "fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog"
        public const val TAG: String = "VehicleHistoryReportDialog"
        public const val LIST_ID: String = "LIST_ID"
        public const val ORIGINAL_SECTION: String = "ORIGINAL_SECTION"
        public const val CATEGORY_ID: String = "CATEGORY_ID"
        public const val SUBCATEGORY_ID: String = "SUBCATEGORY_ID"
    }
}
