/*
 * Lists the interest topics used by the account API, each constant bound to its JSON string
 * through @SerialName for kotlinx.serialization.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FocusResponse(val value: String) {
    /**
     * Constant names need not match the wire: VEHICLES travels as "motor".
     */
    @SerialName("motor")
    VEHICLES("motor"),

    @SerialName("economy")
    ECONOMY("economy"),

    @SerialName("health")
    HEALTH("health"),

    @SerialName("fashion")
    FASHION("fashion"),

    @SerialName("hygiene_beauty")
    BEAUTY("hygiene_beauty"),

    @SerialName("technology_multimedia")
    MULTIMEDIA("technology_multimedia"),

    @SerialName("job_training")
    JOB("job_training"),

    @SerialName("child_care")
    CHILDCARE("child_care"),

    @SerialName("sports")
    SPORT("sports"),

    @SerialName("food_gastronomy")
    GASTRONOMY("food_gastronomy"),

    @SerialName("shopping")
    SHOPPING("shopping"),

    @SerialName("travel")
    TRAVEL("travel"),

    @SerialName("culture")
    CULTURE("culture"),

    @SerialName("photo_video")
    PHOTOGRAPHY("photo_video"),

    @SerialName("cinema")
    CINEMA("cinema"),

    @SerialName("music")
    MUSIC("music"),

    @SerialName("video_games")
    VIDEO_GAME("video_games"),

    @SerialName("real_estate")
    REAL_ESTATE("real_estate"),

    @SerialName("decoration_furniture")
    DECORATION("decoration_furniture"),

    /**
     * DYI is sent as "do_it_yourself".
     */
    @SerialName("do_it_yourself")
    DYI("do_it_yourself"),

    @SerialName("design")
    DESIGN("design")
}
