/*
 * Lists the ad options the API can name, each bound by @SerialName to a key constant in
 * AdOptionsId's companion, so kotlinx.serialization reads and writes that key rather than the
 * Kotlin constant name; being Parcelable lets values travel in Android arguments.
 */
package fr.ixvator.libraries.adoptions.core

import android.os.Parcelable
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.DAILY_BUMP_30_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.DAILY_BUMP_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.EDIT_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.GALLERY30_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.GALLERY_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.NEW_AD_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.PHOTO_SUP_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.SUB_TOPLIST_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.TOPLIST_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.URGENT_API_KEY
import fr.ixvator.libraries.adoptions.core.AdOptionsId.Companion.VACATION_RENTALS_API_KEY
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An ad option as the API names it (the wire keys of [AdOptionsId]); UNKNOWN has no key and is
 * what fallback serializers decode an unknown service id to.
 */
@Parcelize
@Serializable
enum class AdOptionId : Parcelable {
    /**
     * The wire key comes from the constant in SerialName, so renaming an enum entry leaves JSON
     * unchanged, while changing a key constant changes every payload.
     */
    @SerialName(DAILY_BUMP_API_KEY) DAILY_BUMP,
    @SerialName(DAILY_BUMP_30_API_KEY) DAILY_BUMP30,
    @SerialName(SUB_TOPLIST_API_KEY) SUB_TOPLIST,
    @SerialName(GALLERY_API_KEY) GALLERY,
    @SerialName(GALLERY30_API_KEY) GALLERY30,
    @SerialName(PHOTO_SUP_API_KEY) PHOTO_SUP,
    @SerialName(VACATION_RENTALS_API_KEY) VACATION_RENTALS,
    @SerialName(NEW_AD_API_KEY) NEW_AD,
    @SerialName(EDIT_API_KEY) EDIT,
    @SerialName(TOPLIST_API_KEY) TOPLIST,
    @SerialName(URGENT_API_KEY) URGENT,
    UNKNOWN,
}
