/*
 * Shows a non-cancelable alert dialog about account activation that reports the user's answer
 * about the given email on the injected event bus. The email arrives through arguments built by
 * createNavigationBundle and passed to newInstance. It is read back in onCreate, preferring saved
 * state, and written out again in onSaveInstanceState so the dialog survives recreation. Injection
 * happens in onAttach, before the dialog is built, so eventBus is ready when any listener fires.
 */
package fr.ixvator.feature.createpartaccount.ui.fragments.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.feature.createpartaccount.events.ResendConfirmationMailEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Account activation dialog; each answer posts a [ResendConfirmationMailEvent] for the given email
 */
class AccountConfirmationDialogFragment : DialogFragment() {

    @Inject
    lateinit var eventBus: EventBus

    lateinit var email: String

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills eventBus before any later lifecycle call can use
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments. If both are null, email stays unset and the first
        // listener or onSaveInstanceState to read it throws UninitializedPropertyAccessException.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            // A bundle lacking the key fails here with a NullPointerException.
            email = bundle.getString(BUNDLE_KEY_EMAIL)!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment is not attached.
        val context = context ?: throw NullPointerException()
        val builder = AlertDialog.Builder(context)

        val alertDialog = builder
            .setTitle(R.string.account_activation_dialog_title)
            .setView(contentView)
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    eventBus.post(ResendConfirmationMailEvent(email, true))
                }
                // Returning false leaves the key to the dialog's default handling; because the
                // dialog is not cancelable, back does not dismiss it.
                false
            }
            .setPositiveButton(R.string.account_activation_dialog_right_button) { _, _ ->
                eventBus.post(ResendConfirmationMailEvent(email, true))
            }
            .setNegativeButton(R.string.account_activation_dialog_left_button) { _, _ ->
                eventBus.post(ResendConfirmationMailEvent(email, false))
            }
            .create()

        // Together with the next line, the dialog can only be closed through its two buttons.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)

        return alertDialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(BUNDLE_KEY_EMAIL, email)
    }

    /**
     * A new TextView is built on each read.
     */
    private val contentView: View
        get() {
            val textView = TextView(context)

            textView.text = getString(R.string.account_activation_dialog_text)
            // The size is given in pixels because getDimension already returns pixels.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textView.resources.getDimension(R.dimen.font_medium)
            )
            // toInt truncates, so 12.7 px becomes 12 px.
            val padding = textView.resources.getDimension(R.dimen.dialog_text_padding).toInt()
            textView.setPadding(padding, padding, padding, padding)
            return textView
        }

    companion object {
        val TAG: String = AccountConfirmationDialogFragment::class.java.simpleName
        /**
         * The key is prefixed with TAG so it cannot clash with other entries in the same bundle.
         */
        private val BUNDLE_KEY_EMAIL = TAG + ":email"

        /**
         * Expects a bundle from createNavigationBundle.
         */
        fun newInstance(bundle: Bundle): AccountConfirmationDialogFragment {
            val dialogFragment = AccountConfirmationDialogFragment()
            dialogFragment.arguments = bundle

            return dialogFragment
        }

        fun createNavigationBundle(email: String): Bundle {
            val bundle = Bundle()

            bundle.putString(BUNDLE_KEY_EMAIL, email)

            return bundle
        }
    }
}
