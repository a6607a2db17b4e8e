/*
 * Shows a user's resumes and handles uploading and deleting them through a view model that emits
 * two streams. One is a screen state that decides which views are visible. The other is a stream
 * of navigation events that trigger one-off actions: a permission check, the system file picker, a
 * dialog or a snackbar. Taps are forwarded to the view model, and the results of the permission
 * request and the file picker return through the fragment callbacks and go back to the view model.
 * Injection in onAttach must run before onViewCreated first reads the lazy view model.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.extensions.copyToTempFile
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.views.showSnackbarWithAction
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.feature.account.entities.Resume
import fr.ixvator.feature.account.ui.adapters.ResumesManagementRecyclerViewAdapter
import fr.ixvator.feature.account.ui.fragments.dialogs.FeatureInProgressDialogFragment
import kotlinx.android.synthetic.main.fragment_resumes_management.*
import javax.inject.Inject

class ResumesManagementFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ResumesManagementViewModel.Factory
    /**
     * Created on first access using the injected factory; reading it before onAttach has run
     * throws, because viewModelFactory is still uninitialised.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResumesManagementViewModel::class.java)
    }
    /**
     * Held by the fragment rather than the view, so the same adapter instance is reattached to the
     * recycler view whenever the view is recreated.
     */
    private val resumesManagementRecyclerViewAdapter = ResumesManagementRecyclerViewAdapter()

    override fun onAttach(context: Context?) {
        // Called before super.onAttach so that viewModelFactory is already set when later
        // lifecycle code reads the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_resumes_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // Tells RecyclerView that adapter content changes do not alter its own size, which lets it
        // skip a relayout of itself.
        resumesRecyclerView.setHasFixedSize(true)
        resumesRecyclerView.adapter = resumesManagementRecyclerViewAdapter
        uploadResumeView.setOnClickListener {
            viewModel.onAddResumePressed()
        }
        val uploadButton = uploadAnotherResumeButton
        uploadButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file_white_22dp, 0, 0, 0)
        uploadButton.setOnClickListener {
            viewModel.onAddAnotherResumePressed()
        }
        // Only forwards the resume; the fragment reacts to whatever state and navigation events
        // the view model emits afterwards.
        resumesManagementRecyclerViewAdapter.setOnResumeDeleteClickListener { resume -> viewModel.delete(resume) }

        // Both streams are observed with the fragment's view as lifecycle owner and null values
        // are dropped. The rendering and navigation handlers below therefore never receive null.
        with(viewModel) {
            resumesManagementState.observeNotNull(viewLifecycleOwner, this@ResumesManagementFragment::update)
            navigationEvent.observeNotNull(viewLifecycleOwner, this@ResumesManagementFragment::onNavigationEvent)
        }

    }

    private fun initToolbar() {
        val activity = requireActivity() as AppCompatActivity
        // The toolbar is looked up in the host activity's layout, not this fragment's, so the host
        // must contain a Toolbar with id toolbar or the later listener call fails on null.
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.toolbar))
        activity.supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
        // Up navigation goes through the activity's back handling instead of an options-menu item.
        activity.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity.onBackPressed() }
    }

    /**
     * All four renderers set the same five visibilities, so moving from any state to any other
     * leaves nothing stale; for example, going from NoResumeUploading to NoResumeError hides the
     * progress bar and shows the error text.
     */
    private fun update(state: ResumesManagementState) = when (state) {
        is NoResume -> noResumeState()
        is NoResumeUploading -> noResumeUploading()
        is NoResumeError -> noResumeErrorState(R.string.resumes_management_generic_error)
        is NoResumeErrorFileFormat -> noResumeErrorState(R.string.resumes_management_not_supported_file_format)
        is ResumesLoaded -> resumesLoadedState(state.resumes)
    }

    private fun noResumeState() {
        noResumeGroup.visibility = View.VISIBLE
        uploadResumeView.isClickable = true
        uploadResumeButtonImageView.visibility = View.VISIBLE
        progressBarResumesManagementUploadResumeIcon.visibility = View.GONE
        errorTextView.visibility = View.GONE
        resumesLoadedGroup.visibility = View.GONE
    }

    /**
     * Disables taps during the upload, and uses INVISIBLE rather than GONE for the icon so it
     * keeps its layout space while the progress bar shows.
     */
    private fun noResumeUploading() {
        noResumeGroup.visibility = View.VISIBLE
        uploadResumeView.isClickable = false
        uploadResumeButtonImageView.visibility = View.INVISIBLE
        progressBarResumesManagementUploadResumeIcon.visibility = View.VISIBLE
        errorTextView.visibility = View.GONE
        resumesLoadedGroup.visibility = View.GONE
    }

    /**
     * Shared by both error states, which differ only in the message resource: generic or
     * unsupported file format.
     */
    private fun noResumeErrorState(@StringRes errorResId: Int) {
        noResumeGroup.visibility = View.VISIBLE
        uploadResumeView.isClickable = true
        uploadResumeButtonImageView.visibility = View.VISIBLE
        progressBarResumesManagementUploadResumeIcon.visibility = View.GONE
        errorTextView.visibility = View.VISIBLE
        errorTextView.setText(errorResId)
        resumesLoadedGroup.visibility = View.GONE
    }

    /**
     * Leaves uploadResumeView's clickability as the previous state set it, since the whole
     * no-resume group is hidden here.
     */
    private fun resumesLoadedState(resumes: List<Resume>) {
        noResumeGroup.visibility = View.GONE
        uploadResumeButtonImageView.visibility = View.GONE
        progressBarResumesManagementUploadResumeIcon.visibility = View.GONE
        errorTextView.visibility = View.GONE
        resumesLoadedGroup.visibility = View.VISIBLE

        resumesManagementRecyclerViewAdapter.update(resumes)
    }

    /**
     * The fragment makes no permission decisions itself; it reports results through
     * onPermissionCheck and onPermissionRequestResult and then acts on whatever event arrives
     * next.
     */
    private fun onNavigationEvent(event: ResumesManagementNavigationEvent) = when (event) {
        is ResumesManagementNavigationEvent.CheckFilePickerPermission -> checkFilePickerPermission()
        is ResumesManagementNavigationEvent.RequestFilePickerPermission -> requestFilePickerPermission()
        is ResumesManagementNavigationEvent.ShowFilePicker -> showFilePicker()
        is ResumesManagementNavigationEvent.ShowCancelResumeDeletionOption -> showCancelResumeDeletionSnackbar()
        is ResumesManagementNavigationEvent.ShowFeatureInProgress -> showFeatureInProgressDialog()
        is ResumesManagementNavigationEvent.ShowResumeDeletionFailed -> showResumeDeletionFailedSnackbar()
    }

    private fun checkFilePickerPermission() {
        viewModel.onPermissionCheck(PermissionUtils.hasPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun requestFilePickerPermission() {
        // This request code must match the one checked in onRequestPermissionsResult, where
        // results with any other code are ignored.
        requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 7493)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 7493) {
            // An interrupted request can return empty arrays, so emptiness is checked before
            // grantResults[0] is read; only the single requested permission is considered.
            viewModel.onPermissionRequestResult(permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun showFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The picker accepts any MIME type, so unsupported formats are not filtered out at this
        // point.
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, getString(R.string.attachment_upload_cv_choose_provider)), 4723)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4723 && resultCode == Activity.RESULT_OK) {
            // Cancelled results and other request codes are dropped. A result without a Uri
            // uploads null; otherwise the Uri is passed through copyToTempFile and that result is
            // uploaded.
            viewModel.upload(data?.data?.let { it.copyToTempFile(requireContext()) })
        }
    }

    private fun showFeatureInProgressDialog() {
        // Checking the tag first stops a second dialog from stacking when the event fires again
        // while one is already showing.
        if (requireFragmentManager().findFragmentByTag(FeatureInProgressDialogFragment.TAG) == null) {
            FeatureInProgressDialogFragment()
                .show(requireFragmentManager(), FeatureInProgressDialogFragment.TAG)
        }
    }

    private fun showCancelResumeDeletionSnackbar() {
        // The snackbar's action calls cancelDeletion, so undoing a deletion is left to the view
        // model.
        constraintLayoutResumesManagement.showSnackbarWithAction(
            resources.getString(R.string.resumes_management_snackbar_text),
            resources.getString(R.string.resumes_management_snackbar_action),
            { viewModel.cancelDeletion() },
            actionTextColor = R.color.common_red
        )
    }

    private fun showResumeDeletionFailedSnackbar() {
        // Unlike the deletion snackbar above, this message offers no action.
        fadingSnackbarResumesManagement.show(R.string.resumes_management_snackbar_resume_deletion_failed)
    }

    companion object {
        @JvmField
        val TAG: String = ResumesManagementFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ResumesManagementFragment()
    }
}
