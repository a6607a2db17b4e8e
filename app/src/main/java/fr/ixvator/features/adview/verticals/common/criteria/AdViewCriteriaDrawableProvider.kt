/*
 * Picks the icon shown beside each ad criteria row from its criteria key. The ad's category is
 * read only for the condition key. The lookup is one stateless call, so callers need no setup and
 * no particular call order. Keys missing from the table still get a drawable: after a debug log
 * they fall through to the generic criteria icon, so any input, null included, yields a usable
 * resource id.
 */
package fr.ixvator.features.adview.verticals.common.criteria

import androidx.annotation.DrawableRes

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.design.R
import fr.ixvator.logger.LBCLogger

/**
 * Maps a criteria id, plus an optional category for "condition", to an icon from the design
 * module.
 */
internal object AdViewCriteriaDrawableProvider {

    /**
     * The returned Int is a drawable resource id, and the annotation lets lint check that at call
     * sites; the suppressions only silence static-analysis rules on method length and branch count
     * for this flat table. Worked cases: ("condition",
     * CategoryId.Multimedia.Telephonie.toString()) returns design_ic_item_condition, and
     * ("condition") with the default null category returns design_ic_like. ("brand", any category)
     * returns design_ic_brand, because only the condition key reads the category. If a key
     * appeared in two branches, only the first would ever match.
     */
    @DrawableRes
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun getDrawableRes(criteriaId: String?, categoryId: String? = null): Int {
        // Several ids share one icon, for example every brand key uses design_ic_brand. Matching
        // is exact and case-sensitive.
        return when (criteriaId) {
            "aircooler" -> R.drawable.design_ic_aircooler
            "air_conditioner" -> R.drawable.design_ic_aircooler
            "animal_age" -> R.drawable.design_ic_animal_age
            "animal_identification" -> R.drawable.design_ic_animal_identification
            "animal_offer_nature" -> R.drawable.design_ic_animal_offer_nature
            "animal_race" -> R.drawable.design_ic_animal_race
            "animal_type" -> R.drawable.design_ic_animal_type
            "baby_age" -> R.drawable.design_ic_clothing_size
            "baby_clothing_brand" -> R.drawable.design_ic_brand
            "baby_clothing_category" -> R.drawable.design_ic_clothing_type
            "baby_equipment_brand" -> R.drawable.design_ic_brand
            "baby_equipment_type" -> R.drawable.design_ic_baby_equipment_type
            "balcony" -> R.drawable.design_ic_balcony
            "bedrooms" -> R.drawable.design_ic_bedrooms
            "bicycle" -> R.drawable.design_ic_bicycle
            "boat" -> R.drawable.design_ic_boat
            "brand" -> R.drawable.design_ic_brand
            "breakfast" -> R.drawable.design_ic_breakfast
            "car_licence" -> R.drawable.design_ic_car_licence
            "car_type" -> R.drawable.design_ic_car_type
            "cleaning" -> R.drawable.design_ic_sanitary
            "clothing_brand" -> R.drawable.design_ic_brand
            "clothing_category" -> R.drawable.design_ic_clothing_type
            "clothing_color" -> R.drawable.design_ic_color
            "clothing_condition" -> R.drawable.design_ic_clothing_condition
            "clothing_material" -> R.drawable.design_ic_clothing_material
            "clothing_st" -> R.drawable.design_ic_clothing_size
            "clothing_type" -> R.drawable.design_ic_people
            "check_out" -> R.drawable.design_ic_check_in_out
            "check_in" -> R.drawable.design_ic_check_in_out
            "date" -> R.drawable.design_ic_date
            "decoration_type" -> R.drawable.design_ic_furniture_type
            "direction" -> R.drawable.design_ic_direction
            "doors" -> R.drawable.design_ic_doors
            "duplex" -> R.drawable.design_ic_duplex
            "educational_level" -> R.drawable.design_ic_job_study
            "energy" -> R.drawable.design_ic_energy
            "energy_rate" -> R.drawable.design_ic_energy_rate
            "engine" -> R.drawable.design_ic_engine
            "fai_included" -> R.drawable.design_ic_fai
            "floor" -> R.drawable.design_ic_floor
            "free_breakfast" -> R.drawable.design_ic_breakfast
            "free_parking" -> R.drawable.design_ic_park_sign
            "free_wifi" -> R.drawable.design_ic_wifi
            "front_desk_24" -> R.drawable.design_ic_welcome
            "furniture_type" -> R.drawable.design_ic_furniture_type
            "furnished" -> R.drawable.design_ic_furnished
            "fuel" -> R.drawable.design_ic_fuel
            "garage" -> R.drawable.design_ic_garage
            "garden" -> R.drawable.design_ic_garden
            "garden_private" -> R.drawable.design_ic_garden
            "gearbox" -> R.drawable.design_ic_gearbox
            "ges" -> R.drawable.design_ic_ges
            "gym" -> R.drawable.design_ic_gym
            "holidays_identification_number" -> R.drawable.design_ic_reference
            "holidays_real_estate_type" -> R.drawable.design_ic_real_estate_type
            "horse_power_din" -> R.drawable.design_ic_horse_power
            "horsepower" -> R.drawable.design_ic_horse_power
            "housing_ranking" -> R.drawable.design_ic_housing_ranking
            "issuance_date" -> R.drawable.design_ic_date
            "is_primary_housing" -> R.drawable.design_ic_real_estate_type
            "jobfield" -> R.drawable.design_ic_job_field
            "jobtime" -> R.drawable.design_ic_job_time
            "jobduty" -> R.drawable.design_ic_job_duty
            "jobstudy" -> R.drawable.design_ic_job_study
            "jobexp" -> R.drawable.design_ic_job_experience
            "jobcontract" -> R.drawable.design_ic_job_contract
            "jobsalary" -> R.drawable.design_ic_job_salary
            "loggia" -> R.drawable.design_ic_loggia
            "mileage" -> R.drawable.design_ic_mileage
            "model" -> R.drawable.design_ic_model
            "motobike" -> R.drawable.design_ic_motobike
            "parking" -> R.drawable.design_ic_park_sign
            "park" -> R.drawable.design_ic_park_sign
            "park_sign" -> R.drawable.design_ic_park_sign
            "parking_sign" -> R.drawable.design_ic_park_sign
            "pet_accepted" -> R.drawable.design_ic_pet_accepted
            "phone_brand" -> R.drawable.design_ic_phone_type
            "phone_color" -> R.drawable.design_ic_color
            "phone_memory" -> R.drawable.design_ic_phone_memory
            "phone_model" -> R.drawable.design_ic_phone_type
            "phone_type" -> R.drawable.design_ic_phone_type
            "real_estate_type" -> R.drawable.design_ic_real_estate_type
            "type_real_estate_sale" -> R.drawable.design_ic_real_estate_sale_type
            "regdate" -> R.drawable.design_ic_date
            "like" -> R.drawable.design_ic_like
            "square" -> R.drawable.design_ic_square
            "terrace" -> R.drawable.design_ic_terrace
            "seats" -> R.drawable.design_ic_seats
            "touristic_housing_ranking" -> R.drawable.design_ic_housing_ranking
            "vaccinated_animal" -> R.drawable.design_ic_animal_vaccinated
            "sanitary_label" -> R.drawable.design_ic_sanitary
            "sheet_linen" -> R.drawable.design_ic_linens_material
            "shoe_brand" -> R.drawable.design_ic_brand
            "shoe_size" -> R.drawable.design_ic_shoe_size
            "shoe_type" -> R.drawable.design_ic_people
            "swimming_pool" -> R.drawable.design_ic_swimming_pool
            "spa" -> R.drawable.design_ic_spa
            "television" -> R.drawable.design_ic_television
            "video_game_type" -> R.drawable.design_ic_video_game_type
            "vehicle_type" -> R.drawable.design_ic_car_type
            "vehicule_color" -> R.drawable.design_ic_color
            "vehicle_color" -> R.drawable.design_ic_color
            "welcome" -> R.drawable.design_ic_welcome
            "wifi" -> R.drawable.design_ic_wifi
            "watches_jewels_type" -> R.drawable.design_ic_accessories_type
            "watches_jewels_brand" -> R.drawable.design_ic_brand
            "watches_jewels_material" -> R.drawable.design_ic_accessories_material
            "accessories_brand" -> R.drawable.design_ic_brand
            "accessories_material" -> R.drawable.design_ic_accessories_material
            "accessories_univers" -> R.drawable.design_ic_people
            "custom_ref" -> R.drawable.design_ic_reference
            "condition" -> when (categoryId) {
                // The category is compared against CategoryId values turned into strings, so
                // categoryId must use the same string form.
                CategoryId.Mode.Vetements.toString(),
                CategoryId.Mode.Chaussures.toString(),
                CategoryId.Mode.AccessoiresBagagerie.toString(),
                CategoryId.Mode.MontresBijoux.toString(),
                CategoryId.Mode.EquipementBebe.toString(),
                CategoryId.Mode.VetementsBebe.toString(),
                -> R.drawable.design_ic_clothing_condition

                // Multimedia categories get the item-condition icon. Any other category, or a null
                // one, falls through to the like icon.
                CategoryId.Multimedia.Informatique.toString(),
                CategoryId.Multimedia.ImageSon.toString(),
                CategoryId.Multimedia.Telephonie.toString(),
                CategoryId.Multimedia.ConsolesJeuxVideo.toString(),
                -> R.drawable.design_ic_item_condition

                else -> R.drawable.design_ic_like
            }
            "capacity" -> R.drawable.design_ic_people
            "animal_identification_type_label" -> R.drawable.design_ic_animal_identification
            "rooms" -> R.drawable.design_ic_rooms
            else -> {
                // Unknown ids are logged at debug level and get the generic criteria icon instead
                // of failing, so new server keys still render.
                LBCLogger.getLBCLogger().d(message = "Unknown CriteriaId for DrawableProvider: $criteriaId")
                // A null criteriaId matches none of the string branches of the when, so it also
                // lands here, and the log reads "Unknown CriteriaId for DrawableProvider: null".
                // Keys that differ only by case or trailing spaces, such as "Square" or "square ",
                // also end here and get this icon instead of design_ic_square.
                R.drawable.design_ic_criteria
            }
        }
    }
}
