/*
 * Shows a rounded bottom sheet with a title and a list of text items, both read from the fragment
 * arguments under TITLE_KEY_ARG and ITEMS_KEY_ARG. The view binding is created in onCreateView,
 * then used in onViewCreated to set the title and hand the items to a TextItemAdapter. It is
 * cleared again in onDestroyView. Clicking any item dismisses the sheet.
 */
package fr.ixvator.common.android.ui.spinner

import adapters.TextItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.TextItemSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialogs.DialogShowListener
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

public class TextItemSelectorDialogFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    private var binding: TextItemSelectorBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this, 7))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TextItemSelectorBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the view tree while the fragment instance itself may live
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when no arguments bundle was set, so
        // callers must attach one before showing the dialog.
        binding!!.titleView.text = requireArguments().getString(TITLE_KEY_ARG)

        val adapter = TextItemAdapter(onItemClickedListener = ::onItemClicked)
        // bind the recyclerview
        binding!!.itemsList.adapter = adapter

        // submit the initial list
        val items = requireArguments().getParcelableArrayList<TextItem>(ITEMS_KEY_ARG)
        adapter.submitList(items)
    }

    private fun onItemClicked(selectedItemId: String) {
        dismiss()
    }

    internal companion object {

        /**
         * Arguments bundle key for the dialog's title string value
         */
        const val TITLE_KEY_ARG = "title_key"

        /**
         * Arguments bundle key for the dialog's items list as a list of [TextItem] parcelable objects
         */
        const val ITEMS_KEY_ARG = "items_key"
    }
}
