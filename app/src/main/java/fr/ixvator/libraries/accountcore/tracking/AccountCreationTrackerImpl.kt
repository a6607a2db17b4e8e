package fr.ixvator.libraries.accountcore.tracking

import fr.ixvator.libraries.accountcore.entities.AccountCreationType
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

/**
 * Implementation of [AccountCreationTracker] for tracking account creation events.
 * @property domainTagger The [DomainTagger] instance used for sending tracking tags.
 */
internal class AccountCreationTrackerImpl @Inject constructor(
    private val domainTagger: DomainTagger
) : AccountCreationTracker {

    /**
     * Mutable state read each time a tag is built, so a caller must set it before calling a track
     * method; until then tags report the homepage section.
     */
    override var loginCaller: LoginCaller = LoginCaller.MAIN_NAVIGATION
    /**
     * Like loginCaller, this is read when each tag is built, so it has to be set before tracking;
     * otherwise tags report a "part" account.
     */
    override var accountCreationType: AccountCreationType = AccountCreationType.Part

    /**
     * Tracks the selection of the account type during the account creation process.
     */
    override fun trackAccountTypeSelection() {
        // Step "1" with status "first_step" marks the start of the funnel.
        domainTagger.send(
            AccountCreationTag(fillBlock = {
                putAll(
                    mapOf(
                        "step_name" to ACCOUNT_CREATION_CHOICE,
                        "step_number" to ACCOUNT_CREATION_FIRST_STEP,
                        "step_status" to ACCOUNT_CREATION_INITIAL_STEP,
                    )
                )
            })
        )
    }

    /**
     * Tracks the error that occurred during the confirmation step of a part account creation.
     */
    override fun trackDallaTraEntryConfirmationError() {
        // Step "3.1" is an error branch of step three, so it stays "ongoing" and adds an
        // error_status that the other steps never send.
        domainTagger.send(
            AccountCreationTag(fillBlock = {
                putAll(
                    mapOf(
                        "step_name" to ACCOUNT_CREATION_ENTRY_CONFIRMATION_ERROR,
                        "step_number" to ACCOUNT_CREATION_THIRD_STEP_ERROR,
                        "step_status" to ACCOUNT_CREATION_ONGOING_STEP,
                        "error_status" to ACCOUNT_CREATION_SYSTEM_ERROR_STATUS,
                    )
                )
            })
        )
    }

    /**
     * Tracks the successful creation of a account.
     */
    override fun trackAccountCreationSuccess() {
        // Step "4" with "final_step" closes the funnel that trackAccountTypeSelection opens at
        // step "1".
        domainTagger.send(
            AccountCreationTag(fillBlock = {
                putAll(
                    mapOf(
                        "step_name" to ACCOUNT_CREATION_CONFIRMATION,
                        "step_status" to ACCOUNT_CREATION_FINAL_STEP_STEP,
                        "step_number" to ACCOUNT_CREATION_FOURTH_STEP,
                    )
                )
            })
        )
    }

    /**
     * Several callers share one section, and any caller not listed here, including callers added
     * later, is reported as "unknown" rather than failing.
     */
    private fun getOriginalSection(loginCaller: LoginCaller): String = when (loginCaller) {
        LoginCaller.AD_REPLY, LoginCaller.PHONE_CLICK -> VALUE_ORIGINAL_SECTION_ADVIEW
        LoginCaller.DEPOSIT, LoginCaller.AD_MODIFICATION, LoginCaller.AD_ACTIONS, LoginCaller.AD_PROLONG -> VALUE_ORIGINAL_SECTION_DEPOSITORY
        LoginCaller.MESSAGING_CONVERSATION, LoginCaller.MESSAGING -> VALUE_ORIGINAL_SECTION_MESSAGING
        LoginCaller.BOOKMARKS -> VALUE_ORIGINAL_SECTION_FAVORITE
        LoginCaller.MAIN_NAVIGATION -> VALUE_ORIGINAL_SECTION_HOME
        LoginCaller.SEARCH_LISTING -> VALUE_ORIGINAL_SECTION_SEARCH
        else -> VALUE_ORIGINAL_SECTION_UNKNOWN
    }

    /**
     * Represents a tracking tag for account creation events.
     * @property trackType The track type of the tag, defaulted to 1.
     * @property accountType The type of account being created, defaulted to the string value of [accountCreationType].
     * @property pathType The path type associated with the account creation event, defaulted to [ACCOUNT_CREATION_PATH_TYPE_WITH_CODE].
     * @property originalSection The original section from where the account creation was triggered, defaulted to the section based on the [loginCaller].
     * @property fillBlock Lambda function to fill additional parameters for the tracking tag.
     */
    private inner class AccountCreationTag(
        accountType: String = accountCreationType.value,
        pathType: String = ACCOUNT_CREATION_PATH_TYPE_WITH_CODE,
        originalSection: String = getOriginalSection(loginCaller),
        override val trackType: Int = 1,
        fillBlock: AccountCreationTag.() -> Unit
    ) : LegacyDomainTrackingTag() {

        /**
         * Shared keys go in first so that fillBlock can override any of them with putAll, since
         * later puts win for the same key.
         */
        init {
            putAll(
                mapOf(
                    KEY_PATH_TYPE to pathType,
                    KEY_ORIGINAL_SECTION to originalSection,
                    "user_account" to accountType,
                    "path" to ACCOUNT_CREATION_PATH,
                    "eventname" to ACCOUNT_CREATION_EVENT_NAME,
                    "event_s2" to "0",
                )
            )
            // Runs after the defaults, so each tracking method only adds its step fields and every
            // tag carries the common ones.
            fillBlock.invoke(this)
        }
    }

    /**
     * These strings are values sent in tracking tags, so renaming one changes what reaches the
     * tags and not just the code.
     */
    private companion object {
        const val ACCOUNT_CREATION_CHOICE = "account_creation_choice"
        const val ACCOUNT_CREATION_CONFIRMATION = "account_creation_confirmation"
        const val ACCOUNT_CREATION_ENTRY_CONFIRMATION_ERROR =
            "account_creation_entry_confirmation_error"
        const val ACCOUNT_CREATION_ENTRY_CONFIRMATION = "account_creation_entry_confirmation"
        const val ACCOUNT_CREATION_ONGOING_STEP = "ongoing"
        const val ACCOUNT_CREATION_SYSTEM_ERROR_STATUS = "system_error"
        const val ACCOUNT_CREATION_INITIAL_STEP = "first_step"
        const val ACCOUNT_CREATION_FINAL_STEP_STEP = "final_step"
        const val ACCOUNT_CREATION_EVENT_NAME = "authent"
        const val ACCOUNT_CREATION_PATH = "account_creation"
        const val ACCOUNT_CREATION_PATH_TYPE_WITH_CODE = "code"
        const val ACCOUNT_CREATION_FIRST_STEP = "1"
        const val ACCOUNT_CREATION_THIRD_STEP_ERROR = "3.1"
        const val ACCOUNT_CREATION_FOURTH_STEP = "4"
        const val KEY_PATH_TYPE = "path_type"
        const val KEY_ORIGINAL_SECTION = "original_section"
        const val VALUE_ORIGINAL_SECTION_ADVIEW = "ad_view"
        const val VALUE_ORIGINAL_SECTION_HOME = "homepage"
        const val VALUE_ORIGINAL_SECTION_FAVORITE = "favorite"
        const val VALUE_ORIGINAL_SECTION_SEARCH = "ad_search"
        const val VALUE_ORIGINAL_SECTION_UNKNOWN = "unknown"
        const val VALUE_ORIGINAL_SECTION_DEPOSITORY = "ad_depository"
        const val VALUE_ORIGINAL_SECTION_MESSAGING = "messaging"
    }
}
