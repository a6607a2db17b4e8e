/*
 * Shows a non-cancelable alert dialog that asks for an email to reset a password. It reads a
 * source code, a prefilled email and an error from the saved state or the arguments, then picks
 * the title and text from that source. OK posts the typed address on the injected event bus.
 * Cancel and `onCancel` send a tracking click for some sources only. The view binding lives from
 * `onCreateDialog` until `onDestroyView`.
 */
package fr.ixvator.features.legacy.login.ui.lostpassword

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.features.legacy.login.R
import fr.ixvator.features.legacy.login.databinding.LegacyLoginLostPasswordLayoutBinding
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.ACCOUNT_EMAIL_MODIFICATION_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.ACCOUNT_LOGIN_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.ACCOUNT_PASSWORD_MODIFICATION_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.AD_DELETION_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.AD_INSERTION_PRIVATE_ACCOUNT_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.AD_MODIFICATION_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.AD_REPLY_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.BUNDLE_KEY_EMAIL
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.BUNDLE_KEY_SOURCE
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.LostPasswordSource
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.MESSAGING_LOST_PASSWORD
import fr.ixvator.features.legacy.login.ui.lostpassword.PasswordConstants.PHONE_LOST_PASSWORD
import fr.ixvator.libraries.logintracker.LoginTracker
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Deprecated("Will be replaced by native login.")
class LostPasswordDialogFragment : DialogFragment() {

    @Inject
    lateinit var domainTagger: DomainTagger

    @Inject
    lateinit var eventBus: EventBus

    /**
     * When no bundle is found, this default stays, so the dialog shows the ad wording.
     */
    @LostPasswordSource
    private var source: Int = AD_MODIFICATION_LOST_PASSWORD

    private var email: String? = null
    private var error: String? = null

    private var _binding: LegacyLoginLostPasswordLayoutBinding? = null
    /**
     * `requireNotNull` throws if this is read before `onCreateDialog` inflates the layout or after
     * `onDestroyView` clears it.
     */
    private val binding
        get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach`, so `domainTagger` and `eventBus` are set before
        // `onCreateDialog` or any button callback can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Saved state comes before the arguments, so a recreated dialog keeps the values saved in
        // `onSaveInstanceState`.
        val b = savedInstanceState ?: arguments
        b?.let {
            // `getInt` returns 0 for a missing key, which is `AD_MODIFICATION_LOST_PASSWORD`, so a
            // bundle without a source still gets the ad title and texts.
            source = b.getInt(BUNDLE_KEY_SOURCE)
            email = b.getString(BUNDLE_KEY_EMAIL)
            // This reads the companion's `BUNDLE_KEY_ERROR`, the key the error overload of
            // `createNavigationBundle` writes.
            error = b.getString(BUNDLE_KEY_ERROR)
        }
        val builder = AlertDialog.Builder(requireContext())
        // The binding is inflated here and not in `onCreateView`, because the builder needs the
        // root view before `create()` is called.
        _binding = LegacyLoginLostPasswordLayoutBinding.inflate(LayoutInflater.from(context))

        // set dialog title
        if (source == AD_MODIFICATION_LOST_PASSWORD || source == AD_DELETION_LOST_PASSWORD || source == AD_INSERTION_PRIVATE_ACCOUNT_LOST_PASSWORD) {
            // Only the three ad sources get a title; the other sources show no title.
            builder.setTitle(R.string.legacy_login_lost_password_account_title)
        }
        // dialog view
        builder.setView(binding.root)
            // set dialog buttons
            .setPositiveButton(
                fr.ixvator.common.android.R.string.commonandroid_ok,
                DialogInterface.OnClickListener { _, _ ->
                    if (source == MESSAGING_LOST_PASSWORD) domainTagger.send(
                        DomainTrackingClick("login::messaging::reset_password::ok", "N", "11", "link")
                    )
                    // The address is read from the field when the button is pressed, so edits to
                    // the prefilled email are what gets posted.
                    val email: String = binding.lostPasswordMail.text.toString()
                    eventBus.post(SentLostPasswordRequestEvent(email))
                }
            )
            .setNegativeButton(
                fr.ixvator.common.android.R.string.commonandroid_cancel,
                DialogInterface.OnClickListener { _, _ ->
                    track()
                }
            )
            .setCancelable(false)
        isCancelable = false
        // Messaging, ad reply and phone match neither branch, so they keep the description and
        // hint set in the layout.
        if (source == AD_MODIFICATION_LOST_PASSWORD || source == AD_DELETION_LOST_PASSWORD || source == AD_INSERTION_PRIVATE_ACCOUNT_LOST_PASSWORD) {
            binding.lostPasswordDescription.setText(R.string.legacy_login_lost_password_description)
            binding.lostPasswordMail.setHint(R.string.legacy_login_lost_password_account_hint_email)
        } else if (source == ACCOUNT_LOGIN_LOST_PASSWORD || source == ACCOUNT_EMAIL_MODIFICATION_LOST_PASSWORD || source == ACCOUNT_PASSWORD_MODIFICATION_LOST_PASSWORD) {
            binding.lostPasswordDescription.setText(R.string.legacy_login_lost_password_account_description)
        }

        // set currently filled email if any has been provided
        if (!email.isNullOrEmpty()) {
            // When both an email and an error are given, the field shows the email with the error
            // marker on it.
            binding.lostPasswordMail.setText(this.email)
        }

        // set form error if any has been provided
        if (!error.isNullOrEmpty()) {
            binding.lostPasswordMail.error = this.error
        }

        // The fragment applies its own cancelable flag to the dialog it shows, so isCancelable is
        // set to false as well as the builder's flag.
        return builder.create()
    }

    /**
     * Only messaging, ad reply and phone send a click; every other source sends nothing, on both
     * Cancel and `onCancel`.
     */
    private fun track() {
        when (source) {
            MESSAGING_LOST_PASSWORD -> domainTagger.send(
                DomainTrackingClick("login::messaging::reset_password::cancel", "N", "11", "link")
            )
            AD_REPLY_LOST_PASSWORD -> domainTagger.send(LoginTracker.getLoggedZalroRenDomainTrackingClick("login::ad_reply::reset_password::close"))
            PHONE_LOST_PASSWORD -> domainTagger.send(LoginTracker.getLoggedZalroRenDomainTrackingClick("login::ad_phone::reset_password::close"))
        }
    }

    /**
     * Only the source and the first email are saved; neither the error nor text typed since then
     * is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // save currently opened step
        outState.putInt(BUNDLE_KEY_SOURCE, source)

        // save provided email
        outState.putString(BUNDLE_KEY_EMAIL, email)
    }

    /**
     * Routes any cancel through the same tracking as the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        track()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is dropped so no views are held after this point; reading `binding` later
        // throws.
        _binding = null
    }

    companion object {
        const val TAG = "LostPasswordDialogFragment"
        const val BUNDLE_KEY_ERROR = "LostPasswordDialogFragment:error"

        /**
         * The two overloads differ only in parameter order: `(ACCOUNT_LOGIN_LOST_PASSWORD, "x")`
         * prefills the email, while `("x", ACCOUNT_LOGIN_LOST_PASSWORD)` sets the field error.
         */
        fun createNavigationBundle(@LostPasswordSource source: Int, email: String): Bundle = Bundle().apply {
            putInt(BUNDLE_KEY_SOURCE, source)
            putString(BUNDLE_KEY_EMAIL, email)
        }

        fun createNavigationBundle(error: String, @LostPasswordSource source: Int): Bundle = Bundle().apply {
            putString(BUNDLE_KEY_ERROR, error)
            putInt(BUNDLE_KEY_SOURCE, source)
        }

        /**
         * The bundle becomes the arguments, which `onCreateDialog` reads whenever there is no
         * saved state.
         */
        fun newInstance(bundle: Bundle) = LostPasswordDialogFragment().apply {
            arguments = bundle
        }
    }
}
