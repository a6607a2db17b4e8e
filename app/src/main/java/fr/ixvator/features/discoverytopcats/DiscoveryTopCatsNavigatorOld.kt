package fr.ixvator.features.discoverytopcats

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Has no dependencies, so it can be injected anywhere the old fragment has to be created.
 */
class DiscoveryTopCatsNavigatorOld @Inject constructor() {

    /**
     * An interface to listen to the interaction occurring on the Top Categories widget.
     * This will be used to notify the upper layer of an interaction in order to decide of an action to make.
     * As such, it will tell for example that the resource loading is in progress, or that the user clicked on
     * a category.
     */
    interface InteractionListener {
        /**
         * Callback triggered when a specific category is clicked.
         * @param requestId the id associated with the clicked category.
         */
        fun onDiscoveryTopCatsCategoryClicked(requestId: Long)

        /**
         * This call back is triggered when the feature is loading.
         */
        fun onDiscoveryTopCatsLoading()

        /**
         * The callback will be triggered when the feature is successfully loaded and
         * the resources have been collected.
         */
        fun onDiscoveryTopCatsSuccessful()

        /**
         * The callback will be triggered when the feature has been loaded but an
         * error has occurred.
         */
        fun onDiscoveryTopCatsError()

        /**
         * The callback will be triggered when the fragment needs to show a snack bar
         * with a custom error.
         */
        fun onDiscoveryTopCatsShowSnackBarWithError(error: String)
    }

    /**
     * Method to create a new [DiscoveryTopCatsFragmentOld] fragment instance.
     * @return an instance of a fragment to render as a view.
     */
    fun newInstanceOld(): Fragment =
        Class.forName(FRAGMENT_CLASS_NAME_OLD)
            .newInstance() as Fragment

    companion object {
        /**
         * Fully qualified name loaded by reflection in newInstanceOld, so moving or renaming the
         * fragment class fails only at runtime, with ClassNotFoundException. The class also needs
         * a public no-argument constructor.
         */
        const val FRAGMENT_CLASS_NAME_OLD =
            "fr.ixvator.features.discoverytopcats.DiscoveryTopCatsFragmentOld"
        /**
         * Simple class name only, kept apart from FRAGMENT_CLASS_NAME_OLD; changing one does not
         * update the other.
         */
        const val TAG_OLD = "DiscoveryTopCatsFragmentOld"
    }
}
