package fr.ixvator.ui.fragments.dialogs

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import javax.inject.Inject

/**
 * Displays a tutorial explaining the requirement for the ACCESS_FINE_LOCATION permission. It only displays an
 * explaining message.
 *
 * Create an instance of this dialog using the [GeolocationPermissionDialog.newInstance] method, which sets the
 * requested permission, the calling class and the calling case in the arguments.
 *
 * @see AbstractPermissionDialog
 */
class GeolocationPermissionDialog : AbstractPermissionDialog() {

    /**
     * Filled in onAttach, so the tag methods must not run before the dialog is attached.
     */
    @Inject
    lateinit var tealiumTagger: TealiumTagger

    override fun onAttach(context: Context?) {
        // Injection comes before super.onAttach so the tagger is ready before any base class code
        // that may use it runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView() = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_geolocation_tutorial, null)

    override fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    /**
     * Sent when the user postpones the location permission request.
     */
    override fun sendLaterTag() {
        tealiumTagger.send(
                TealiumClick(
                        eventName = "location::later",
                        testVersion = "N")
        )
    }

    /**
     * Sent when the user agrees to the location permission request.
     */
    override fun sendYesTag() {
        tealiumTagger.send(
                TealiumClick(
                        eventName = "location::yes",
                        testVersion = "N")
        )
    }

    companion object {

        val TAG: String = GeolocationPermissionDialog::class.java.simpleName

        /**
         * Creates a new instance of the [GeolocationPermissionDialog], prepare the arguments and return the instance.
         *
         * @param callingClass The name of the class creating the dialog.
         * @return A properly configured instance of the [GeolocationPermissionDialog].
         */
        fun newInstance(callingClass: String, callingCase: Short): GeolocationPermissionDialog {
            // Arguments go in a Bundle so the system can recreate the fragment with the same
            // permission, calling class and calling case.
            val fragment = GeolocationPermissionDialog()
            val bundle = Bundle()
            // These keys have to match the ones AbstractPermissionDialog reads; the permission is
            // always ACCESS_FINE_LOCATION.
            bundle.putString("permission_dialog.permission", ACCESS_FINE_LOCATION)
            bundle.putString("permission_dialog.calling_class", callingClass)
            bundle.putShort("permission_dialog.calling_case", callingCase)
            fragment.arguments = bundle
            return fragment
        }
    }
}
