package io.didomi.sdk.consent

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import io.didomi.sdk.ConsentStatus
import io.didomi.sdk.ConsentToken
import io.didomi.sdk.GoogleRepository
import io.didomi.sdk.Log
import io.didomi.sdk.Purpose
import io.didomi.sdk.TCF.TCFRepository
import io.didomi.sdk.Vendor
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.common.extension.hasEssentialPurposesOnly
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.config.IABConfiguration
import io.didomi.sdk.config.extension.*
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.models.extension.*
import io.didomi.sdk.publisherrestrictions.PublisherRestriction
import io.didomi.sdk.resources.DateHelper
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.utils.ConsentTokenHelper
import io.didomi.sdk.utils.VendorHelper
import java.util.Date

/**
 * A repository in charge of keeping the user's consent status
 * @property preferences The shared preferences to use for reading/writing the users' consent data
 */
class ConsentRepository(
    private val preferences: SharedPreferences,
    private val vendorRepository: VendorRepository,
    private val configurationRepository: ConfigurationRepository,
    private val tcfRepository: TCFRepository,
    private val languagesHelper: LanguagesHelper
) {

    private val googleRepository: GoogleRepository =
        GoogleRepository(configurationRepository, vendorRepository)

    /**
     * Computed once at construction, so later configuration or vendor list changes are not
     * reflected in essential purpose checks until a new repository is built.
     */
    private val essentialPurposeIds: Set<String> =
        loadEssentialPurposeIds(configurationRepository, vendorRepository)

    /**
     * The current consent token
     */
    lateinit var consentToken: ConsentToken
        private set

    /**
     * The init block must stay below googleRepository and essentialPurposeIds, because
     * resetConsentToken on failure saves the token and reads both.
     */
    init {
        try {
            consentToken = configurationRepository.appConfiguration.let { configuration ->
                loadConsentToken(
                    tcfRepository.version,
                    ignoreConsentBefore(configuration.user),
                    consentDuration(configuration.app),
                    deniedConsentDuration(configuration.app)
                )
            }
        } catch (e: Exception) {
            // Any failure to load (missing, unreadable, wrong TCF version or expired token)
            // replaces the token with an empty one and persists it, so consentToken is always
            // initialised after construction.
            resetConsentToken()
        }
    }

    private fun loadEssentialPurposeIds(
        configurationRepository: ConfigurationRepository,
        vendorRepository: VendorRepository
    ): Set<String> {
        val essentialPurposeIds =
            essentialPurposes(configurationRepository.appConfiguration.app).toSet()
        if (essentialPurposeIds.isEmpty()) {
            return emptySet()
        }
        val appPurposeIds = configurationRepository.appConfiguration.app.customPurposes.map { it.id }
        // Only purposes that are both listed as essential and declared as custom purposes of the
        // app count; an essential id missing from either source is dropped.
        val essentialPurposes = vendorRepository.getRequiredPurposes().filter {
            essentialPurposeIds.contains(it.id) && appPurposeIds.contains(it.id)
        }.toSet()
        // The vendor repository is told about the filtered set as a side effect, so this must run
        // before anything reads essential purposes from it.
        vendorRepository.updateEssentialPurposes(essentialPurposes)
        return essentialPurposes.map { it.id }.toSet()
    }

    /**
     * Store Google additional information
     */
    private fun saveGoogleAdditionalConsent() {
        try {
            googleRepository.saveAdditionalConsent(preferences, this)
        } catch (e: Exception) {
            Log.e("Unable to store Google additional consent information to device", e)
        }
    }

    /**
     * The current consent string
     */
    val consentString: String?
        get() = tcfRepository.getUserConsentString(preferences)

    /**
     * The list of user enabled purpose ids, including essential purposes
     */
    val enabledPurposeIds: Set<String>
        get() = consentToken.enabledPurposeIds.union(essentialPurposeIds)

    /**
     * The list of user enabled purposes, including essential purposes
     */
    val enabledPurposes: Set<Purpose>
        get() = consentToken.enabledPurposes.values.union(getRequiredEssentialPurposes())

    /**
     * Additional consent information for Google
     */
    val googleAdditionalConsent: String?
        get() = googleRepository.getGoogleAdditionalConsent(preferences)

    /**
     * The ids of purposes that are required and defined as essential
     */
    val requiredEssentialPurposesIds: Set<String>
        get() = essentialPurposeIds

    /**
     * The version of TCF used, or `null` if TCF support is not enabled
     */
    val tcfVersion: Int?
        get() = if (configurationRepository.appConfiguration.app.vendors.iab.isEnabled()) {
            tcfRepository.version
        } else {
            null
        }

    /**
     * Load a consent token
     *
     * @param tcfVersion The TCF version to enforce
     * @param ignoreConsentBefore Define a date which we will ignore any consent that occurred before it happened
     * @param consentDurationInSeconds The number of seconds before an affirmative consent should be renewed
     * @param deniedConsentDurationInSeconds The number of seconds before a negative consent should be asked again
     *
     * @return The consent token loaded from the shared preferences
     * @throws Exception if the token is missing, invalid or expired
     */
    @Throws(Exception::class)
    @VisibleForTesting
    fun loadConsentToken(
        tcfVersion: Int,
        ignoreConsentBefore: Date?,
        consentDurationInSeconds: Long,
        deniedConsentDurationInSeconds: Long
    ): ConsentToken {
        val json = preferences.getString("Didomi_Token", null)

        // The original parse error is discarded and replaced by a generic one; a null json also
        // ends up here.
        val token = try {
            ConsentTokenHelper.consentTokenFromJSON(json, vendorRepository)
        } catch (ignored: Exception) {
            throw Exception("Could not load the Didomi token from shared preferences")
        }
        // A token written under another TCF version is rejected outright rather than migrated,
        // which makes init reset it.
        if (token.tcfVersion != tcfVersion) {
            throw Exception("Invalid TCF version from token")
        }
        if (token.isConsentExpired(
                ignoreConsentBefore,
                consentDurationInSeconds,
                deniedConsentDurationInSeconds
            )
        ) {
            throw Exception("Consent from shared preferences is older than allowed by configuration")
        }
        return token
    }

    /**
     * Save a consent token to the specified preferences
     * @param sharedPreferences The shared preferences to use
     * @param consentToken The consent token to save
     * @param vendorList The list of vendors
     * @param publisherRestrictions The list of publisher restrictions
     * @param languageCode The selected language
     */
    @VisibleForTesting
    fun saveConsentToken(
        sharedPreferences: SharedPreferences,
        consentToken: ConsentToken,
        vendorList: IABConfiguration,
        publisherRestrictions: List<PublisherRestriction>?,
        languageCode: String?
    ) {
        // The version is stamped before persisting so the next loadConsentToken passes its version
        // check.
        consentToken.tcfVersion = tcfRepository.version
        persistConsentToken(consentToken, sharedPreferences)

        // Persisting the token, the TCF keys and the Google keys are independent; each logs and
        // swallows its own failure, so a failure in one does not stop the others.
        saveTcfStatus(
            sharedPreferences,
            consentToken,
            vendorList,
            publisherRestrictions,
            languageCode
        )

        saveGoogleAdditionalConsent()
    }

    /**
     * Store the current TCF consent information to the standard preference keys
     *
     * @param sharedPreferences The shared preferences to use
     */
    fun saveTcfStatus(
        sharedPreferences: SharedPreferences,
        consentToken: ConsentToken,
        vendorList: IABConfiguration,
        publisherRestrictions: List<PublisherRestriction>?,
        languageCode: String?
    ) {
        try {
            tcfRepository.saveConsentInformation(
                sharedPreferences,
                vendorList.getMaxVendorId(),
                vendorList.getVersion(),
                consentToken,
                configurationRepository.appConfiguration,
                vendorList,
                publisherRestrictions,
                languageCode
            )
        } catch (e: Exception) {
            Log.e("Unable to store TCF consent information to device", e)
        }
    }

    /**
     * Persist a consent token to the specified preferences file
     *
     * @param consentToken The token to persist
     * @param preferences The shared preferences to use
     */
    private fun persistConsentToken(
        consentToken: ConsentToken,
        preferences: SharedPreferences
    ) {
        try {
            val json = consentToken.toJSON().toString()
            // apply() writes asynchronously, so a crash right after this call can lose the token.
            preferences.edit().putString("Didomi_Token", json).apply()
        } catch (e: Exception) {
            Log.e("Unable to save the Didomi token to shared preferences", e)
        }
    }

    /**
     * Retrieve the universal consent status of a purpose (independently of the consent choices
     * for vendors). Essential purposes are always enabled.
     *
     * @param purposeId The id of the purpose to check
     *
     * @return `ConsentStatus.ENABLE` if the purpose is essential or has an explicit consent
     * enabled, `ConsentStatus.DISABLE` if we have an explicit consent
     * disabled for the purpose, `ConsentStatus.UNKNOWN` if we have not enough information
     * to tell if the user has accepted or not
     */
    fun getUserConsentStatusForPurpose(purposeId: String): ConsentStatus {
        // Essential purposes report ENABLE regardless of what the token holds.
        return if (isEssentialPurpose(purposeId)) ConsentStatus.ENABLE else consentToken.getPurposeStatus(
            purposeId
        )
    }

    /**
     * Retrieve the consent status of a purpose based on the vendor associated to the purpose
     * Returns ENABLE if and only if the vendor and the purpose are both ENABLED
     * Returns UNKNOWN if and only if the vendor and the purpose are both UNKNOWN
     * Returns DISABLE in all other cases
     * @return The user consent status of the purpose based on its associated vendor
     */
    fun getUserConsentStatusForPurposeAndVendor(purposeId: String, vendorId: String): ConsentStatus {
        val purposeStatus = consentToken.getPurposeStatus(purposeId)
        val vendorStatus = consentToken.getVendorConsentStatus(vendorId)
        return when {
            purposeStatus == ConsentStatus.ENABLE && vendorStatus == ConsentStatus.ENABLE -> {
                ConsentStatus.ENABLE
            }
            // Mixed cases such as ENABLE with UNKNOWN fall to DISABLE, not UNKNOWN.
            purposeStatus == ConsentStatus.UNKNOWN && vendorStatus == ConsentStatus.UNKNOWN -> {
                ConsentStatus.UNKNOWN
            }
            else -> {
                ConsentStatus.DISABLE
            }
        }
    }

    /**
     * Determine if the user has enabled this specific vendor or not
     *
     * @return `ConsentStatus.ENABLE` if the user allows the vendor,`ConsentStatus.DISABLE`
     * if the user disallows his consent for this vendor or `ConsentStatus.UNKNOWN` if the user
     * has not yet answered
     */
    fun getUserConsentStatusForVendor(vendorId: String): ConsentStatus {
        // Retrieve the vendor information
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN

        // If the vendor only has essential purposes - no need to check the consent token
        if (vendor.hasEssentialPurposesOnly()) {
            return ConsentStatus.ENABLE
        }
        return consentToken.getVendorConsentStatus(vendorId)
    }

    /**
     * Determine if the user has enabled this specific vendor and all the purposes associated
     * with this vendor so he can be considered as a consented vendor
     *
     * This is what **should** always be used in order to determine if the user has
     * consented or not (not [.getUserConsentStatusForVendor])
     *
     * @param vendorId The ID of the vendor we want to check
     *
     * @return `ConsentStatus.ENABLE` if the vendor is considered consented,
     * `ConsentStatus.DISABLE` if the vendor or one of its purposes is not enabled,
     * or `ConsentStatus.UNKNOWN` if the vendor is not found
     */
    fun getUserConsentStatusForVendorAndRequiredPurposes(vendorId: String): ConsentStatus {
        // Retrieve the vendor information
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN

        // If the vendor only has essential purposes - no need to check the consent token
        if (vendor.hasEssentialPurposesOnly()) {
            return ConsentStatus.ENABLE
        }

        val vendorConsentStatus = consentToken.getVendorConsentStatus(vendorId)
        // UNKNOWN vendor consent is treated as DISABLE here, unlike getUserConsentStatusForVendor.
        if (vendorConsentStatus != ConsentStatus.ENABLE){
            return ConsentStatus.DISABLE
        }

        // Loop through all purposes to check their status.
        for (purposeId in vendor.purposeIds) {
            // Goes through getUserConsentStatusForPurpose so essential purposes pass without a
            // token entry.
            val purposeConsentStatus = getUserConsentStatusForPurpose(purposeId)
            if (purposeConsentStatus != ConsentStatus.ENABLE) {
                return ConsentStatus.DISABLE
            }
        }

        return ConsentStatus.ENABLE
    }

    /**
     * Determine if the user has enabled the use of legitimate interest for the legal basis
     * to process data for this purpose or not
     *
     * @param purposeId The ID of the purpose
     *
     * @return `ConsentStatus.ENABLE` if the user allows the use of legitimate interest
     * for this purpose, `ConsentStatus.DISABLE` if the user disallows
     * or `ConsentStatus.UNKNOWN` if the purpose is not found
     */
    fun getUserLegitimateInterestStatusForPurpose(purposeId: String): ConsentStatus {
        return when {
            vendorRepository.getPurpose(purposeId) == null -> {
                ConsentStatus.UNKNOWN
            }
            // Under v1, legitimate interest is always reported enabled for any known purpose.
            configurationRepository.shouldUseV1() || isEssentialPurpose(purposeId) -> {
                ConsentStatus.ENABLE
            }
            // Only an explicit DISABLE refuses legitimate interest; UNKNOWN is reported as ENABLE.
            consentToken.getPurposeLegitimateStatus(purposeId) == ConsentStatus.DISABLE -> {
                ConsentStatus.DISABLE
            }
            else -> {
                ConsentStatus.ENABLE
            }
        }
    }

    /**
     * Determine if the user has allowed this vendor to use legitimate interest as a legal basis
     * to process personal identifiable data or not
     *
     * @param vendorId The ID of the vendor
     *
     * @return `ConsentStatus.ENABLE` if the user allowed the vendor to use legitimate interest,
     * `ConsentStatus.DISABLE` if the user disallowed the vendor to use legitimate interest
     * as the legal basis, or `ConsentStatus.UNKNOWN` if the vendor is not found
     */
    fun getUserLegitimateInterestStatusForVendor(vendorId: String): ConsentStatus {
        val vendors = vendorRepository.vendors
        // The lookup accepts either the vendor id or its IAB id, which is why getVendor below can
        // still return null after this check passes.
        if (!VendorHelper.containsVendorWithIdOrIabId(vendors, vendorId)) {
            return ConsentStatus.UNKNOWN
        }

        // Retrieve the vendor information
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN

        // If the vendor only has essential purposes - no need to check the consent token
        if (vendor.hasEssentialPurposesOnly()) {
            return ConsentStatus.ENABLE
        }

        return when {
            configurationRepository.shouldUseV1() -> {
                ConsentStatus.ENABLE
            }
            consentToken.getVendorLegitimateStatus(vendorId) == ConsentStatus.DISABLE -> {
                ConsentStatus.DISABLE
            }
            else -> {
                ConsentStatus.ENABLE
            }
        }
    }

    /**
     * Determine if the user has allowed this vendor to use legitimate interest as a legal basis
     * to process personal identifiable data for each of the different purposes, with an additional
     * check that this vendor has not explicitly disallowed the legitimate interest feature as
     * a legal basis
     *
     * This is what **should** be used in most apps in order to determine if the user has
     * allowed the vendor to use legitimate interest as a legal basis to process personal
     * identifiable data (not [.getUserLegitimateInterestStatusForVendor])
     *
     * @param vendorId The ID of the vendor
     *
     * @return `ConsentStatus.ENABLE` if the vendor is allowed to use legitimate interest only
     * for purposes which have not been disallowed, `ConsentStatus.DISABLE` if the vendor or one
     * of its purposes is disallowed, or `ConsentStatus.UNKNOWN` if the vendor is not found
     */
    fun getUserLegitimateInterestStatusForVendorAndRequiredPurposes(vendorId: String): ConsentStatus {
        // Retrieve the vendor information
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN

        // We return directly a disabled status if the vendor is specifically disallowed
        if (consentToken.getVendorLegitimateStatus(vendorId) == ConsentStatus.DISABLE) {
            return ConsentStatus.DISABLE
        }

        // If the vendor only has essential purposes - no need to check the consent token
        if (vendor.hasEssentialPurposesOnly()) {
            return ConsentStatus.ENABLE
        }

        // If all purposes related to this vendor are not explicitly disallowed,
        // we can tell we have a consent for all data processing
        for (purposeId in vendor.legIntPurposeIds) {
            if (getUserLegitimateInterestStatusForPurpose(purposeId) == ConsentStatus.DISABLE) {
                return ConsentStatus.DISABLE
            }
        }
        return ConsentStatus.ENABLE
    }

    /**
     * Verify if the user already gave a consent to all purposes and vendors
     * @param purposes The purposes for which the consent should be verified
     * @param vendors The vendors for which the consent should be verified
     * @return true if a choice has been made for all purposes and vendors, false otherwise
     */
    fun hasAllConsentStatus(purposes: Set<Purpose>, vendors: Set<Vendor>): Boolean {
        // Both sets empty gives true.
        return purposes.none {
            getUserConsentStatusForPurpose(it.id) == ConsentStatus.UNKNOWN
        } && vendors.none {
            consentToken.getVendorConsentStatus(it) == ConsentStatus.UNKNOWN
        }
    }

    /**
     * Verify if the user already gave a consent to all the legitimate interest purposes and vendors
     * @param purposes The purposes which requests legitimate interest
     * @param vendors The vendors which requests legitimate interest
     */
    fun hasAllLegitimateInterestStatus(purposes: Set<Purpose>, vendors: Set<Vendor>): Boolean {
        return purposes.none {
            !isEssentialPurpose(it.id) && consentToken.getPurposeLegitimateStatus(it.id) == ConsentStatus.UNKNOWN
        } && vendors.none {
            consentToken.getVendorLegitimateStatus(it) == ConsentStatus.UNKNOWN
        }
    }

    /**
     * @return true if the user already gave a consent, false otherwise
     */
    fun hasAnyConsentStatus(): Boolean {
        // Any recorded choice, enabled or disabled, counts; an empty token from resetConsentToken
        // gives false.
        return consentToken.disabledVendorIds.isNotEmpty() ||
                consentToken.disabledPurposeIds.isNotEmpty() ||
                consentToken.enabledPurposeIds.isNotEmpty() ||
                consentToken.enabledVendorIds.isNotEmpty() ||
                consentToken.enabledLegitimatePurposes.isNotEmpty() ||
                consentToken.disabledLegitimatePurposes.isNotEmpty()
    }

    /**
     * True if the given purpose ID is essential, false otherwise
     * @param purposeID The purpose ID to check
     * @return true if the given purpose is part of [essentialPurposeIds], false otherwise
     */
    fun isEssentialPurpose(purposeID: String): Boolean {
        return essentialPurposeIds.contains(purposeID)
    }

    /**
     * Check if the number of days before prompting for consent again has been reached.
     * @return True if current date exceeds the previous consent date + number of days specified in configuration,
     * false otherwise.
     */
    fun numberOfDaysHasExceeded(): Boolean {
        val daysBeforeDisplayingAgain = configurationRepository.appConfiguration.notice.daysBeforeShowingAgain
        // Example: with daysBeforeShowingAgain 7, a token updated 7 days ago returns true, 6 days
        // ago false.
        val diffDays = DateHelper.getNumberOfDaysBetweenTodayAndDate(consentToken.updated)
        return diffDays >= daysBeforeDisplayingAgain
    }

    /**
     * Removes the essential purposes from the provided purpose set
     * @param purposeSet The set of purposes to remove the essential purposes from
     * @return The result set of purposes
     */
    fun removeEssentialPurposes(purposeSet: Set<Purpose>?): Set<Purpose> {
        // A null input gives an empty set rather than null.
        return purposeSet?.filter {
            !isEssentialPurpose(it.id)
        }?.toSet() ?: emptySet()
    }

    /**
     * Reset the current consent token (remove all choices)
     */
    fun resetConsentToken() {
        consentToken = ConsentToken()
        saveConsentToken(
            preferences, consentToken, configurationRepository.iabConfiguration,
            vendorRepository.publisherRestrictions,
            languagesHelper.selectedLanguage
        )
    }

    /**
     * Save the current consent token
     */
    fun saveConsentToken() {
        saveConsentToken(
            preferences, consentToken, configurationRepository.iabConfiguration,
            vendorRepository.publisherRestrictions,
            languagesHelper.selectedLanguage
        )
    }

    /**
     * Update the current TCF consent status with legitimate interests enabled for all required
     * purposes and vendors that are not explicitly disabled, unless the user already gave a consent
     */
    fun saveLIInTCFStatusIfRequired() {
        // Once the user has made any choice, the stored TCF status is left as is.
        if (hasAnyConsentStatus()) {
            return
        }

        // Works on a copy, so the in-memory and persisted consentToken keep no legitimate interest
        // entries; only the TCF keys receive them.
        val token = buildTokenWithLegitimateStatus(consentToken)

        saveTcfStatus(
            preferences, token, configurationRepository.iabConfiguration,
            vendorRepository.publisherRestrictions, languagesHelper.selectedLanguage
        )
    }

    /**
     * Set the last synchronization date
     * @param lastSyncDate The date of the last user sync
     */
    fun setLastSyncDate(lastSyncDate: Date?) {
        // Only changes the in-memory token; nothing is persisted until a save.
        consentToken.lastSyncDate = lastSyncDate
    }

    /**
     * Apply the given purposes (without essential purposes) and vendors to the current consent token
     * and save it if it changed
     * @return True if the consent token has been modified, false otherwise
     */
    @VisibleForTesting
    internal fun setUserConsentStatus(
        enabledPurposes: Set<Purpose>?,
        disabledPurposes: Set<Purpose>?,
        enabledLegitimatePurposes: Set<Purpose>?,
        disabledLegitimatePurposes: Set<Purpose>?,
        enabledVendors: Set<Vendor>?,
        disabledVendors: Set<Vendor>?,
        enabledLegIntVendors: Set<Vendor>?,
        disabledLegIntVendors: Set<Vendor>?
    ): Boolean {
        // Essential purposes are stripped before reaching the token so they never get a stored
        // status.
        val nonEssentialEnabledPurposes = removeEssentialPurposes(enabledPurposes)
        val nonEssentialDisabledPurposes = removeEssentialPurposes(disabledPurposes)
        val nonEssentialEnabledLIPurposes = removeEssentialPurposes(enabledLegitimatePurposes)
        val nonEssentialDisabledLIPurposes = removeEssentialPurposes(disabledLegitimatePurposes)
        val statusChanged = consentToken.setUserConsentStatus(
            nonEssentialEnabledPurposes,
            nonEssentialDisabledPurposes,
            nonEssentialEnabledLIPurposes,
            nonEssentialDisabledLIPurposes,
            enabledVendors,
            disabledVendors,
            enabledLegIntVendors,
            disabledLegIntVendors
        )
        // The token is written only on change, so unchanged calls do not touch preferences.
        if (statusChanged) {
            saveConsentToken(
                preferences, consentToken, configurationRepository.iabConfiguration,
                vendorRepository.publisherRestrictions,
                languagesHelper.selectedLanguage
            )
        }
        return statusChanged
    }

    /**
     * Set the vendor consents based on their status
     * @param purposesConsentStatus The status we want to give to the vendors with TCF purposes
     * @param purposesLIStatus The status we want to give to the vendors with TCF purposes requesting LI
     * @param vendorsConsentStatus The status we want to give to the vendors with IAB TCF consent request
     * @param vendorsLIStatus The status we want to give to the vendors with IAB TCF legitimate interest
     * @param eventAction The source of the user consent
     * @param apiEventsRepository The API repository to fire the event
     * @param eventsRepository Where to send the events
     * @return True if the user consent has been modified, false otherwise
     */
    fun setUserStatus(
        purposesConsentStatus: Boolean,
        purposesLIStatus: Boolean,
        vendorsConsentStatus: Boolean,
        vendorsLIStatus: Boolean,
        eventAction: String?,
        apiEventsRepository: ApiEventsRepository,
        eventsRepository: EventsRepository
    ): Boolean {
        // Under v2, consent and legitimate interest are handled separately; otherwise all required
        // purposes and vendors go into consent and legitimate interest sets stay empty.
        val requiredPurposesConsent: Set<Purpose> = if (configurationRepository.shouldUseV2()) {
            vendorRepository.getRequiredPurposesConsent()
        } else {
            vendorRepository.getRequiredPurposes()
        }
        val requiredPurposesLegInt: Set<Purpose> = if (configurationRepository.shouldUseV2()) {
            vendorRepository.getRequiredPurposesLegInt()
        } else {
            HashSet()
        }
        val requiredVendorsConsent: Set<Vendor> = if (configurationRepository.shouldUseV2()) {
            vendorRepository.getRequiredVendorsConsent()
        } else {
            vendorRepository.getAllRequiredVendors()
        }
        val requiredVendorsLegInt: Set<Vendor> = if (configurationRepository.shouldUseV2()) {
            vendorRepository.requiredVendorsLegInt
        } else {
            HashSet()
        }
        // Each required set goes wholly into either the enabled or the disabled side, never both.
        val enabledConsentPurposes: Set<Purpose> = if (purposesConsentStatus) requiredPurposesConsent else HashSet()
        val disabledConsentPurposes: Set<Purpose> = if (purposesConsentStatus) HashSet() else requiredPurposesConsent
        val enabledLIPurposes: Set<Purpose> = if (purposesLIStatus) requiredPurposesLegInt else HashSet()
        val disabledLIPurposes: Set<Purpose> = if (purposesLIStatus) HashSet() else requiredPurposesLegInt
        val enabledConsentVendors: Set<Vendor> = if (vendorsConsentStatus) requiredVendorsConsent else HashSet()
        val disabledConsentVendors: Set<Vendor> = if (vendorsConsentStatus) HashSet() else requiredVendorsConsent
        val enabledLIVendors: Set<Vendor> = if (vendorsLIStatus) requiredVendorsLegInt else HashSet()
        val disabledLIVendors: Set<Vendor> = if (vendorsLIStatus) HashSet() else requiredVendorsLegInt

        return setUserStatusFromObjects(
            enabledConsentPurposes, disabledConsentPurposes,
            enabledLIPurposes, disabledLIPurposes,
            enabledConsentVendors, disabledConsentVendors,
            enabledLIVendors, disabledLIVendors,
            true, eventAction, apiEventsRepository, eventsRepository
        )
    }

    /**
     * Sets the current user status based on a [UserStatusParameters].
     *
     * Note: sending a user status with a purpose that is also
     * defined as essential will print
     * an error and will not apply this purpose's value to the
     * user status, as essential purposes cannot be disabled.
     *
     * @param eventsRepository The repository to fire public events
     *
     * @return `true` if the user status was effectively changed from the
     * previous user status, `false` otherwise
     */
    fun setUserStatus(
        parameters: UserStatusParameters,
        apiEventsRepository: ApiEventsRepository,
        eventsRepository: EventsRepository
    ): Boolean {
        // Only logs; the essential ids are still passed on and then removed inside
        // setUserConsentStatus.
        warnOnEssentialPurposes(
            parameters.enabledConsentPurposeIds,
            parameters.disabledConsentPurposeIds
        )
        return setUserStatusFromObjects(
            vendorRepository.getPurposesByID(parameters.enabledConsentPurposeIds),
            vendorRepository.getPurposesByID(parameters.disabledConsentPurposeIds),
            vendorRepository.getPurposesByID(parameters.enabledLIPurposeIds),
            vendorRepository.getPurposesByID(parameters.disabledLIPurposeIds),
            vendorRepository.getVendorsByID(parameters.enabledConsentVendorIds),
            vendorRepository.getVendorsByID(parameters.disabledConsentVendorIds),
            vendorRepository.getVendorsByID(parameters.enabledLIVendorIds),
            vendorRepository.getVendorsByID(parameters.disabledLIVendorIds),
            parameters.sendAPIEvent,
            parameters.eventAction,
            apiEventsRepository,
            eventsRepository
        )
    }

    /**
     * Set the given purposes and vendors as consented/not consented.
     *
     * @param enabledConsentPurposes The set of purposes to accept
     * @param disabledConsentPurposes The set of purposes to disable
     * @param enabledLIPurposes The set of purposes to accept with legitimate interest
     * @param disabledLIPurposes The set of purposes to with legitimate interest disabled
     * @param enabledConsentVendors The set of vendors to accept
     * @param disabledConsentVendors The set of vendors to disable
     * @param enabledLIVendors The set of vendors with the use of legitimate interest allowed
     * @param disabledLIVendors The set of vendors with the use of legitimate interest dissallowed
     * @param sendAPIEvent True if we want to trigger an API event, false otherwise
     * @param eventAction The event action to track if [sendAPIEvent] is true
     *
     * @return True if there was at least one change on the consent status, false otherwise
     */
    @Synchronized
    fun setUserStatusFromObjects(
        enabledConsentPurposes: Set<Purpose>?,
        disabledConsentPurposes: Set<Purpose>?,
        enabledLIPurposes: Set<Purpose>?,
        disabledLIPurposes: Set<Purpose>?,
        enabledConsentVendors: Set<Vendor>?,
        disabledConsentVendors: Set<Vendor>?,
        enabledLIVendors: Set<Vendor>?,
        disabledLIVendors: Set<Vendor>?,
        sendAPIEvent: Boolean,
        eventAction: String?,
        apiEventsRepository: ApiEventsRepository,
        eventsRepository: EventsRepository
    ): Boolean {
        // Retrieve the previous sets of purposes and vendors, for event reporting
        val oldEnabledPurposes = consentToken.enabledPurposeIds
        // Read before setUserConsentStatus so the event can report the state prior to this change.
        val oldDisabledPurposes = consentToken.disabledPurposeIds
        val oldEnabledLITPurposes = consentToken.enabledLegitimatePurposeIds
        val oldDisabledLIPurposes = consentToken.disabledLegitimatePurposeIds
        val oldEnabledVendors = consentToken.enabledVendorIds
        val oldDisabledVendors = consentToken.disabledVendorIds
        val oldEnabledLIVendors = consentToken.enabledLegitimateVendorIds
        val oldDisabledLIVendors = consentToken.disabledLegitimateVendorIds

        // Set the user status
        val statusChanged = setUserConsentStatus(
            enabledConsentPurposes,
            disabledConsentPurposes,
            enabledLIPurposes,
            disabledLIPurposes,
            enabledConsentVendors,
            disabledConsentVendors,
            enabledLIVendors,
            disabledLIVendors
        )

        if (statusChanged) {
            // Trigger the event
            eventsRepository.triggerEvent(ConsentChangedEvent())
            // Recomputed to match what setUserConsentStatus actually stored, so the API event
            // never lists essential purposes.
            val nonEssentialEnabledPurposes = removeEssentialPurposes(enabledConsentPurposes)
            val nonEssentialDisabledPurposes = removeEssentialPurposes(disabledConsentPurposes)
            val nonEssentialEnabledLITPurposes = removeEssentialPurposes(enabledLIPurposes)
            val nonEssentialDisabledLITPurposes = removeEssentialPurposes(disabledLIPurposes)
            // The public ConsentChangedEvent always fires on change; the API event also needs
            // sendAPIEvent and a non-null action.
            if (sendAPIEvent && eventAction != null) {
                apiEventsRepository.triggerConsentGivenEvent(
                    Purpose.getIds(nonEssentialEnabledPurposes),
                    Purpose.getIds(nonEssentialDisabledPurposes),
                    Purpose.getIds(nonEssentialEnabledLITPurposes),
                    Purpose.getIds(nonEssentialDisabledLITPurposes),
                    VendorHelper.getIds(enabledConsentVendors).toSet(),
                    VendorHelper.getIds(disabledConsentVendors).toSet(),
                    VendorHelper.getIds(enabledLIVendors).toSet(),
                    VendorHelper.getIds(disabledLIVendors).toSet(),
                    oldEnabledPurposes,
                    oldDisabledPurposes,
                    oldEnabledLITPurposes,
                    oldDisabledLIPurposes,
                    oldEnabledVendors,
                    oldDisabledVendors,
                    oldEnabledLIVendors,
                    oldDisabledLIVendors,
                    eventAction
                )
            }
        }

        return statusChanged
    }

    // Private Methods

    /**
     * Check if the consent in [consentToken] is expired according to the given parameters
     *
     * @param ignoreBefore Don't accept any consent token previous to that date
     * @param consentDurationInSeconds The number of seconds after the consent is considered expired
     * @param deniedConsentDurationInSeconds The number of seconds after the negative consent is considered expired
     *
     * @return True if the consent is older than the consent duration, is denied and older than the denied
     * consent duration, or is older than the ignoreBefore date, false otherwise
     */
    private fun ConsentToken.isConsentExpired(
        ignoreBefore: Date?,
        consentDurationInSeconds: Long,
        deniedConsentDurationInSeconds: Long
    ): Boolean {
        // Check if we have received an ignore before which is newer than our consent token
        if (ignoreBefore != null && updated.before(ignoreBefore)) {
            return true
        }

        // Then check if we have exceeded the standard consent duration
        val diffInSeconds = (System.currentTimeMillis() - updated.time) / 1000
        // Example: with a duration of 31536000 seconds, a token 31536001 seconds old expires, one
        // exactly 31536000 seconds old does not.
        if (diffInSeconds > consentDurationInSeconds) {
            return true
        }

        // Then check if we have exceeded a specific consent duration for vendors/purposes refused
        return 1 <= deniedConsentDurationInSeconds
                && deniedConsentDurationInSeconds < diffInSeconds && isConsentDenied()
    }

    private fun getRequiredEssentialPurposes(): Set<Purpose> {
        // Relies on every essential id resolving through getPurpose, which loadEssentialPurposeIds
        // ensures by taking ids from the required purposes.
        return essentialPurposeIds.map { vendorRepository.getPurpose(it) }.toSet()
    }

    /**
     * Print an error in case an essential purpose is in the set of purposes provided in the [UserStatusParameters]
     * @param enabledPurposes The list of purposes to enable
     * @param disabledPurposes The list of purposes to disable
     */
    private fun warnOnEssentialPurposes(enabledPurposes: Set<String>?, disabledPurposes: Set<String>?) {
        val enabledEssentialPurposes = HashSet<String>()
        val disabledEssentialPurposes = HashSet<String>()
        val faultyEssentialPurposes = HashSet<String>()

        enabledPurposes?.forEach {
            if (isEssentialPurpose(it)) {
                // Found an enabled essential purpose
                enabledEssentialPurposes.add(it)
            }
        }

        disabledPurposes?.forEach {
            if (isEssentialPurpose(it)) {
                // Found a disabled essential purpose
                disabledEssentialPurposes.add(it)
            }
        }

        // A purpose present in both inputs is logged once since the set removes duplicates.
        faultyEssentialPurposes.addAll(enabledEssentialPurposes)
        faultyEssentialPurposes.addAll(disabledEssentialPurposes)

        for (purpose in faultyEssentialPurposes) {
            Log.e("Cannot set consent status for essential purpose $purpose")
        }

    }

    /**
     * Retrieve on a cloned token of the given token the legitimate interest status
     * @param token The source token which will be cloned
     * @return The cloned token with only the legitimate interest status applied
     */
    private fun buildTokenWithLegitimateStatus(token: ConsentToken): ConsentToken {
        val requiredPurposes = vendorRepository.getRequiredPurposes()
        val requiredVendors = vendorRepository.getAllRequiredVendors()
        // Every required purpose not explicitly refused is set to legitimate interest enabled,
        // including ones with no prior entry.
        val enabledLIPurposes = requiredPurposes.subtract(token.disabledLegitimatePurposes.values.toSet())
        val enabledLIVendors = requiredVendors.subtract(token.disabledLegitimateVendors.values.toSet())
        // Deep copy so the changes below do not reach the caller's token.
        val newToken = token.deepCopy()

        newToken.setUserConsentStatus(
            token.enabledPurposes.values.toSet(),
            token.disabledPurposes.values.toSet(),
            enabledLIPurposes, // set LI to true
            token.disabledLegitimatePurposes.values.toSet(),
            token.enabledVendors.values.toSet(),
            token.disabledVendors.values.toSet(),
            enabledLIVendors, // set LI to true
            token.disabledLegitimateVendors.values.toSet()
        )

        return newToken
    }
}
