/*
 * Collects a support request for the ContactType passed in the launch Intent and sends it through
 * SupportRepository. Logged-in users type only a message, and their name and mail are taken from
 * their profile; other users also fill in name and mail. Sending shows a progress dialog. The Rx
 * result is moved to the main thread and passed to deliverSendResult, which runs it at once, or
 * holds it in pendingSendResult until onPostResume if fragment state is already saved. On success
 * a confirmation page is tracked, a toast is shown and the activity closes; a failure shows either
 * a dialog or field errors, depending on the exception type.
 */
package fr.ixvator.feature.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection

import fr.ixvator.R
import fr.ixvator.common.ui.LBCEditText
import fr.ixvator.common.ui.fragments.ProgressDialogFragment
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.android.utils.LBCStringUtil
import fr.ixvator.core.User
import fr.ixvator.repositories.support.SupportRepository
import fr.ixvator.repositories.support.entities.ContactType
import fr.ixvator.repositories.support.exceptions.SupportContactException
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.TealiumUtils
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.views.compoundviews.LegalView
import fr.ixvator.ui.views.materialviews.MaterialEditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Activity to write a support request
 */
class SupportContactActivity : AppCompatActivity() {
    @Inject
    lateinit var user: User

    @Inject
    lateinit var supportRepository: SupportRepository

    private val disposables = CompositeDisposable()

    /**
     * A send result that arrives once the state is saved waits here for the next resume, since its
     * dialogs cannot be shown or dismissed until then.
     */
    private var pendingSendResult: (() -> Unit)? = null

    @Inject
    lateinit var tealiumTagger: TealiumTagger

    /**
     * Assigned in onCreate before initToolbar and the tracking call, both of which read its label.
     */
    private lateinit var contactType: ContactType
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_contact)

        // Args.deserialize rejects an Intent without the contact-type extra, so this activity must
        // be started with an Intent from newIntent.
        val args = Args.deserialize(intent)
        contactType = args.contactType

        initToolbar()

        // Logged-in users send their profile name and email instead (see sendForm), so these two
        // inputs are hidden.
        if (user.isLogged) {
            (findViewById<View>(R.id.contactName) as LBCEditText).visibility = View.GONE
            (findViewById<View>(R.id.contactMail) as LBCEditText).visibility = View.GONE
        }

        (findViewById<View>(R.id.contactMessage) as MaterialEditText).imeOptions = EditorInfo.IME_ACTION_DONE
        (findViewById<View>(R.id.legalViewContact) as LegalView).setText(
            getString(R.string.cnil_mention_text_info_support),
            getString(R.string.cnil_mention_text_rights)
        )

        (findViewById<View>(R.id.contactMessage) as MaterialEditText).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                resources.getInteger(
                    R.integer.body_length
                )
            )
        )

        // Contact form page
        val contactFormPage: String = TealiumUtils.concatEventName(
            arrayOf(
                "support::contact::formulaire",
                LBCStringUtil.cleanStringForTracking(contactType.label)
            )
        )
        // The page name is the fixed form path joined with the contact type label, cleaned for
        // tracking. It is sent on every onCreate, including when the activity is recreated.
        tealiumTagger.send(TealiumLoad(contactFormPage, EXPECTED_ACTION))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_support_contact, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // Returning true consumes the send click; any other item goes to the default handling.
            R.id.send -> {
                sendForm()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPostResume() {
        super.onPostResume()
        // Runs a result held by deliverSendResult now that state is no longer saved. The field is
        // cleared first, so the same result cannot run twice.
        pendingSendResult?.let { result ->
            pendingSendResult = null
            result()
        }
    }

    override fun onDestroy() {
        // Clearing on destroy keeps a send result coming while the screen is paused or stopped.
        disposables.clear()
        super.onDestroy()
    }

    private fun initToolbar() {
        // The toolbar is installed as the action bar first, so the supportActionBar read below
        // refers to it.
        setSupportActionBar(findViewById(R.id.supportContactToolbar))
        (findViewById<View>(R.id.supportContactToolbar) as Toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Show Back button
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        // Put Subject as Toolbar title
        val toolbar = findViewById<View>(R.id.supportContactToolbar) as Toolbar
        toolbar.title = contactType.label
    }

    private fun sendForm() {
        KeyboardUtils.hideInputMethod(
            this, findViewById<View>(R.id.supportContactContainer) as LinearLayout?
        )

        // Errors from a previous attempt are cleared first, so only the errors returned for this
        // attempt are shown.
        clearErrorsInViews()
        showProgressDialog()

        var name: String
        var mail: String
        // For a logged-in user the first name is used, and the pseudo replaces it when the first
        // name is null or empty; the mail always comes from the profile. Otherwise both values are
        // read from the form and trimmed, so input made only of whitespace becomes an empty
        // string.
        if (user.isLogged) {
            name = user.firstName
            if (TextUtils.isEmpty(name)) {
                name = user.pseudo
            }
            mail = user.email
        } else {
            name = (findViewById<View>(R.id.contactName) as LBCEditText).text.toString().trim()
            mail = (findViewById<View>(R.id.contactMail) as LBCEditText).text.toString().trim()
        }
        val message = (findViewById<View>(R.id.contactMessage) as MaterialEditText).text

        // Adding the subscription to disposables lets onDestroy cancel the request. observeOn runs
        // both callbacks on the main thread, where they touch views and fragments.
        disposables.add(
            supportRepository.sendMessageToSupport(name, mail, message, contactType.code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { deliverSendResult { onSendMessageToSupportSuccess() } },
                    { throwable -> deliverSendResult { onSendMessageToSupportFailure(throwable) } }
                )
        )
    }

    private fun deliverSendResult(result: () -> Unit) {
        // After the state is saved, the show and dismiss transactions the result performs would
        // throw IllegalStateException, so the result is stored instead. A later call overwrites an
        // earlier stored result, so only the latest one is kept.
        if (supportFragmentManager.isStateSaved) {
            pendingSendResult = result
        } else {
            result()
        }
    }

    /**
     * Tracks the confirmation page the same way onCreate tracks the form page. It then dismisses
     * the progress dialog before showing the toast and finishing.
     */
    private fun onSendMessageToSupportSuccess() {
        val contactFormPage: String = TealiumUtils.concatEventName(
            arrayOf(
                "support::contact::confirmation",
                LBCStringUtil.cleanStringForTracking(contactType.label)
            )
        )
        tealiumTagger.send(TealiumLoad(contactFormPage, EXPECTED_ACTION))

        dismissProgressDialog()

        Toast.makeText(this, R.string.ad_detail_toast_message_form_success, Toast.LENGTH_LONG).show()

        finish()
    }

    private fun onSendMessageToSupportFailure(throwable: Throwable) {
        dismissProgressDialog()
        // Form errors mark the inputs concerned instead of opening a dialog. Communication,
        // Default and any other throwable all show the default message.
        when (throwable) {
            is SupportContactException.Communication -> {
                showMessage(R.string.error_default)
            }
            is SupportContactException.Default -> {
                showMessage(R.string.error_default)
            }
            is SupportContactException.Form -> {
                setErrorsInView(throwable.bodyError, throwable.nameError, throwable.mailError)
            }
            is SupportContactException.Maintenance -> {
                showMessage(R.string.common_error_maintenance_text)
            }
            is SupportContactException.Network -> {
                showMessage(R.string.error_network_timeout_text_short)
            }
            else -> {
                showMessage(R.string.error_default)
            }
        }
    }

    private fun showProgressDialog() {
        // The tag lookup skips adding a progress dialog when one with this tag is already found.
        if (supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            val progress = ProgressDialogFragment.newInstance(
                ProgressDialogFragment.createNavigationBundle(R.string.ad_detail_form_loading_message)
            )
            progress.show(supportFragmentManager, ProgressDialogFragment.TAG)
        }
    }

    private fun dismissProgressDialog() {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG)
        // The type check also covers a null lookup, so nothing happens when no progress dialog is
        // found.
        if (fragment is ProgressDialogFragment) {
            fragment.dismiss()
        }
    }

    private fun showMessage(@StringRes stringId: Int) {
        showMessage(getString(stringId))
    }

    private fun showMessage(message: String) {
        val messageDialogFragment = MessageDialogFragment.newInstance(
            MessageDialogFragment.createNavigationBundle(message)
        )
        // Unlike showProgressDialog, no tag lookup is done here, so each call adds a new dialog.
        messageDialogFragment.show(supportFragmentManager, "message_dialog_fragment")
    }

    private fun clearErrorsInViews() {
        (findViewById<View>(R.id.contactName) as LBCEditText).error = null
        (findViewById<View>(R.id.contactMail) as LBCEditText).error = null
        (findViewById<View>(R.id.contactMessage) as MaterialEditText).cleanError()
    }

    /**
     * Called only for SupportContactException.Form failures. A field whose argument is null gets
     * null, the same value clearErrorsInViews sets on the name and mail fields.
     */
    private fun setErrorsInView(messageError: String?, nameError: String?, mailError: String?) {
        (findViewById<View>(R.id.contactMessage) as MaterialEditText).setError(messageError)
        (findViewById<View>(R.id.contactName) as LBCEditText).error = nameError
        (findViewById<View>(R.id.contactMail) as LBCEditText).error = mailError
    }

    /**
     * Internal class to serialize activity's arguments to a [Bundle] and deserialize them from an [Intent].
     */
    private class Args(val contactType: ContactType) {

        companion object {
            private const val EXTRA_CONTACT_TYPE = "contact_type"

            fun deserialize(intent: Intent): Args {
                // Only the presence of the extra is checked; the value itself is read as a
                // ContactType below.
                require(intent.hasExtra(EXTRA_CONTACT_TYPE)) {
                    "missing contact type, use SupportContactActivity.newIntent to launch SupportContactActivity"
                }
                return Args(
                    contactType = intent.getParcelableExtra(EXTRA_CONTACT_TYPE)
                )
            }
        }

        fun bundle(): Bundle =
            Bundle().apply {
                // bundle and deserialize both use EXTRA_CONTACT_TYPE, so an Intent built by
                // newIntent passes the check in deserialize. ContactType must be Parcelable for
                // this call.
                putParcelable(EXTRA_CONTACT_TYPE, contactType)
            }
    }

    companion object {

        /**
         * Passed as the action of both the form page load and the confirmation page load.
         */
        private const val EXPECTED_ACTION = "contenu"

        @JvmStatic
        fun newIntent(context: Context, contactType: ContactType): Intent =
            Intent(context, SupportContactActivity::class.java)
                .apply {
                    putExtras(Args(contactType).bundle())
                }
    }
}
