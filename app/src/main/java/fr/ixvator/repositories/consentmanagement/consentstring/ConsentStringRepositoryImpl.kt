/*
 * Keeps one consent record in the app's default shared preferences and reads or edits it through
 * RxJava streams. Every operation except the two initial writes starts from getConsentString,
 * which loads the stored Base64 consent string. Readers decode that string with
 * VendorConsentDecoder. Writers rebuild a VendorConsent from the decoded one and pass it to
 * saveVendorConsent, which encodes it and stores it. An empty stored string means there is no
 * record: checks return false or an empty set, and every setter fails. So createVendorConsent must
 * succeed before any setter can.
 */
package fr.ixvator.repositories.consentmanagement.consentstring

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.iab.gdpr.consent.VendorConsent
import com.iab.gdpr.consent.VendorConsentDecoder
import com.iab.gdpr.consent.VendorConsentEncoder
import com.iab.gdpr.consent.implementation.v1.VendorConsentBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Other readers of the default preferences see these key strings, not the constant names, so
 * changing a value moves where data is stored.
 */
private const val CMP_PRESENT: String = "IABConsent_CMPPresent"
private const val SUBJECT_TO_GDPR: String = "IABConsent_SubjectToGDPR"
private const val CONSENT_STRING: String = "IABConsent_ConsentString"
private const val PURPOSE_IDS: String = "IABConsent_ParsedPurposeConsents"
private const val VENDOR_IDS: String = "IABConsent_ParsedVendorConsents"
private const val CMP_ID: Int = 214
/**
 * Stored as a string, not a boolean, under SUBJECT_TO_GDPR.
 */
private const val GDPR_SCOPE = "1"

class ConsentStringRepositoryImpl @Inject constructor(context: Context) : ConsentStringRepository {

    private val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * fromCallable defers the write until subscription, so nothing is stored unless the caller
     * subscribes. This is the only method that runs on the computation scheduler; the rest use io.
     */
    override fun initConsentInformationSettings(): Completable = Completable.fromCallable {
        defaultSharedPreferences.edit {
            putBoolean(CMP_PRESENT, true)
            putString(SUBJECT_TO_GDPR, GDPR_SCOPE)
        }
    }.subscribeOn(Schedulers.computation())

    override fun createVendorConsent(
        maxVendorId: Int,
        allowedPurposeIds: Set<Int>,
        allowedVendorIds: Set<Int>,
        vendorListVersion: Int
    ): Single<String> {
        // One timestamp is read once and used for both fields, so a new record has equal creation
        // and last-update times.
        val currentTimeMillis = System.currentTimeMillis()
        val vendorConsent = VendorConsentBuilder()
            .withCmpID(CMP_ID)
            .withConsentRecordCreatedOn(currentTimeMillis)
            .withConsentRecordLastUpdatedOn(currentTimeMillis)
            .withConsentLanguage(Locale.FRENCH.language)
            .withVendorListVersion(vendorListVersion)
            .withMaxVendorId(maxVendorId)
            .withVendorEncodingType(0)
            .withBitField(allowedVendorIds)
            .withAllowedPurposeIds(allowedPurposeIds)
            .build()

        // The record is built right away when this method is called. Only the encoding and the
        // write wait for subscription.
        return saveVendorConsent(vendorConsent)
    }

    /**
     * The keys are set to empty strings, not removed. getConsentString treats an empty string as
     * unset, so every setter errors until createVendorConsent runs again.
     */
    override fun invalidateConsentString(): Completable = Completable.fromCallable {
        defaultSharedPreferences.edit {
            putString(PURPOSE_IDS, "")
            putString(VENDOR_IDS, "")
            putString(CONSENT_STRING, "")
        }
    }.subscribeOn(Schedulers.io())

    override fun getConsentString(): Single<String> = Single.fromCallable {
        // orEmpty turns a null result into an empty string, so callers only need an isEmpty check.
        defaultSharedPreferences.getString(CONSENT_STRING, "").orEmpty()
    }.subscribeOn(Schedulers.io())

    /**
     * An empty string short-circuits to false without decoding anything.
     */
    override fun isPurposeAllowed(purposeId: Int): Single<Boolean> =
        getConsentString().map { consentString ->
            consentString.isNotEmpty() && VendorConsentDecoder.fromBase64String(consentString).isPurposeAllowed(purposeId)
        }

    /**
     * Toggles one purpose and keeps the others. For example, if the stored purposes are {1,2},
     * then (3,true) saves {1,2,3} and (2,false) saves {1}. Adding an ID already present, or
     * removing one that is absent, leaves the set as it was, but a new string with a fresh update
     * time is still saved.
     */
    override fun setPurposeAllowed(purposeId: Int, isAllowed: Boolean): Single<String> =
        getConsentString().flatMap { consentString ->
            if (consentString.isEmpty()) {
                Timber.e("Couldn't set purpose consent : consent string is not set")
                Single.error(IllegalStateException("Couldn't set purpose consent : consent string is not set"))
            } else {
                val vendorConsent = VendorConsentDecoder.fromBase64String(consentString)
                // The builder starts from the decoded record's fields, so only the purposes and
                // the update time differ in the result.
                val newVendorConsent = VendorConsentBuilder()
                    .fromVendorConsent(vendorConsent)
                    .run {
                        val allowedPurposeIds = vendorConsent.allowedPurposeIds.apply {
                            if (isAllowed) add(purposeId) else remove(purposeId)
                        }
                        // run returns this last expression, the builder, so build sees both the
                        // new purposes and the new timestamp.
                        withAllowedPurposeIds(allowedPurposeIds).withConsentRecordLastUpdatedOn(System.currentTimeMillis())
                    }
                    .build()

                saveVendorConsent(newVendorConsent)
            }
        }

    override fun isVendorAllowed(vendorId: Int): Single<Boolean> =
        getConsentString().map { consentString ->
            consentString.isNotEmpty() && VendorConsentDecoder.fromBase64String(consentString).isVendorAllowed(vendorId)
        }

    /**
     * Same flow as setPurposeAllowed, applied to the vendor IDs that are passed to withBitField.
     */
    override fun setVendorAllowed(vendorId: Int, isAllowed: Boolean): Single<String> =
        getConsentString().flatMap { consentString ->
            if (consentString.isEmpty()) {
                Timber.e("Couldn't set vendor consent : consent string is not set")
                Single.error(IllegalStateException("Couldn't set vendor consent : consent string is not set"))
            } else {
                val vendorConsent = VendorConsentDecoder.fromBase64String(consentString)
                val newVendorConsent = VendorConsentBuilder()
                    .fromVendorConsent(vendorConsent)
                    .run {
                        val allowedVendorIds = vendorConsent.allowedVendorIds.apply {
                            if (isAllowed) add(vendorId) else remove(vendorId)
                        }
                        withBitField(allowedVendorIds).withConsentRecordLastUpdatedOn(System.currentTimeMillis())
                    }
                    .build()

                saveVendorConsent(newVendorConsent)
            }
        }

    /**
     * An empty record gives an empty set rather than an error, unlike the setters.
     */
    override fun getAllowedPurposeIds(): Single<Set<Int>> =
        getConsentString().map { consentString ->
            if (consentString.isEmpty()) {
                emptySet()
            } else {
                VendorConsentDecoder.fromBase64String(consentString).allowedPurposeIds
            }
        }

    override fun getAllowedVendorIds(): Single<Set<Int>> =
        getConsentString().map { consentString ->
            if (consentString.isEmpty()) {
                emptySet()
            } else {
                VendorConsentDecoder.fromBase64String(consentString).allowedVendorIds
            }
        }

    /**
     * Replaces the whole purpose set. Only keys mapped to true are kept, so {1:true, 2:false,
     * 5:true} saves {1,5}. Any purpose missing from the map becomes disallowed.
     */
    override fun setPurposesConsent(purposesConsent: Map<Int, Boolean>): Single<String> =
        getConsentString().flatMap { consentString ->
            if (consentString.isEmpty()) {
                Timber.e("Couldn't set purposes consent : consent string is not set")
                Single.error(IllegalStateException("Couldn't set purposes consent : consent string is not set"))
            } else {
                val vendorConsent = VendorConsentDecoder.fromBase64String(consentString)
                val newVendorConsent = VendorConsentBuilder()
                    .fromVendorConsent(vendorConsent)
                    .withAllowedPurposeIds(purposesConsent
                        .filter { it.value } //only keep allowed purpose IDs
                        .keys) //put the remaining ones in a set
                    .withConsentRecordLastUpdatedOn(System.currentTimeMillis())
                    .build()

                saveVendorConsent(newVendorConsent)
            }
        }

    /**
     * Replaces the whole vendor set the same way. For example, {7:true, 9:false} saves {7}, and
     * vendors missing from the map become disallowed.
     */
    override fun setVendorsConsent(vendorsConsent: Map<Int, Boolean>): Single<String> =
        getConsentString().flatMap { consentString ->
            if (consentString.isEmpty()) {
                Timber.e("Couldn't set vendors consent : consent string is not set")
                Single.error(IllegalStateException("Couldn't set vendors consent : consent string is not set"))
            } else {
                val vendorConsent = VendorConsentDecoder.fromBase64String(consentString)
                val newVendorConsent = VendorConsentBuilder()
                    .fromVendorConsent(vendorConsent)
                    .withBitField(vendorsConsent
                        .filter { it.value } //only keep allowed vendor IDs
                        .keys) //put the remaining ones in a set
                    .withConsentRecordLastUpdatedOn(System.currentTimeMillis())
                    .build()

                saveVendorConsent(newVendorConsent)
            }
        }

    /**
     * Encodes the record and writes the string and both parsed lists in one edit, so all three
     * keys change together. It emits the new string, and the setters pass it on as their result.
     */
    private fun saveVendorConsent(vendorConsent: VendorConsent): Single<String> =
        Single.fromCallable {
            val newConsentString = VendorConsentEncoder.toBase64String(vendorConsent)

            defaultSharedPreferences.edit {
                putString(PURPOSE_IDS, vendorConsent.parsedPurposeConsents)
                putString(VENDOR_IDS, vendorConsent.parsedVendorConsents)
                putString(CONSENT_STRING, newConsentString)
            }

            newConsentString
        }.subscribeOn(Schedulers.io())
}
