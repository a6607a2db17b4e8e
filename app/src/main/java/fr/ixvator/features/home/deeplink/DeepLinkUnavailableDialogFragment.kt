package fr.ixvator.features.home.deeplink

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

internal class DeepLinkUnavailableDialogFragment : DialogFragment() {
    @StringRes
    private var messageResId: Int? = null
    private lateinit var link: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, so after recreation the fragment reads what it
        // saved itself; with neither bundle present both fields stay unset.
        val bundleToUse = savedInstanceState ?: arguments ?: return
        messageResId = bundleToUse.getInt(MESSAGE_RES_ID_KEY)
        link = requireNotNull(bundleToUse.getString(LINK_URL_KEY))
            .removePrefix(prefix = "www.")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setMessage(messageResId!!)
            .setNegativeButton(getString(R.string.button_close)) { _, _ -> dismiss() }
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(MESSAGE_RES_ID_KEY, messageResId!!)
        outState.putString(LINK_URL_KEY, link)
    }

    companion object {
        private const val MESSAGE_RES_ID_KEY = "message"

        private const val LINK_URL_KEY = "link"
    }
}
