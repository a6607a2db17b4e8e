/*
 * Shows the state of the candidate's resume and lets the user pick a PDF to upload or delete the
 * current one. The add button starts a document picker. Its result comes back in onActivityResult,
 * which hands the chosen URI to the view model's upload in a job tied to the view lifecycle. The
 * view model's uiState is collected from onViewCreated. Each emission switches the screen between
 * the resume-present layout and the empty layout, and both paint the status row through
 * updateStatus. Colors and the status drawable are resolved lazily through requireContext, so they
 * must first be read while the fragment is attached.
 */
package fr.ixvator.quadera.space

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import candidatespace.BiometricEnrollmentCreator
import drawables.DrawableTinter
import fr.ixvator.design.R as DesignR
import fr.ixvator.quadera.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import reporting.ErrorReporter
import resumebinding.QuadeRaSpaceResumeBinding
import resumeviewmodel.DeliveryModeSerializer

class QuadeRaSpaceResumeFragmentOld : Hilt_QuadeRaSpaceResumeFragmentOld(0) {

    private var listener: BiometricEnrollmentCreator? = null

    private var _binding: QuadeRaSpaceResumeBinding? = null

    /**
     * Holds the running upload so that a new pick can cancel it before starting another.
     */
    private var pickFileJob: Job? = null

    val binding: QuadeRaSpaceResumeBinding
        get() = requireNotNull(_binding)

    val viewModel: DeliveryModeSerializer by viewModels()

    private val warningColor by lazy { requireContext().getColor(DesignR.color.brk_status_warning) }
    private val successColor by lazy { requireContext().getColor(DesignR.color.brk_status_success) }
    private val errorColor by lazy { requireContext().getColor(DesignR.color.brk_status_danger) }
    /**
     * One drawable instance is shared by every updateStatus call and tinted in place, so the icon
     * shows the last tint applied. If it resolves to null, the icon is left as it was.
     */
    private val statusDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_certificate_unknow)
    }

    /**
     * Uses the warning color for both the status and the description. Of the resume views, only
     * the add button is shown.
     */
    fun showEmptyResumeState() {
        val color = warningColor
        updateStatus(false, color, 2132086478, color)
        binding.addResumeButton.visibility = View.VISIBLE
        binding.completionText.visibility = View.GONE
        binding.resumeContent.visibility = View.GONE
        binding.resumeFileIcon.visibility = View.GONE
    }

    /**
     * A null text hides the description line. A null textColor with a non-null text keeps the
     * description's current color. The status label picks one of two fixed texts from complete and
     * takes color.
     */
    fun updateStatus(complete: Boolean, color: Int, text: Int?, textColor: Int?) {
        val drawable = statusDrawable
        if (drawable != null) {
            DrawableTinter.setTint(drawable, color)
            binding.statusIcon.setImageDrawable(drawable)
        }
        binding.statusText.setText(if (complete) 2132086469 else 2132086474)
        binding.statusText.setTextColor(color)
        if (text != null) {
            binding.statusDescriptionText.setText(text)
            if (textColor != null) {
                binding.statusDescriptionText.setTextColor(textColor)
            }
            binding.statusDescriptionText.visibility = View.VISIBLE
        } else {
            binding.statusDescriptionText.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 4723 is the request code of the resume file picker
        if (requestCode == 4723 && resultCode == Activity.RESULT_OK) {
            val dataUri = data?.data
            if (dataUri != null) {
                // Cancelling first means that only the latest picked file keeps uploading.
                pickFileJob?.cancel()
                pickFileJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.uploadResume(dataUri)
                }
                return
            }
            // Reached only for an OK picker result without a URI. Other request codes or result
            // codes fall through with no action.
            ErrorReporter.getInstance().recordException(Throwable("Intent data null for file picker activity result"))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity is not a BiometricEnrollmentCreator.
        listener = requireActivity() as? BiometricEnrollmentCreator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuadeRaSpaceResumeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // After this, the binding getter throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.deleteResumeButton.setOnClickListener {
            viewModel.deleteResume()
        }

        binding.addResumeButton.setOnClickListener {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF type limits the picker to
            // openable PDF documents. The result arrives in onActivityResult under 4723.
            val selectFileIntent = Intent().apply {
                action = Intent.ACTION_OPEN_DOCUMENT
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
            }
            startActivityForResult(Intent.createChooser(selectFileIntent, null), 4723)
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                if (uiState.resumeExists) {
                    val complete = uiState.isComplete
                    updateStatus(
                        complete = complete,
                        color = if (complete) successColor else errorColor,
                        text = null,
                        textColor = null
                    )
                    binding.addResumeButton.visibility = View.GONE
                    binding.completionText.visibility = View.VISIBLE
                    binding.resumeContent.visibility = View.VISIBLE
                    binding.resumeFileIcon.visibility = View.VISIBLE
                } else {
                    showEmptyResumeState()
                }
            }
        }
    }
}
