/*
 * Offers a choice of picture source in an alert dialog: the gallery always, the camera only when
 * the creation argument allows it. newInstance stores that flag in the arguments, onCreate reads
 * it back, and onCreateDialog wires each row to the parent fragment's listener and dismisses the
 * dialog after the call. The dialog must therefore be shown as a child of a fragment that
 * implements PictureChooserDialogFragmentListener.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.fenlelia.spark.icons.R

import fr.ixvator.features.obvenex.databinding.ObvenexDialogChoosePhotoBinding

/**
 * Launch the picture chooser to select a source between:
 * - choose an picture from the gallery
 * - create a new picture by opening the camera
 */
class PictureChooserDialogFragment : DialogFragment() {

    // Fields

    var isCameraItemAvailable = false

    // Interface

    interface PictureChooserDialogFragmentListener {
        fun onImageFromGalleryCalled()
        fun onImageFromCameraCalled()
    }

    // Override methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails with IllegalArgumentException when the fragment was created without the argument
        // newInstance sets, instead of quietly defaulting to no camera.
        require(requireArguments().containsKey(ITEM_CAMERA_AVAILABLE_KEY))
        isCameraItemAvailable = requireArguments().getBoolean(ITEM_CAMERA_AVAILABLE_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reassigned on each dialog creation, including after recreation. The cast throws if the
        // parent fragment does not implement the listener, and a null parent fails too.
        listener = parentFragment as PictureChooserDialogFragmentListener

        val viewBinding = ObvenexDialogChoosePhotoBinding.inflate(layoutInflater)

        viewBinding.choosePictureFromLibrary.apply {
            setDrawableStart(drawableRes = R.drawable.spark_icons_gallery_fill)
            setOnClickListener {
                listener.onImageFromGalleryCalled()
                // Allowing state loss lets the click dismiss the dialog even after state has been
                // saved, though that dismissal may then not be kept.
                dismissAllowingStateLoss()
            }
        }

        if (isCameraItemAvailable) {
            viewBinding.choosePictureFromCamera.apply {
                setDrawableStart(drawableRes = R.drawable.spark_icons_camera_fill)
                setOnClickListener {
                    listener.onImageFromCameraCalled()
                    dismissAllowingStateLoss()
                }
            }
        } else {
            // Without the flag the camera row is removed from the layout, so it takes no space and
            // never gets a click handler.
            viewBinding.choosePictureFromCamera.visibility = View.GONE
        }

        return AlertDialog.Builder(requireContext())
            .setView(viewBinding.root)
            .create()
    }

    // Properties

    lateinit var listener: PictureChooserDialogFragmentListener

    // Static methods

    companion object {
        val TAG = PictureChooserDialogFragment::class.java.simpleName

        const val ITEM_CAMERA_AVAILABLE_KEY = "item_camera_available_key"

        fun newInstance(
            /**
             * If enabled user will be able to select a picture from the camera
             */
            isCameraItemAvailable: Boolean
        ) =
            PictureChooserDialogFragment().apply {
                // Kept in the arguments so the flag survives fragment recreation; onCreate copies
                // it into isCameraItemAvailable.
                arguments = Bundle().apply {
                    putBoolean(ITEM_CAMERA_AVAILABLE_KEY, isCameraItemAvailable)
                }
            }
    }
}
