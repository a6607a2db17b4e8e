package io.didomi.sdk.config.extension

import io.didomi.sdk.Vendor
import io.didomi.sdk.common.ColorHelper
import io.didomi.sdk.common.extension.sanitize
import io.didomi.sdk.common.extension.toSafeLong
import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.purpose.common.model.PurposeCategory
import io.didomi.sdk.resources.DateHelper
import io.didomi.sdk.utils.TextHelper
import java.util.Date
import java.util.Locale

/**
 * Converts a string to an Enum, with the "fromString" method.
 *
 * @return the corresponding enum value.
 */
fun AppConfiguration.Notice.DenyOptions.button(): AppConfiguration.Notice.DenyOptions.ButtonFormat {
    return AppConfiguration.Notice.DenyOptions.ButtonFormat.fromString(buttonAsString)
}

/**
 * Trusted Vendors consent duration. Default is 366 days.
 * Set in seconds.
 *
 * @return 366 days (31_622_400) if not set or if value is not positive.
 */
fun AppConfiguration.App.consentDuration(): Long {
    // Numbers and numeric strings are accepted, so "86400.5" gives 86400. Anything else, zero or a
    // negative value falls back to 31622400 (366 × 86400).
    return consentDuration
        .run { if (this is Number) toLong() else if (this is String) this.toSafeLong(31622400L) else 31622400L }
        .run { if (this > 0) this else 31622400L }
}

fun AppConfiguration.App.countryCode(): String {
    // Any value failing TextHelper.isTwoLetters falls back to "AA". For example, "fr" gives "FR".
    return if (TextHelper.isTwoLetters(country)) country.uppercase(Locale.ENGLISH) else "AA"
}

/**
 * Returns all client custom vendors, with prefix "c:" on their ID.
 * @return A set of Vendor with prefix "c:" in their IDs.
 */
fun AppConfiguration.App.Vendors.custom(): Set<Vendor> {
    val customWithInternalId = custom

    // Add the "c:" to internal ID.
    customWithInternalId.forEach { vendor ->
        if (!vendor.id.startsWith("c:")) {
            // The vendors are changed in place. Already prefixed IDs are skipped, so repeated
            // calls do not add "c:" twice, and such vendors keep their namespace.
            vendor.id = "c:${vendor.id}"
            vendor.namespace = "custom"
        }
    }

    return customWithInternalId
}

/**
 * Trusted Vendors consent duration on user decline.
 * Set in seconds.
 *
 * @return -1 if not set or if the value is not positive.
 */
fun AppConfiguration.App.deniedConsentDuration(): Long {
    // Same parsing as consentDuration. Unset, zero, negative or unparsable values all become -1.
    return deniedConsentDuration
        .run { if (this is Number) toLong() else if (this is String) this.toSafeLong(-1L) else -1L }
        .run { if (this > 0) this else -1L }
}

/**
 * Use this instead of [AppConfiguration.Notice.denyOptions].
 *
 * @return The real deny button format after backward compatibility.
 */
fun AppConfiguration.Notice.denyButton(): AppConfiguration.Notice.DenyOptions.ButtonFormat {
    return when {
        // When denyOptions is present, it overrides denyAsLink and denyAsPrimary entirely.
        denyOptions != null -> denyOptions.button()
        // Null denyOptions and optin consent model: offer a button depending on `denyAsLink` and `denyAsPrimary`.
        type == "optin" && !denyAsLink -> if (denyAsPrimary) {
            AppConfiguration.Notice.DenyOptions.ButtonFormat.PRIMARY
        } else {
            AppConfiguration.Notice.DenyOptions.ButtonFormat.SECONDARY
        }
        // Other cases: button is not shown
        else -> AppConfiguration.Notice.DenyOptions.ButtonFormat.NONE
    }
}

/**
 * Use this instead of [AppConfiguration.Notice.denyOptions].
 *
 * @return The real cross button setting after backward compatibility.
 */
fun AppConfiguration.Notice.denyCross(): Boolean {
    // Without denyOptions, the cross is never shown, since no legacy flag enables it.
    return denyOptions?.cross ?: false
}

/**
 * Use this instead of [AppConfiguration.Notice.denyOptions].
 *
 * @return The real deny link setting after backward compatibility.
 */
fun AppConfiguration.Notice.denyLink(): Boolean {
    // The legacy flags apply only when denyOptions yields no link value, and they need both
    // denyAsLink and the optin type.
    return denyOptions?.link ?: (denyAsLink && type == "optin")
}

/**
 * @return a list of essential purpose IDs from [AppConfiguration.App.customPurposes],
 * so all unknown purposes are removed
 */
fun AppConfiguration.App.essentialPurposes(): List<String> {
    // The configured order and any repeated IDs are kept. IDs not found in customPurposes are
    // dropped.
    return essentialPurposes.filter { purposeId -> customPurposes.any { purpose -> purpose.id == purposeId } }
}

fun AppConfiguration.User.ignoreConsentBefore(): Date? {
    val iso8601 = ignoreConsentBeforeAsString
    return if (iso8601.isNullOrBlank()) {
        // No value
        null
    } else {
        // Convert to Date object
        DateHelper.fromISOString(iso8601).run {
            // Date in future = no value
            if (!DateHelper.isDateInThePast(this)) null else this
        }
    }
}

/**
 * Must be enabled to be able to use it.
 * @return true if the vendors are enabled and usable
 */
fun AppConfiguration.App.Vendors.IABVendors.isEnabled(): Boolean = enabled && canBeEnabled

/**
 * Converts a string to an Enum, with the "fromString" method.
 *
 * @return the corresponding enum value.
 */
fun AppConfiguration.Notice.position(): AppConfiguration.Notice.Position {
    return AppConfiguration.Notice.Position.fromString(positionAsString)
}

/**
 * @return the purpose categories without the invalid or duplicated purposes and categories.
 */
fun AppConfiguration.Preferences.purposeCategories(): List<PurposeCategory> {
    // sanitize removes invalid entries from purposeCategories itself, so the configuration list
    // stays cleaned after the first call.
    return purposeCategories.sanitize()
}

/**
 * Have a specified version of IABTCF.
 *
 * @param checkedVersion the number to check from
 * @return true, if the version of the vendors matches [checkedVersion]
 */
fun AppConfiguration.App.Vendors.IABVendors.shouldUseVersion(checkedVersion: Int): Boolean {
    return version == checkedVersion
}

fun AppConfiguration.Theme.textOnColor(): String? {
    return ColorHelper.getOppositeColorString(color)
}

/**
 * Converts a string to an Enum, with the "fromString" method.
 *
 * @return the corresponding enum value.
 */
fun AppConfiguration.App.Vendors.IABVendors.PublisherRestriction.type(): AppConfiguration.App.Vendors.IABVendors.PublisherRestriction.Type {
    return AppConfiguration.App.Vendors.IABVendors.PublisherRestriction.Type.fromString(restrictionType)
}
