/*
 * Shows the top-list ad option card. It fills the card layout inherited from AdOptionCardFragment
 * with the top-list title, illustration and summary. A tap on the preview link opens a preview
 * dialog. Each list the view model's topListOptions emits is passed to addCheckboxes.
 */
package fr.ixvator.premium.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import fr.ixvator.common.extensions.views.setQaId
import fr.ixvator.premium.R
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.preview.AdOptionsPreviewFragment

class TopListOptionCardFragment : AdOptionCardFragment() {

    companion object {
        const val TAG = "TopListOptionCardFragment"

        fun newInstance() = TopListOptionCardFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first so the card views and viewModel are in place before they are
        // used below.
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.adoptionsCardTitle)
            .setText(R.string.adoptions_toplist_title)
        requireView().findViewById<ImageView>(R.id.adoptionsCardIllustration)
            .setImageResource(R.drawable.adoptions_toplist_illustration_selector)
        requireView().findViewById<TextView>(R.id.adoptionsCardSummary)
            .setText(R.string.adoptions_toplist_summary)
        requireView().findViewById<TextView>(R.id.adoptionsCardPreview).setOnClickListener {
            val adOptionsPreviewFragment = AdOptionsPreviewFragment.newInstance(
                R.string.adoptions_toplist_title,
                R.drawable.adoptions_toplist_preview,
                R.string.adoptions_preview_toplist_description
            )
            // The child fragment manager keeps the dialog tied to this card's own lifecycle.
            adOptionsPreviewFragment.show(childFragmentManager, "AdOptionsPreviewFragment")
        }
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        viewModel.topListOptions.observe(viewLifecycleOwner, Observer<List<AdOptionsPriceUi>> { options ->
            addCheckboxes(options)
        })
        // Tags the preview link with a QA id read from a string resource.
        requireView().findViewById<TextView>(R.id.adoptionsCardPreview)
            .setQaId(getString(R.string.adoptions_qa_top_list_preview))
    }
}
