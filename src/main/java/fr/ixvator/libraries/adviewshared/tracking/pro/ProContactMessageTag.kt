/*
 * Contact tracking tag for a successful message send from the bottom sheet, built by ProContactTag
 * from the ad and the user.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad

internal class ProContactMessageTag(
    ad: Ad,
    user: User
) : ProContactTag(
    ad = ad,
    user = user,
    pageName = VALUE_PAGE_NAME,
    action = VALUE_ACTION
) {
    private companion object {
        const val VALUE_PAGE_NAME = "bottom_sheet"
        const val VALUE_ACTION = "message_sent_succeed"
    }
}
