/*
 * Carries a user's consent and legitimate-interest choices as eight optional sets of purpose and
 * vendor IDs, split into enabled and disabled, plus an API-event flag and an action label. The
 * companion builds an instance from a sync response.
 */
package io.didomi.sdk.consent

import io.didomi.sdk.user.sync.model.ResponseConsents
import io.didomi.sdk.utils.extension.disabledConsentPurposeIds
import io.didomi.sdk.utils.extension.disabledConsentVendorIds
import io.didomi.sdk.utils.extension.disabledLIPurposeIds
import io.didomi.sdk.utils.extension.disabledLIVendorIds
import io.didomi.sdk.utils.extension.enabledConsentPurposeIds
import io.didomi.sdk.utils.extension.enabledConsentVendorIds
import io.didomi.sdk.utils.extension.enabledLIPurposeIds
import io.didomi.sdk.utils.extension.enabledLIVendorIds

/**
 * Every set defaults to empty rather than null, so a default instance carries no choices; a set is
 * null only when a caller passes null.
 */
internal data class UserStatusParameters(
  val enabledConsentPurposeIds: Set<String>? = emptySet(),
  val disabledConsentPurposeIds: Set<String>? = emptySet(),
  val enabledLIPurposeIds: Set<String>? = emptySet(),
  val disabledLIPurposeIds: Set<String>? = emptySet(),
  val enabledConsentVendorIds: Set<String>? = emptySet(),
  val disabledConsentVendorIds: Set<String>? = emptySet(),
  val enabledLIVendorIds: Set<String>? = emptySet(),
  val disabledLIVendorIds: Set<String>? = emptySet(),
  val sendAPIEvent: Boolean = false,
  val eventAction: String? = null
) {
  companion object {
    /**
     * A null response yields an all-empty instance. A non-null one fills all eight sets through
     * the extension functions. In both cases sendAPIEvent stays false and eventAction stays null.
     */
    fun fromSyncConsents(syncConsents: ResponseConsents?): UserStatusParameters {
      return syncConsents?.run {
        UserStatusParameters(
          enabledConsentPurposeIds = this.enabledConsentPurposeIds(),
          disabledConsentPurposeIds = this.disabledConsentPurposeIds(),
          enabledLIPurposeIds = this.enabledLIPurposeIds(),
          disabledLIPurposeIds = this.disabledLIPurposeIds(),
          enabledConsentVendorIds = this.enabledConsentVendorIds(),
          disabledConsentVendorIds = this.disabledConsentVendorIds(),
          enabledLIVendorIds = this.enabledLIVendorIds(),
          disabledLIVendorIds = this.disabledLIVendorIds()
        )
      } ?: UserStatusParameters()
    }
  }
}
