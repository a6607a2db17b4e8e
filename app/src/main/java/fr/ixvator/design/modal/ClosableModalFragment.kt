package fr.ixvator.design.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import fr.ixvator.design.databinding.DesignClosableModalFragmentBinding

/**
 * A modal dialog of the design system with a close icon and a container that subclasses fill with
 * their own content in onViewCreated; the close icon dismisses the modal.
 */
open class ClosableModalFragment : DialogFragment() {

    private var _binding: DesignClosableModalFragmentBinding? = null

    /**
     * The container for the subclass content; only available between onCreateView and
     * onDestroyView.
     */
    val customContainer: ViewGroup
        get() = _binding!!.designModalCustomContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DesignClosableModalFragmentBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.designModalCloseIcon.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
