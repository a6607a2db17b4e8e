/*
 * Sets up the shared option card as the featured card. It sets the title, illustration and
 * summary, and it opens a preview dialog from the preview link. It also sends every emission of
 * the view model's featuredOptions to addCheckboxes.
 */
package fr.ixvator.premium.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import fr.ixvator.common.extensions.views.setQaId
import fr.ixvator.premium.R
import fr.ixvator.premium.preview.AdOptionsPreviewFragment

class FeaturedOptionCardFragment : AdOptionCardFragment() {
    companion object {
        const val TAG = "FeaturedOptionCardFragment"
        fun newInstance(): FeaturedOptionCardFragment = FeaturedOptionCardFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run first, because the parent assigns viewModel, which the observer below
        // uses.
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.adoptionsCardTitle).text = getString(R.string.adoptions_featured_title)
        view.findViewById<ImageView>(R.id.adoptionsCardIllustration).setImageResource(R.drawable.adoptions_featured_illustration_selector)
        view.findViewById<TextView>(R.id.adoptionsCardSummary).text = getString(R.string.adoptions_featured_summary)
        view.findViewById<TextView>(R.id.adoptionsCardPreview).setOnClickListener {
            // The dialog is shown through childFragmentManager, so it belongs to this card
            // fragment.
            AdOptionsPreviewFragment.newInstance(
                R.string.adoptions_featured_title,
                R.drawable.adoptions_featured_preview,
                R.string.adoptions_preview_featured_description
            ).show(childFragmentManager, "AdOptionsPreviewFragment")
        }
        // The observer is tied to viewLifecycleOwner, so updates stop once this card's view is
        // destroyed.
        viewModel.featuredOptions.observe(viewLifecycleOwner, Observer { featuredOption -> addCheckboxes(featuredOption) })
        view.findViewById<TextView>(R.id.adoptionsCardPreview).setQaId(getString(R.string.adoptions_qa_featured_preview))
    }
}
