/*
 * Shows an error dialog whose title and message come in through the arguments Bundle, and tells
 * the hosting context whenever it closes. newInstance stores both strings, and onCreate reads them
 * back, using saved state first when it exists. onSaveInstanceState writes them again so they
 * survive recreation. The close button, the contact button and a cancel through back all call
 * Listener.onErrorDialogClosed. The contact button first opens the configured FAQ URL.
 */
package fr.ixvator.splashscreen.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.extensions.openUrl
import fr.ixvator.splashscreen.R

import javax.inject.Inject

class SplashScreenErrorDialogFragment : DialogFragment() {

    interface Listener {
        fun onErrorDialogClosed()
    }

    @Inject
    lateinit var configuration: Configuration

    private var listener: Listener? = null
    private lateinit var title: String
    private lateinit var message: String

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so configuration is already set when
        // onCreateDialog reads faqUrl.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The hosting context must implement Listener, or this cast throws ClassCastException on
        // attach.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, and both hold the same two keys, so either one restores
        // title and message.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            if (bundle.containsKey(TITLE_KEY))
                title = bundle.getString(TITLE_KEY)!!
            else
                throw IllegalArgumentException("missing title, use SplashScreenErrorDialogFragment.newInstance to launch SplashScreenErrorDialogFragment")
            if (bundle.containsKey(MESSAGE_KEY))
                message = bundle.getString(MESSAGE_KEY)!!
            else
                throw IllegalArgumentException("missing message, use SplashScreenErrorDialogFragment.newInstance to launch SplashScreenErrorDialogFragment")
        } else {
            // Neither saved state nor arguments exist, which means the fragment was built without
            // newInstance.
            throw KotlinNullPointerException()
        }
    }

    private fun getContentView(): TextView {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_splashscreen_error, null, false) as TextView
        view.text = message
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder
            .setTitle(title)
            .setView(getContentView())
            .setPositiveButton(getString(R.string.close)) { dialog, _ ->
                listener?.onErrorDialogClosed()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.contact_us)) { dialog, _ ->
                requireContext().openUrl(configuration.faqUrl)
                listener?.onErrorDialogClosed()
                dialog.dismiss()
            }.create()
        // Only outside touches are blocked, so back still cancels the dialog and reaches onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onErrorDialogClosed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TITLE_KEY, title)
        outState.putString(MESSAGE_KEY, message)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog never calls back into a context it has left.
        listener = null
    }

    companion object {
        private const val TITLE_KEY: String = "title"
        private const val MESSAGE_KEY: String = "message"
        val TAG: String = SplashScreenErrorDialogFragment::class.java.simpleName
        fun newInstance(title: String, message: String): SplashScreenErrorDialogFragment {
            return SplashScreenErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(MESSAGE_KEY, message)
                }
            }
        }
    }

}
