/*
 * Shows a non-cancelable alert dialog asking for an e-mail address to reset a password, and posts
 * a SentLostPasswordRequestEvent with the typed address on the event bus when OK is pressed. Its
 * state is an integer source, a prefilled email and an error message. These are read in
 * onCreateDialog from the saved state, or else from the arguments built by the two
 * createNavigationBundle overloads and given to newInstance. The source picks the title,
 * description and hint, and which tracking clicks are sent on confirm or cancel; other values keep
 * the layout's default texts and send no tag.
 */
package fr.ixvator.ui.fragments.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.entities.event.password.SentLostPasswordRequestEvent
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LostPasswordDialogFragment : BaseDialogFragment() {

    /**
     * Read from the "source" key; getInt yields 0 when the key is absent, which selects the
     * account title and texts.
     */
    private var source: Int = 0

    private var email: String? = null

    private var error: String? = null

    @Inject
    lateinit var tealiumTagger: TealiumTagger

    @Inject
    lateinit var eventBus: EventBus

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Create a modal dialog, with one Edit Text field, one button Cancel and one button Confirm
     *
     * @return A new instance of `AlertDialog` modal dialog
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // When a saved state is present it replaces the arguments as a whole; the two are not
        // merged key by key.
        val state = savedInstanceState ?: arguments
        if (state != null) {
            source = state.getInt("source")
            email = state.getString("email")
            error = state.getString(BUNDLE_KEY_ERROR)
        }

        // Throws if the fragment is not attached to a context.
        val activity = context!!

        val builder = AlertDialog.Builder(activity)

        // inflate the layout
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_fragment_lost_password, null)


        // Only sources 0, 1 and 2 get a title; every other source shows none.
        if (source == 0 || source == 1 || source == 2) {
            builder.setTitle(R.string.lost_password_account_title)
        }

        builder.setView(view).setPositiveButton(R.string.dialog_button_ok) { _, _ ->

            if (source == 7) {
                tealiumTagger.send(TealiumClick(
                    eventName = "login::messaging::reset_password::ok",
                        testVersion = "N",
                        testName = "11",
                        testVersionLetter = "link"
                ))
            }
            // The address is read from the field at click time, so user edits after the prefill
            // are what gets posted; an empty field posts an empty string.
            val mail = (view.findViewById<View>(R.id.lostPasswordMail) as EditText).text.toString()
            eventBus.post(SentLostPasswordRequestEvent(mail))
        }

        // Both the builder and the fragment are made non-cancelable, because DialogFragment
        // applies its own cancelable flag to the dialog it shows; back presses and outside touches
        // then do not close it.
        builder.setNegativeButton(R.string.dialog_button_cancel) { _, _ -> track() }
                .setCancelable(false)
        isCancelable = false

        /**
         * Customize the descriptions depending on the source of redirection
         */
        if (source == 0 || source == 1 || source == 2) {
            (view.findViewById<View>(R.id.lostPasswordDescription) as TextView).setText(R.string.lost_password_description)
            (view.findViewById<View>(R.id.lostPasswordMail) as EditText).setHint(R.string.lost_password_account_hint_email)
        } else if (source == 3 || source == 4 || source == 5) {
            (view.findViewById<View>(R.id.lostPasswordDescription) as TextView).setText(R.string.lost_password_account_description)
        }
        if (!email.isNullOrEmpty()) {
            (view.findViewById<View>(R.id.lostPasswordMail) as EditText).setText(email)
        }
        if (!error.isNullOrEmpty()) {
            (view.findViewById<View>(R.id.lostPasswordMail) as EditText).error = error
        }
        return builder.create()
    }

    /**
     * Sources 7, 8 and 9 each send one close or cancel tag; any other source sends nothing. Source
     * 7 builds its click inline, while 8 and 9 use the TealiumUtils helper with different event
     * names.
     */
    private fun track() {
        when (source) {
            7 -> {
                tealiumTagger.send(TealiumClick(
                    eventName = "login::messaging::reset_password::cancel",
                        testVersion = "N",
                        testName = "11",
                        testVersionLetter = "link"
                ))
            }
            8 -> tealiumTagger.send(TealiumUtils.getLoggedZalroRenTealiumClick("login::ad_reply::reset_password::close"))
            9 -> tealiumTagger.send(TealiumUtils.getLoggedZalroRenTealiumClick("login::ad_phone::reset_password::close"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("source", source)
        outState.putString("email", email)
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        track()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        val TAG: String = LostPasswordDialogFragment::class.java.simpleName

        val BUNDLE_KEY_ERROR: String = "$TAG:error"

        /**
         * Bundle for opening with a prefilled address; no error key is set, so no error is shown
         * on the field.
         */
        fun createNavigationBundle(source: Int, email: String): Bundle {
            val bundle = Bundle()
            bundle.putInt("source", source)
            bundle.putString("email", email)

            return bundle
        }

        /**
         * Bundle for reopening with an error shown on the field; there is no email key, so the
         * field starts empty.
         */
        fun createNavigationBundle(error: String, source: Int): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ERROR, error)
            bundle.putInt("source", source)

            return bundle
        }

        /**
         * The bundle is used as given; onCreateDialog reads source, email and the error key from
         * it.
         */
        fun newInstance(args: Bundle): LostPasswordDialogFragment {
            val fragment = LostPasswordDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
