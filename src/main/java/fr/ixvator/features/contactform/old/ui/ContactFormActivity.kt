/*
 * Hosts a contact form shown as a dialog fragment, and turns that fragment's results into this
 * activity's result. onCreate first registers four fragment-result listeners, each keyed by a
 * string, for message sent, message sent with a conversation id, login required, and dismiss. Each
 * listener finishes the activity, and all but dismiss first set RESULT_OK with an intent built by
 * the navigator. Only on a fresh start is a dialog shown: one of three variants, chosen by a
 * remote config and then a feature flag, each given the launching intent's extras.
 */
package fr.ixvator.features.contactform.old.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.ContactFormFactory
import fr.ixvator.features.contactform.ContactFormNavigator
import javax.inject.Inject

@OptionalInject
@AndroidEntryPoint
class ContactFormActivity : Hilt_ContactFormActivity() {

    /**
     * Both fields are lateinit, so reading either before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var contactFormFactory: ContactFormFactory
    @Inject lateinit var navigator: ContactFormNavigator

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being
     * shut down then this Bundle contains the most recent data supplied in
     * [onSaveInstanceState]. **Note: Otherwise it is null.**
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LbcInjection.inject(this)

        // The listeners are registered on every create, including recreation, with this activity
        // as lifecycle owner, so a result set by a restored dialog is still delivered.
        supportFragmentManager.setFragmentResultListener(
            "CONTACT_FORM_MESSAGE_SENT_KEY",
            this
        ) { _, bundle ->
            setResult(
                Activity.RESULT_OK,
                navigator.newMessageSentResultIntent(
                    bundle.getBoolean("CONTACT_FORM_CHANNEL_NAME"),
                    bundle.getString("CONTACT_FORM_SUCCESS_TITLE"),
                    checkNotNull(
                        bundle.getString("CONTACT_FORM_SUCCESS_STATUS")
                    ) { "CONTACT_FORM_SUCCESS_STATUS string value is required but not present in the bundle." }
                )
            )
            // setResult must precede finish for the caller to receive it; if the status string is
            // absent, checkNotNull throws IllegalStateException before this point and the activity
            // does not finish.
            finish()
        }
        supportFragmentManager.setFragmentResultListener(
            "CONTACT_FORM_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY",
            this
        ) { _, bundle ->
            setResult(
                Activity.RESULT_OK,
                navigator.newMessageSentRealEstateLocationsResultIntent(
                    bundle.getString("CONTACT_FORM_CONVERSATION_ID")
                )
            )
            finish()
        }
        // This result carries no data from the bundle, so the caller can tell it apart only by the
        // intent the navigator builds.
        supportFragmentManager.setFragmentResultListener(
            "CONTACT_FORM_LOGIN_REQUIRED_KEY",
            this
        ) { _, _ ->
            setResult(Activity.RESULT_OK, navigator.newLoginRequiredResultIntent())
            finish()
        }
        // Dismiss finishes without calling setResult, so unless another listener already set a
        // result, the caller receives RESULT_CANCELED.
        supportFragmentManager.setFragmentResultListener(
            "CONTACT_FORM_DISMISS_KEY",
            this
        ) { _, _ ->
            finish()
        }
        // After recreation the fragment manager restores the existing dialog, so showing another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            when {
                // The first matching branch wins, so when both the config and the flag are
                // enabled, this variant is used.
                ContactRemoteConfigs.ContactFormCompose.isEnabled() -> {
                    val contactFormFragment = ContactFormDialogFragment()
                    contactFormFragment.arguments = intent.extras
                    contactFormFragment.show(
                        supportFragmentManager,
                        "ContactFormDialogFragment"
                    )
                }

                ContactFeatureFlags.ContactFormVerticalization.isEnabled() -> {
                    val extras = intent.extras
                    val ad: Ad? = if (extras != null) {
                        // API 33 added the class-typed getParcelable, and older versions only have
                        // the deprecated untyped overload.
                        if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelable("EXTRA_AD", Ad::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable("EXTRA_AD")
                        }
                    } else {
                        null
                    }
                    // requireNotNull throws IllegalArgumentException if the intent has no extras
                    // or no EXTRA_AD parcelable.
                    val contactFormFragment = contactFormFactory.create(
                        requireNotNull(ad)
                    )
                    contactFormFragment.arguments = intent.extras
                    contactFormFragment.show(
                        supportFragmentManager,
                        "ContactFormDialogFragment"
                    )
                }
                else -> {
                    val contactFormFragment = ContactFormDialogFragmentOld().also {
                        it.arguments = intent.extras
                    }
                    contactFormFragment.show(
                        supportFragmentManager,
                        "ContactFormDialogFragment"
                    )
                }
            }
        }
    }

    /**
     * This runs on every pause, not only when finishing, so any transition away from the activity
     * is unanimated too.
     */
    override fun onPause() {
        super.onPause()
        // Disable activity closing animation
        overridePendingTransition(0, 0)
    }
}
