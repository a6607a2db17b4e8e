/*
 * Lets the user pick the gallery or the camera as the photo source, and offers the camera row only
 * when the caller allows it. newInstance stores that flag in the fragment arguments so it survives
 * recreation. onCreate reads the flag back and fails if it is absent. onCreateDialog then casts
 * the parent fragment to the listener and wires each visible row to report the choice and dismiss.
 * Dagger injection runs in onAttach, after super.onAttach, so injected members are ready before
 * onCreate.
 */
package fr.ixvator.feature.newdeposit.photo.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R

/**
 * Dialog fragment to choose between the two picture options (gallery or camera)
 */
class PictureChooserDialogFragment : DialogFragment() {

    /**
     * This false default only holds until onCreate copies the real value from the arguments.
     */
    private var isCameraItemAvailable: Boolean = false
    private lateinit var listener: PictureChooserDialogFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without newInstance has no arguments, so arguments!! throws. If it has
        // arguments without this key, require throws IllegalArgumentException.
        require(arguments!!.containsKey(KEY_ITEM_CAMERA_AVAILABLE))
        isCameraItemAvailable = arguments!!.getBoolean(KEY_ITEM_CAMERA_AVAILABLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent fragment must implement PictureChooserDialogFragmentListener. A null parent
        // or any other type makes this cast throw.
        listener = parentFragment as PictureChooserDialogFragmentListener
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_deposit_choose_photo, null)
        val dialogBuilder = AlertDialog.Builder(requireContext())

        with(dialogView) {
            // Puts the icon on the left edge only; a resource id of 0 means no drawable on that
            // side.
            findViewById<TextView>(R.id.choosePictureFromLibrary)!!
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_library,
                    0,
                    0,
                    0
                )
            findViewById<TextView>(R.id.choosePictureFromLibrary)!!
                .setOnClickListener {
                    listener.onImageFromGalleryCalled()
                    dismiss()
                }

            // When the camera is unavailable, the row is set to GONE so it takes no space, and no
            // click listener is attached to it.
            if (isCameraItemAvailable) {
                findViewById<TextView>(R.id.choosePictureFromCamera)!!
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera, 0, 0, 0)
                findViewById<TextView>(R.id.choosePictureFromCamera)!!
                    .setOnClickListener {
                        listener.onImageFromCameraCalled()
                        dismiss()
                    }
            } else {
                findViewById<TextView>(R.id.choosePictureFromCamera)!!.visibility = View.GONE
            }
        }

        return dialogBuilder.setView(dialogView).create()
    }

    companion object {
        val TAG: String = PictureChooserDialogFragment::class.java.simpleName
        private const val KEY_ITEM_CAMERA_AVAILABLE = "item_camera_available_key"

        /**
         * Only this factory sets the required argument. For example, newInstance(false) produces a
         * dialog that lists only the library row.
         */
        fun newInstance(isCameraItemAvailable: Boolean) = PictureChooserDialogFragment().apply {
            arguments = bundleOf(
                KEY_ITEM_CAMERA_AVAILABLE to isCameraItemAvailable
            )
        }
    }

    interface PictureChooserDialogFragmentListener {
        fun onImageFromGalleryCalled()
        fun onImageFromCameraCalled()
    }
}
