/*
 * Shows the IxdeVan form in Compose and connects file picking between the activity-scoped view
 * model and a file manager built from the content resolver. Unlike the view-scoped variant, the
 * stateSink callback is tied to the fragment's whole life. It is installed in onCreate and cleared
 * in onDestroy, so it stays set while the fragment has no view. Picker results with request code
 * 3334 and RESULT_OK are parsed by the delegate and forwarded to onFileSelected.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import composecontent.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import app.data.stream.IxdeVanViewModel
import filemanager.FileManagerFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IxdeVanFormFragment : Fragment() {
    @Inject
    lateinit var fileManagerFactory: FileManagerFactory

    /**
     * Lazy because requireContext needs an attached fragment. The first use happens after
     * onCreate, from the sink or from onActivityResult.
     */
    private val formDelegate by lazy { fileManagerFactory.create(requireContext().contentResolver) }
    private val viewModel: IxdeVanViewModel by activityViewModels()
    private var ownStateSink: Any? = null

    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)"))
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code with RESULT_OK is handled. A null result from the delegate is
        // dropped without calling the view model.
        if (requestCode == 3334 && resultCode == Activity.RESULT_OK) {
            viewLifecycleOwner.lifecycleScope.launch { formDelegate.onActivityResult(data)?.let(viewModel::onFileSelected) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment instance and replaces any sink another fragment installed earlier.
        viewModel.stateSink = {
            when (it) {
                is FileProcessAction.FileSelectAction -> formDelegate.onFileSelected(this, it.fileField)
                is FileProcessAction.FileResultAction -> formDelegate.onFileResult(it.fileSelectionResult)
            }
        }
        // Kept so onDestroy can tell whether the sink is still this fragment's own.
        ownStateSink = viewModel.stateSink
    }

    override fun onDestroy() {
        // Identity check: a sink installed later by another fragment is kept. Otherwise a no-op
        // lambda takes over, so the view model no longer refers to this fragment.
        if (viewModel.stateSink === ownStateSink) {
            viewModel.stateSink = {}
        }
        ownStateSink = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setComposeContent {
        IxdeVanForm(viewModel = viewModel)
    }
}
