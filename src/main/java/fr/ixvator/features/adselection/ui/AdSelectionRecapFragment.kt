/*
 * Fills the recap layout provided by the base class with one of two variants, chosen by the view
 * model's hasLiked flag. Each value of that LiveData swaps the image, title, description and
 * button text together and rebinds the main button. The screen therefore follows the latest value
 * for as long as the view lives.
 */
package fr.ixvator.features.adselection.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.adselection.R

@AndroidEntryPoint
class AdSelectionRecapFragment : AdSelectionRecapFragmentBase() {

    @VisibleForTesting
    internal val viewModel: AdSelectionViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, which exists only once the view is created,
        // so it is registered after the base setup.
        initObserver()
    }

    private fun initObserver() {
        // LiveData delivers its current value on registration, so the layout is filled at once if
        // hasLiked already holds a value, and again on each change.
        viewModel.hasLiked.observe(viewLifecycleOwner) { hasLiked: Boolean ->
            closeIcon.visibility = View.GONE
            imageView.setImageResource(
                if (hasLiked) {
                    R.drawable.adselection_recap_with_bookmarks
                } else {
                    R.drawable.adselection_recap_without_bookmarks
                }
            )
            titleTextView.text = getString(
                if (hasLiked) {
                    R.string.adselection_recap_title_with_bookmark
                } else {
                    R.string.adselection_recap_title_without_bookmark
                }
            )

            descriptionTextView.text = getString(
                if (hasLiked) {
                    R.string.adselection_recap_description_with_bookmark
                } else {
                    R.string.adselection_recap_description_without_bookmark
                }
            )
            mainButton.text = getString(
                if (hasLiked) {
                    R.string.adselection_recap_button_with_bookmark
                } else {
                    R.string.adselection_recap_button_without_bookmark
                }
            )
            // The listener is replaced on every value and captures the value current at that time,
            // so onEndClick gets the displayed variant; for example, after false then true, a tap
            // sends true.
            mainButton.setOnClickListener { viewModel.onEndClick(hasLiked) }
        }
    }
}
