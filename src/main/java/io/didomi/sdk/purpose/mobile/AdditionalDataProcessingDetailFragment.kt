/*
 * Shows the translated name, description and legal description of one DataProcessing in a
 * full-screen bottom sheet. show() packs the item into the fragment's arguments under
 * "data_processing", and onCreateView copies it into the injected DataProcessingDetailsViewModel
 * before any text is read from it, so injection in onCreate must come first. onStart expands the
 * sheet, onResume registers the dismiss helper and scrolls back to the top, and onPause
 * unregisters it, so the helper is registered only while the fragment is resumed.
 */
package io.didomi.sdk.purpose.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.ui.PreferencesFragmentDismissHelper
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.PreferencesTitleUtil
import javax.inject.Inject

internal class AdditionalDataProcessingDetailFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var model: DataProcessingDetailsViewModel

    @Inject
    lateinit var uiProvider: UIProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads model, and before onResume, which passes
        // uiProvider to the dismiss helper.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = View.inflate(context, R.layout.fragment_additional_data_processing_detail, null)
        // The key must match the one show() writes. Without the argument the sheet dismisses
        // itself and returns no view, so selectedItem is not set and the getters below are never
        // reached.
        arguments?.getParcelable<DataProcessing>("data_processing")?.let { data ->
            model.selectedItem = data
        } ?: run {
            dismiss()
            return null
        }

        PreferencesTitleUtil.displayPreferencesTitle(view, model.appTitle)

        view.findViewById<TextView>(R.id.data_processing_title).text = model.getName()
        view.findViewById<TextView>(R.id.data_processing_description).let {
            it.text = model.getDescription()
            // Hidden when the translation is empty; for example, a processing with no description
            // shows only its title and legal text.
            it.isVisible = it.length() > 0
        }

        view.findViewById<TextView>(R.id.data_processing_description_legal).let {
            it.text = model.getDescriptionLegal()
            it.isVisible = it.length() > 0
        }
        view.findViewById<ImageButton>(R.id.button_preferences_close).setOnClickListener {
            onCloseClick(
                it
            )
        }

        // Kept so onResume can reset the scroll position; onDestroyView sets it back to null so
        // the field holds no destroyed view.
        scrollView = view.findViewById(R.id.data_processing_scroll_view)
        return view
    }

    override fun onDestroyView() {
        scrollView = null
        super.onDestroyView()
    }

    private var scrollView: NestedScrollView? = null

    private val dismissHelper =
        PreferencesFragmentDismissHelper()

    override fun onPause() {
        // Unregistered before super, mirroring register in onResume, so the helper is inactive
        // while the fragment is paused.
        dismissHelper.unregister()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dismissHelper.register(
            this,
            uiProvider
        )

        // Scroll to top of the dialog at each resume
        scrollView?.scrollTo(0, 0)
    }

    /**
     * Display the bottom sheet in such a way it always goes fullscreen
     */
    override fun onStart() {
        super.onStart()
        // Retrieve the bottom-sheet view
        dialog
            ?.findViewById<View?>(R.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    // Expanded and not hideable, so dragging down cannot collapse or hide the
                    // sheet.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = false
                    // Use a very large peek height to ensure it is always full screen
                    peekHeight = 5000
                }
            }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        const val TAG = "io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL"

        /**
         * Each call creates a new fragment instance, and every instance is added under the same
         * TAG.
         */
        fun show(fragmentManager: FragmentManager, dataProcessing: DataProcessing) {
            AdditionalDataProcessingDetailFragment().apply {
                // Store the data processing details in the fragment's arguments map
                arguments = Bundle().apply {
                    putParcelable("data_processing", dataProcessing)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
