package fr.ixvator.core.zalroren

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen a reply to an ad was started from; Parcelable, as the reply screen's navigator and
 * intents carry it.
 */
@Parcelize
enum class ZalroRenCaller : Parcelable {
    AD_VIEW_JOB_CTA,
    AD_VIEW_BOTTOM_SHEET_MESSAGE,
    AD_DIRECT_REPLY,
    JOB_DISCOVERY,
    BOOKMARKS,
    LISTING,
    BOOKING,
    NOT_SET
}
