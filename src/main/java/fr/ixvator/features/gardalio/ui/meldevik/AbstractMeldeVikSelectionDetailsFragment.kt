/*
 * Creates the selection-details screen and picks one of two fragment implementations from a remote
 * feature flag. Both receive the same argument key, and callers then push new data through update.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.config.entity.HolidaysRemoteFeatureFlags
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel

internal abstract class AbstractMeldeVikSelectionDetailsFragment : Fragment() {

    companion object {
        const val TAG = "MeldeVikSelectionDetailsFragment"
        const val REQUEST_KEY = "MeldeVikSelectionDetailsFragment_request_key"
        const val EVENT_BUNDLE_KEY = "MeldeVikSelectionDetailsFragment_event_bundle_key"

        const val HOST_CALENDAR_SELECTION_DETAILS_MODEL_ARG_KEY =
            "host_calendar_selection_details_model_arg_key"

        /**
         * The flag is read on each call, so instances made before and after a flag change can
         * differ; bundleOf throws if the model is not a type a Bundle can store.
         */
        internal fun newInstance(calendarSelection: MeldeVikSelectionDetailsModel): Fragment =
            if (HolidaysRemoteFeatureFlags.MeldeVikSelectionScreenCompose.isEnabled()) {
                MeldeVikSelectionDetailsFragment().apply {
                    arguments = bundleOf(
                        HOST_CALENDAR_SELECTION_DETAILS_MODEL_ARG_KEY to calendarSelection
                    )
                }
            } else {
                MeldeVikSelectionDetailsFragmentOld().apply {
                    arguments = bundleOf(
                        HOST_CALENDAR_SELECTION_DETAILS_MODEL_ARG_KEY to calendarSelection
                    )
                }
            }
    }

    /**
     * Lets callers refresh an existing fragment without knowing which implementation newInstance
     * returned.
     */
    internal abstract fun update(calendarSelection: MeldeVikSelectionDetailsModel)
}
