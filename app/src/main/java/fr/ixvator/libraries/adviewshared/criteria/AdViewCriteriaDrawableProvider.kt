/*
 * Maps an ad criterion's string key to the drawable resource shown beside it, through a single
 * stateless lookup. Callers pass the criterion id and, optionally, a category id. The lookup is a
 * string `when` in which many keys share one icon; for example, every brand key points at the
 * brand drawable. The category id is read only for the "condition" key, where it picks a fashion,
 * a high-tech or a generic icon. Any key not listed yields a generic criteria icon and, when debug
 * logging is enabled, a log line naming the key, so the caller always gets a usable resource id.
 */
package fr.ixvator.libraries.adviewshared.criteria

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewshared.R

/**
 * The object holds no fields, so the returned id depends only on the two arguments, and repeated
 * calls with the same input give the same drawable.
 */
@StabilityInferred(parameters = 1)
object AdViewCriteriaDrawableProvider {

    /**
     * The annotation tells lint that the returned Int is a drawable resource id. The result comes
     * from the first `when` branch whose key equals criteriaId; for example, "vehicule_color",
     * "phone_color" and "clothing_color" all return adview_criteria_color. The categoryId default
     * of null lets callers omit it. That works for every key except "condition", where null leads
     * to the generic like icon.
     */
    @DrawableRes
    fun getDrawableRes(criteriaId: String, categoryId: String? = null): Int {
        // Keys are compared with exact, case-sensitive string equality, so "Fuel" or a key with
        // surrounding spaces reaches the else branch rather than the fuel icon. Every branch
        // produces a drawable id, so the function never returns null and does not throw for an
        // unmatched key. If a key were listed twice, only the first branch would ever match, so a
        // new key should be checked against the existing list before it is added.
        return when (criteriaId) {
            "aircooler" -> R.drawable.adview_criteria_aircooler
            "air_conditioner" -> R.drawable.adview_criteria_aircooler
            "front_desk_24" -> R.drawable.adview_criteria_welcome
            "cleaning" -> R.drawable.adview_criteria_covid
            "bicycle" -> R.drawable.adview_criteria_bicycle
            "animal_identification" -> R.drawable.adview_criteria_animal_identification
            "animal_chips" -> R.drawable.adview_criteria_animal_identification
            "tattooed_animal" -> R.drawable.adview_criteria_animal_identification
            "vaccinated_animal" -> R.drawable.adview_criteria_animal_vaccinated
            "animal_type" -> R.drawable.adview_criteria_animal_type
            "animal_offer_nature" -> R.drawable.adview_criteria_animal_offer_nature
            "boat" -> R.drawable.adview_criteria_boat
            "boat_type" -> R.drawable.adview_criteria_boat
            "diy_type" -> R.drawable.adview_criteria_maison_diy_type
            "diy_product" -> R.drawable.adview_criteria_maison_diy_product
            "gardening_type" -> R.drawable.adview_criteria_maison_gardening_type
            "decoration_type" -> R.drawable.adview_criteria_furniture_type
            "clothing_type" -> R.drawable.adview_criteria_people
            "shoe_type" -> R.drawable.adview_criteria_people
            "accessories_univers" -> R.drawable.adview_criteria_people
            "furniture_type" -> R.drawable.adview_criteria_furniture_type
            "linens_type" -> R.drawable.adview_criteria_linens_type
            "breakfast" -> R.drawable.adview_criteria_breakfast
            "terrace" -> R.drawable.adview_criteria_terrace
            "balcony" -> R.drawable.adview_criteria_balcony
            "car_type" -> R.drawable.adview_criteria_car_type
            "vehicle_vsp" -> R.drawable.adview_criteria_car_licence
            "car_licence" -> R.drawable.adview_criteria_car_licence
            "direction" -> R.drawable.adview_criteria_direction
            "cycle_licence" -> R.drawable.adview_criteria_car_licence
            "doors" -> R.drawable.adview_criteria_doors
            "elevator" -> R.drawable.adview_criteria_elevator
            "energy_rate" -> R.drawable.adview_criteria_energy_rate
            "energy" -> R.drawable.adview_criteria_energy
            "regdate" -> R.drawable.adview_criteria_date
            "date" -> R.drawable.adview_criteria_date
            "issuance_date" -> R.drawable.adview_criteria_date
            "vehicle_color" -> R.drawable.adview_criteria_color
            "vehicule_color" -> R.drawable.adview_criteria_color
            "furniture_color" -> R.drawable.adview_criteria_color
            "clothing_color" -> R.drawable.adview_criteria_color
            "capacity" -> R.drawable.adview_criteria_people
            "mileage" -> R.drawable.adview_criteria_mileage
            "jobduty" -> R.drawable.adview_criteria_job_duty
            "jobtime" -> R.drawable.adview_criteria_job_time
            "jobsalary" -> R.drawable.adview_criteria_job_salary
            "jobcontract" -> R.drawable.adview_criteria_job_contract
            "jobstudy" -> R.drawable.adview_criteria_job_study
            "educational_level" -> R.drawable.adview_criteria_job_study
            "brand" -> R.drawable.adview_criteria_brand
            "accessories_brand" -> R.drawable.adview_criteria_brand
            "baby_clothing_brand" -> R.drawable.adview_criteria_brand
            "baby_equipment_brand" -> R.drawable.adview_criteria_brand
            "clothing_brand" -> R.drawable.adview_criteria_brand
            "shoe_brand" -> R.drawable.adview_criteria_brand
            "watches_jewels_brand" -> R.drawable.adview_criteria_brand
            "jobfield" -> R.drawable.adview_criteria_job_field
            "jobexp" -> R.drawable.adview_criteria_job_experience
            "shoe_category" -> R.drawable.adview_criteria_shoe_type
            "touristic_housing_ranking" -> R.drawable.adview_criteria_housing_ranking
            "housing_ranking" -> R.drawable.adview_criteria_housing_ranking
            "holidays_identification_number" -> R.drawable.adview_criteria_reference
            "custom_ref" -> R.drawable.adview_criteria_reference
            "baby_clothing_category" -> R.drawable.adview_criteria_clothing_type
            "clothing_category" -> R.drawable.adview_criteria_clothing_type
            "clothing_condition" -> R.drawable.adview_criteria_clothing_condition
            "baby_age" -> R.drawable.adview_criteria_clothing_size
            "baby_equipment_type" -> R.drawable.adview_criteria_baby_equipment_type
            "accessories_type" -> R.drawable.adview_criteria_accessories_type
            "watches_jewels_type" -> R.drawable.adview_criteria_accessories_type_2
            "linens_material" -> R.drawable.adview_criteria_clothing_material
            "furniture_material" -> R.drawable.adview_criteria_maison_tableart_material
            "table_art_material" -> R.drawable.adview_criteria_maison_tableart_material
            "table_art_product" -> R.drawable.adview_criteria_maison_tableart_product
            "watches_jewels_material" -> R.drawable.adview_criteria_accessories_material
            "clothing_material" -> R.drawable.adview_criteria_clothing_material
            "clothing_st" -> R.drawable.adview_criteria_clothing_size
            "shoe_size" -> R.drawable.adview_criteria_shoe_size
            "square" -> R.drawable.adview_criteria_square
            "land_plot_surface" -> R.drawable.adview_criteria_square
            "smoker_accepted" -> R.drawable.adview_criteria_smoking
            "furnished" -> R.drawable.adview_criteria_furnished
            "rooms" -> R.drawable.adview_criteria_rooms
            "bedrooms" -> R.drawable.adview_criteria_bedrooms
            "real_estate_type" -> R.drawable.adview_criteria_real_estate_type
            "is_primary_housing" -> R.drawable.adview_criteria_real_estate_type
            "type_real_estate_sale" -> R.drawable.adview_criteria_real_estate_sale_type
            "holidays_real_estate_type" -> R.drawable.adview_criteria_real_estate_type
            "charges_included" -> R.drawable.adview_criteria_location_charges_comprises
            "motobike" -> R.drawable.adview_criteria_motobike
            "cycle_type" -> R.drawable.adview_criteria_motobike
            "linens_product" -> R.drawable.adview_criteria_linens_product
            "sheet_linen" -> R.drawable.adview_criteria_linens_type
            "video_game_type" -> R.drawable.adview_criteria_video_game_type
            "bicycle_type" -> R.drawable.adview_criteria_bicycle
            "u_car_model" -> R.drawable.adview_criteria_model
            "u_moto_model" -> R.drawable.adview_criteria_model
            "u_utility_model" -> R.drawable.adview_criteria_model
            "floor" -> R.drawable.adview_criteria_floor
            "floor_number" -> R.drawable.adview_criteria_floor
            "duplex" -> R.drawable.adview_criteria_duplex
            "engine" -> R.drawable.adview_criteria_engine
            "cubic_capacity" -> R.drawable.adview_criteria_engine
            "animal_age" -> R.drawable.adview_criteria_animal_age
            "animal_race" -> R.drawable.adview_criteria_animal_race
            "gearbox" -> R.drawable.adview_criteria_gearbox
            "fuel" -> R.drawable.adview_criteria_fuel
            "welcome" -> R.drawable.adview_criteria_welcome
            "check_in" -> R.drawable.adview_criteria_check_in_out
            "check_out" -> R.drawable.adview_criteria_check_in_out
            "gardening_product" -> R.drawable.adview_criteria_maison_gardening_product
            "horsepower" -> R.drawable.adview_criteria_horse_power
            "seats" -> R.drawable.adview_criteria_seats
            "u_car_brand" -> R.drawable.adview_criteria_model
            "u_moto_brand" -> R.drawable.adview_criteria_model
            "u_utility_brand" -> R.drawable.adview_criteria_model
            "park_sign" -> R.drawable.adview_criteria_park_sign
            "park" -> R.drawable.adview_criteria_park_sign
            "parking" -> R.drawable.adview_criteria_park_sign
            "parking_sign" -> R.drawable.adview_criteria_park_sign
            "free_parking" -> R.drawable.adview_criteria_park_sign
            "parkings" -> R.drawable.adview_criteria_park
            "nb_parkings" -> R.drawable.adview_criteria_park
            "fai" -> R.drawable.adview_criteria_fai
            "fai_included" -> R.drawable.adview_criteria_fai
            "free_breakfast" -> R.drawable.adview_criteria_breakfast
            "free_wifi" -> R.drawable.adview_criteria_wifi
            "wifi" -> R.drawable.adview_criteria_wifi
            "phone_memory" -> R.drawable.adview_criteria_phone_memory
            "phone_model" -> R.drawable.adview_criteria_phone_type
            "phone_type" -> R.drawable.adview_criteria_phone_type
            "phone_brand" -> R.drawable.adview_criteria_phone_type
            "phone_color" -> R.drawable.adview_criteria_color
            "gym" -> R.drawable.adview_criteria_gym
            "spa" -> R.drawable.adview_criteria_spa
            "swimming_pool" -> R.drawable.adview_criteria_swimming_pool
            "garden_private" -> R.drawable.adview_criteria_garden
            "garden" -> R.drawable.adview_criteria_garden
            "loggia" -> R.drawable.adview_criteria_loggia
            "garage" -> R.drawable.adview_criteria_garage
            "horse_power_din" -> R.drawable.adview_criteria_horse_power
            "sanitary_label" -> R.drawable.adview_criteria_covid
            "ges" -> R.drawable.adview_criteria_ges
            "model" -> R.drawable.adview_criteria_model
            "like" -> R.drawable.adview_criteria_like
            "television" -> R.drawable.adview_criteria_television
            "condition" -> {
                // categoryId is compared against the toString() form of CategoryId entries, so
                // callers must pass it in that same string form. A null categoryId equals none of
                // them and falls through to the final else. The fashion and baby group is tested
                // before the high-tech group. For example, a categoryId equal to
                // CategoryId.Family.BabyClothes.toString() gives
                // adview_criteria_clothing_condition, while one equal to
                // CategoryId.Electronics.Consoles.toString() gives adview_criteria_item_condition.
                // Categories in neither list get the generic icon.
                if (categoryId == CategoryId.FashionAndBeauty.Clothes.toString() ||
                    categoryId == CategoryId.FashionAndBeauty.Shoes.toString() ||
                    categoryId == CategoryId.FashionAndBeauty.HandbagsAndAccessories.toString() ||
                    categoryId == CategoryId.FashionAndBeauty.WatchesAndJewellery.toString() ||
                    categoryId == CategoryId.Family.BabyEquipment.toString() ||
                    categoryId == CategoryId.Family.BabyClothes.toString()
                ) {
                    // Fashion and baby items
                    R.drawable.adview_criteria_clothing_condition
                } else if (categoryId == CategoryId.Electronics.Computers.toString() ||
                    categoryId == CategoryId.Electronics.PhotoAudioAndVideo.toString() ||
                    categoryId == CategoryId.Electronics.PhonesAndSmartDevices.toString() ||
                    categoryId == CategoryId.Electronics.Consoles.toString()
                ) {
                    // only HiTech
                    R.drawable.adview_criteria_item_condition
                } else {
                    // Any other category, or none at all, shows the same icon as the "like" key,
                    // so "condition" always resolves to a real drawable whatever categoryId holds.
                    R.drawable.adview_criteria_like
                }
            }

            "pet_accepted" -> R.drawable.adview_criteria_pet_accepted
            "animal_identification_type_label" -> R.drawable.adview_criteria_animal_identification
            "animal_litter" -> R.drawable.adview_criteria_animal_litter
            "animal_litter_number" -> R.drawable.adview_criteria_animal_identification
            "vehicle_type" -> R.drawable.adview_criteria_car_type
            else -> {
                // The logger instance is read only on this unmatched path, so lookups of known
                // keys never touch logging at all.
                val logger = Logger.instance
                // Checking isLoggable first means the message, with the key interpolated into it,
                // is built only when debug output is enabled. Unknown lookups therefore cost no
                // string building otherwise.
                if (logger.isLoggable(Logger.Priority.DEBUG)) {
                    // The raw criteriaId goes into the message so that a key missing from the
                    // table can be spotted in debug logs and then added as a new branch above.
                    logger.log(Logger.Priority.DEBUG, tag(), "Unknown CriteriaId for DrawableProvider: $criteriaId")
                }
                // Returning the generic criteria drawable lets unknown or newly introduced keys
                // still show an icon instead of failing. For example, getDrawableRes("pool")
                // returns adview_criteria, whereas "swimming_pool" returns
                // adview_criteria_swimming_pool. Callers cannot tell from the returned id that the
                // key was unknown, because the debug log line is the only sign.
                R.drawable.adview_criteria
            }
        }
    }
}
