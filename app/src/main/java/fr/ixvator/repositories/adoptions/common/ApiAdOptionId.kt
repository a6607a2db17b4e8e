/*
 * Maps each ad option identifier used on the wire to a Kotlin constant through its serial name, so
 * that a value such as daily_bump decodes to DAILY_BUMP.
 */
package fr.ixvator.repositories.adoptions.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiAdOptionId {
    @SerialName("daily_bump")
    DAILY_BUMP,

    @SerialName("daily_bump30")
    DAILY_BUMP30,

    @SerialName("sub_toplist")
    SUB_TOPLIST,

    @SerialName("gallery")
    GALLERY,

    @SerialName("gallery30")
    GALLERY30,

    @SerialName("photosup")
    PHOTO_SUP,

    @SerialName("ldv")
    VACATION_RENTALS,

    @SerialName("newad")
    NEW_AD,

    @SerialName("edit")
    EDIT,

    @SerialName("top_list")
    TOPLIST,

    @SerialName("urgent")
    URGENT,

    @SerialName("highlight")
    HIGHLIGHT,

    @SerialName("real_estate_top_visibility")
    REAL_ESTATE_TOP_VISIBILITY,

    /**
     * It has no SerialName, so only the literal name UNKNOWN maps to it.
     */
    UNKNOWN,
}
