/*
 * Shows a bottom-sheet dialog where the user picks a value for one deposit select field, known by
 * its name. The name comes from the arguments on first creation and from the saved state after
 * recreation. It seeds the view model factory, whose select data stream fills the title and the
 * list of choices. List taps go to the view model, which can emit a close event. On dismiss the
 * field is sent back to the target fragment through onActivityResult, so the first select data
 * emission has to arrive before dismiss or state saving.
 */
package fr.ixvator.feature.newdeposit.views.selectfield

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.requireArguments
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import kotlinx.android.synthetic.main.deposit_select_field_dialog_fragment.view.*
import javax.inject.Inject

class SelectFieldDialogFragment : RoundedBottomSheetDialogFragment() {

    private lateinit var viewModel: SelectFieldViewModel
    @Inject lateinit var factory: SelectFieldViewModel.Factory

    private lateinit var adapter: SelectFieldAdapter

    private lateinit var currentSelectData: SelectFieldViewModel.CurrentSelectData

    override fun onAttach(context: Context?) {
        // Injection runs before super so that the factory is set by the time onViewCreated calls
        // initViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Applies the shared expand helper once the dialog is on screen.
            setOnShowListener { expand(this) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.deposit_select_field_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved state wins over the arguments, so after recreation the name written in
        // onSaveInstanceState is used. requireNotNull throws if neither bundle holds the key.
        val currentFieldName = requireNotNull((savedInstanceState ?: requireArguments())
                .getString(SELECT_CURRENT_FIELD_KEY))

        initViews()
        initViewModel(currentFieldName)
    }

    private fun initViews() {
        // The function references send list selections and the reset action to the view model.
        adapter = SelectFieldAdapter(::onValueSelected, ::onResetFieldClicked).apply {
            view!!.selectFieldRecycler.adapter = this
        }
    }

    private fun initViewModel(currentFieldName: String) {
        // The factory must hold the field name before ViewModelProviders asks it for a new view
        // model.
        factory.init(currentFieldName)
        viewModel = ViewModelProviders.of(this, factory)[SelectFieldViewModel::class.java].apply {
            selectData.observeNotNull(this@SelectFieldDialogFragment) { selectData ->
                currentSelectData = selectData
                view!!.label.text = currentSelectData.field.label

                // The choices shown depend on dependencyKey, so every new emission can swap the
                // whole list.
                adapter.setDataAndNotify(findDependentValues(selectData.dependencyKey))
            }
            actionEvent.observeNotNull(this@SelectFieldDialogFragment) { actionEvent ->
                when (actionEvent) {
                    is SelectFieldViewModel.ActionEvent.Close -> dismiss()
                }
            }
        }
    }

    private fun findDependentValues(dependentKey: String?): List<ZalraRixField.SelectField.SelectData> {
        // getValue accepts a null key but throws NoSuchElementException when the map has no entry
        // for the key.
        return currentSelectData.field.values.getValue(dependentKey)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)

        // Report the edited field back to the fragment that opened this dialog
        val targetFragment = this.targetFragment
        // A target is set only by newInstance, and the result is delivered however the dialog was
        // closed.
        if (targetFragment != null) {
            val requestCode = targetRequestCode
            val intent = Intent().apply {
                putExtra(SELECT_FIELD_RESULT_LAST_MODIFIED_FIELD, currentSelectData.field)
            }

            targetFragment.onActivityResult(requestCode, SELECT_FIELD_RESULT_CODE_OK, intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the field name is kept, and the next onViewCreated reads it back.
        outState.putString(SELECT_CURRENT_FIELD_KEY, currentSelectData.field.name)
    }

    private fun onValueSelected(selectedValue: ZalraRixField.SelectField.SelectData) {
        viewModel.onSelectValueSelected(selectedValue)
    }

    private fun onResetFieldClicked() {
        viewModel.onSelectFieldValueReset()
    }

    companion object {

        val TAG = SelectFieldDialogFragment::class.java.name

        private const val SELECT_CURRENT_FIELD_KEY = "selectCurrentFieldKey"

        const val SELECT_FIELD_RESULT_LAST_MODIFIED_FIELD = "lastModifiedField"
        const val SELECT_FIELD_RESULT_CODE_OK = 0
        /**
         * newInstance registers this code with the target, so the caller can match it in
         * onActivityResult.
         */
        const val SELECT_FIELD_REQUEST_CODE = 9006

        fun show(fragment: Fragment, selectFieldName: String) {
            val fragmentManager = fragment.fragmentManager
            // The tag check stops repeated calls from stacking a second dialog while one is
            // already open.
            if (fragmentManager?.findFragmentByTag(TAG) == null) {
                val selectFieldDialogFragment = newInstance(fragment, selectFieldName)
                selectFieldDialogFragment.show(fragmentManager, TAG)
            }
        }

        private fun newInstance(target: Fragment, currentFieldName: String) =
            SelectFieldDialogFragment().apply {
                arguments = bundleOf(SELECT_CURRENT_FIELD_KEY to currentFieldName)

                // The target fragment gets this dialog's result in onDismiss.
                setTargetFragment(target, SELECT_FIELD_REQUEST_CODE)
            }
    }
}
