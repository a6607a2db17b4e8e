/*
 * Reuses the dialog layout from DralaTraLocationShareDialogFragment in a no-sharing form. After
 * the parent's onViewCreated has run, it fills the inherited image, title, description and button
 * with the no-access drawable and texts. The description colour is forced to black, and the single
 * action only closes the dialog.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import android.os.Bundle
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import dagger.hilt.android.AndroidEntryPoint

import fr.ixvator.features.dralatra.R

@AndroidEntryPoint
internal class DralaTraNoSharingDialogFragment : DralaTraLocationShareDialogFragment() {

    companion object {
        public const val TAG = "DralaTraNoSharingDialogFragment"

        fun newInstance(): DralaTraNoSharingDialogFragment =
            DralaTraNoSharingDialogFragment()
    }

    /**
     * super.onViewCreated must run first, because initViews works on the inherited view fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    //region UI
    private fun initViews() {
        val context = requireContext()
        imageView.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.real_estate_tenant_profile_access_none
            )
        )
        titleTextView.text =
            context.getString(R.string.real_estate_tenant_profile_no_sharing_title)
        descriptionTextView.text =
            context.getString(R.string.real_estate_tenant_profile_no_sharing_description)
        // The colour comes from the design module's R rather than this feature's R.
        descriptionTextView.setTextColor(context.getColor(fr.ixvator.design.R.color.design_typography_black))
        mainButton.text =
            context.getString(R.string.real_estate_tenant_profile_no_sharing_button)
        // The button only dismisses the dialog and reports nothing back to the caller.
        mainButton.setOnClickListener {
            dismiss()
        }
    }
    //endregion
}
