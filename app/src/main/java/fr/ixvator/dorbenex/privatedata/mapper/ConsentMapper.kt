/*
 * Converts consent-management responses from the repository layer into the Purpose, Vendor and
 * VendorList entities, and drops any item whose required fields are missing. toVendorList walks
 * the response's purposes and vendors and marks each one allowed when its id is in the caller's
 * allowed-id sets. It hands each item to toPurpose or toVendor, and skips any item they return
 * null for instead of failing the whole list. Missing required fields and unrecognised response
 * types are logged to Timber, Crashlytics and Sentry without throwing, and the mapping then yields
 * null.
 */
package fr.ixvator.dorbenex.privatedata.mapper

import com.crashlytics.android.Crashlytics
import fr.ixvator.dorbenex.privatedata.entities.Purpose
import fr.ixvator.dorbenex.privatedata.entities.Vendor
import fr.ixvator.dorbenex.privatedata.entities.VendorList
import fr.ixvator.repositories.consentmanagement.entities.PurposeResponse
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorResponse
import io.sentry.Sentry
import timber.log.Timber

/**
 * Fields are checked in the order id, name, description, and only the first missing one is
 * reported, so a response lacking both id and name logs only "id". A null receiver returns null
 * without any report.
 */
fun PurposeResponse?.toPurpose(isPurposeAllowed: Boolean): Purpose? =
        when {
            this == null -> null
            id == null -> {
                onMandatoryFieldEmpty("id")
                null
            }
            name == null -> {
                onMandatoryFieldEmpty("name")
                null
            }
            description == null -> {
                onMandatoryFieldEmpty("description")
                null
            }
            else -> Purpose(id = id!!,
                    name = name!!,
                    description = description!!,
                    isAllowed = isPurposeAllowed)
        }

fun VendorResponse?.toVendor(isVendorAllowed: Boolean): Vendor? =
        when {
            this == null -> null
            id == null -> {
                onMandatoryFieldEmpty("id")
                null
            }
            name == null -> {
                onMandatoryFieldEmpty("name")
                null
            }
            // An empty policy URL is rejected just like a null one.
            policyUrl.isNullOrEmpty() -> {
                onMandatoryFieldEmpty("policyUrl")
                null
            }
            // A null purposeIds list rejects the vendor, but null entries inside it are only
            // dropped by filterNotNull below, so [1, null, 3] becomes [1, 3].
            purposeIds == null -> {
                onMandatoryFieldEmpty("purposeIds")
                null
            }
            else -> Vendor(id = id!!,
                    name = name!!,
                    policyUrl = policyUrl!!,
                    purposeIds = purposeIds!!.filterNotNull(),
                    isAllowed = isVendorAllowed)
        }

/**
 * Any receiver that is not a ValidVendorListResponse, including null, falls through to the else
 * branch and is reported as unmappable.
 */
fun VendorListResponse?.toVendorList(allowedPurposes: Set<Int>, allowedVendors: Set<Int>): VendorList? =
        when (this) {

            is ValidVendorListResponse ->
                when {
                    version == null -> {
                        onMandatoryFieldEmpty("id")
                        null
                    }
                    purposes == null -> {
                        onMandatoryFieldEmpty("purposes")
                        null
                    }
                    else -> {

                        // Create the list of purposes from allowed purposes
                        val purposeList: MutableList<Purpose> = mutableListOf()
                        purposes!!.forEach { purpose ->
                            val allowed = allowedPurposes.contains(purpose?.id)

                            purpose.toPurpose(allowed)?.let { p ->
                                purposeList += p
                            }
                        }

                        when {
                            // Vendors are checked only after the purposes have been built, so a
                            // null vendor list throws away the mapped purposes and makes the whole
                            // result null.
                            vendors == null -> {
                                onMandatoryFieldEmpty("vendors")
                                null
                            }
                            else -> {
                                // Create the list of vendors from allowed vendors
                                val vendorList: MutableList<Vendor> = mutableListOf()
                                vendors!!.forEach {
                                    val allowed = allowedVendors.contains(it?.id)

                                    it.toVendor(allowed)?.let { v ->
                                        vendorList += v
                                    }
                                }
                                VendorList(version = version!!,
                                        purposes = purposeList,
                                        vendors = vendorList)
                            }
                        }
                    }
                }
            else -> {
                val exception = IllegalArgumentException("Couldn't map $this to a VendorList")
                Timber.e(exception)
                Crashlytics.logException(exception)
                Sentry.capture(exception)
                null
            }
        }

/**
 * Shared reporter: it builds an IllegalArgumentException naming the field and sends it to all
 * three loggers, and each caller returns null itself.
 */
fun onMandatoryFieldEmpty(field: String) {
    val exception = IllegalArgumentException("Incorrect data for field: $field")
    Timber.e(exception)
    Crashlytics.logException(exception)
    Sentry.capture(exception)
}
