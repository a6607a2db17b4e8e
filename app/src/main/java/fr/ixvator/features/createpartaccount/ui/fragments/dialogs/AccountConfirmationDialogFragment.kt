package fr.ixvator.features.createpartaccount.ui.fragments.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.createpartaccount.R

/**
 * DialogFragment to show a confirmation message after creating a particular account.
 */
class AccountConfirmationDialogFragment : DialogFragment() {
    /**
     * Set in onCreate from the saved state or the arguments; if both are null it stays unset and
     * any later read throws.
     */
    lateinit var email: String
    private var listener: InteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            email = it.getString(EMAIL_KEY)
                ?: throw IllegalStateException("$EMAIL_KEY string value is required but not present in the bundle.")
        }
    }

    private fun getContentView(): View = TextView(context).apply {
        text = getString(R.string.create_part_account_activation_dialog_text)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.create_part_account_font_medium))
        val padding =
            resources.getDimension(
                fr.ixvator.common.android.R.dimen.dialog_text_padding
            ).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement InteractionListener; any other host fails here with a
        // ClassCastException.
        listener = context as InteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog holds no reference to a gone host; clicks after this are
        // ignored by the safe calls.
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext()).apply {
        setTitle(R.string.create_part_account_activation_dialog_title)
        setView(getContentView())
        // Returning false leaves the back key to default handling, but since the dialog is not
        // cancelable it stays open unless the host closes it.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // Back is treated the same as the positive button: resend and close the page. The
                // listener fires on key down and key up, so only key down is acted on, once per
                // press.
                listener?.onResendConfirmationMail(email = email, shouldClosePage = true)
            }

            false
        }
        setPositiveButton(R.string.create_part_account_activation_dialog_right_button) { _, _ ->
            listener?.onResendConfirmationMail(email = email, shouldClosePage = true)
        }
        setNegativeButton(R.string.create_part_account_activation_dialog_left_button) { _, _ ->
            listener?.onResendConfirmationMail(email = email, shouldClosePage = false)
        }
    }.create().apply {
        // These flags are set on the built dialog, so outside touches and back never dismiss it on
        // their own.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Throws if email was never set, e.g. when the fragment had no arguments.
        outState.putString(EMAIL_KEY, email)
    }

    interface InteractionListener {
        /**
         * Method invoked when the resend confirmation mail is triggered
         *
         * @param email is the account email.
         * @param shouldClosePage indicates whether the page should be closed.
         */
        fun onResendConfirmationMail(email: String, shouldClosePage: Boolean)
    }

    companion object {
        const val TAG: String = "AccountConfirmationDialogFragment"

        private const val EMAIL_KEY: String = "email"

        /**
         * Return an instance of the [AccountConfirmationDialogFragment].
         *
         * @param email is the account email.
         */
        fun newInstance(email: String) = AccountConfirmationDialogFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL_KEY, email)
            }
        }
    }
}
