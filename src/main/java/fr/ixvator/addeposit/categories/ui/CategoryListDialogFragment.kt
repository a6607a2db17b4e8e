/*
 * Shows a bottom-sheet list of categories for picking a subcategory, sharing a CategoriesViewModel
 * with the fragment that opened it. The companion's show builds the dialog with the preselected
 * subcategory in its arguments and the caller as target fragment. onViewCreated then takes the
 * view model scoped to that target, builds the adapter and observes loading states. Picking a
 * subcategory reports it to the view model and dismisses the sheet, as does receiving any state
 * other than a completed load.
 */
package fr.ixvator.addeposit.categories.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.crashlytics.android.Crashlytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.addeposit.R
import fr.ixvator.addeposit.categories.LoadDepositCategoryState
import fr.ixvator.addeposit.categories.ui.adapters.CategoryListAdapter
import fr.ixvator.addeposit.viewmodels.CategoriesViewModel
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import io.sentry.Sentry
import javax.inject.Inject
import timber.log.Timber

class CategoryListDialogFragment :
    RoundedBottomSheetDialogFragment() {

    companion object {
        val TAG: String = CategoryListDialogFragment::class.java.simpleName

        /**
         * The calling fragment becomes the target whose view model this dialog later reuses, so it
         * must be the fragment that listens for the selection.
         */
        fun show(fragment: Fragment, selectedSubCategory: Subcategory?) {
            CategoryListDialogFragment.newInstance(fragment, selectedSubCategory)
                .show(fragment.fragmentManager, TAG)
        }

        private fun newInstance(target: Fragment, selectedSubCategory: Subcategory?): CategoryListDialogFragment {
            val fragment = CategoryListDialogFragment()
            // pre-selection logic
            val bundle = Bundle()
            // This key must match the one read in onViewCreated; a null subcategory is stored too,
            // and the adapter then receives null.
            bundle.putParcelable("PreselectedSubCategory", selectedSubCategory)
            fragment.arguments = bundle
            // end logic

            @Suppress("DEPRECATION")
            fragment.setTargetFragment(target, 9876)
            return fragment
        }
    }


    @Inject
    lateinit var factory: CategoriesViewModel.Factory

    private lateinit var viewModel: CategoriesViewModel

    private lateinit var adapter: CategoryListAdapter

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so that factory is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ad_deposit_category_list_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to the target fragment instead of this dialog yields the caller's own view model
        // instance, so a selection made here is still held after this dialog is dismissed.
        viewModel = ViewModelProviders.of(targetFragment!!, factory)[CategoriesViewModel::class.java]
        val context = requireContext()
        val categories = arguments
            ?.getParcelable<Subcategory>("PreselectedSubCategory")
        // The adapter is built before observing because LiveData can deliver a held value during
        // observe itself, and the lateinit adapter must already exist then.
        adapter = CategoryListAdapter(
            context,
            ::onSubCategorySelected,
            ::onParentCategoryExpanded,
            categories
        )

        val loadCategoryState = viewModel.loadCategoryState
        val viewLifecycleOwner = viewLifecycleOwner
        // Tying the observer to the view lifecycle stops updates once the dialog's view is
        // destroyed.
        loadCategoryState.observeNotNull(viewLifecycleOwner, ::onLoadDepositCategoryStateReceived)

        // bind the adapter
        requireView().findViewById<RecyclerView>(R.id.categoriesRecycler).adapter = adapter
    }

    private fun onSubCategorySelected(category: Category, subCategory: Subcategory) {
        viewModel.onSubCategorySelected(category, subCategory)
        dismiss()
    }

    /**
     * Smooth-scrolls the list so the adapter position of the expanded parent comes into view.
     */
    private fun onParentCategoryExpanded(parentPosition: Int) {
        requireView().findViewById<RecyclerView>(R.id.categoriesRecycler).apply {
            smoothScrollToPosition(parentPosition)
        }
    }

    /**
     * Only a completed load is expected while this dialog is open; for example,
     * LoadingErrorState(isNetwork = true) is logged to Timber, Crashlytics and Sentry, and the
     * dialog closes without updating the list.
     */
    private fun onLoadDepositCategoryStateReceived(loadState: LoadDepositCategoryState) {
        when (loadState) {

            is LoadDepositCategoryState.LoadCompleteState -> {
                adapter.updateData(loadState.categories)
            }

            else -> {
                val e = IllegalStateException("CategoryListDialogFragment has received an unexpected state: $loadState")
                Timber.e(e)
                Crashlytics.logException(e)
                Sentry.capture(e)
                dismiss()
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val parentDialog = super.onCreateDialog(savedInstanceState)
        parentDialog.apply {
            // expand runs in the show listener, so it acts on the dialog once it is displayed
            // rather than while it is still being created.
            setOnShowListener {
                expand(parentDialog)
            }
        }

        return parentDialog
    }

}
