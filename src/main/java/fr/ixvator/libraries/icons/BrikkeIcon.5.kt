/*
 * Maps each icon in a fixed catalogue to an Android drawable resource id through the drawableId
 * property of IconDrawableRes. The catalogue is a tree of classes: BrikkeIcon at the root,
 * Criterias beneath it, then four groups (Maison, Mode, Multimedia, Vacances), with one singleton
 * object per icon. Each object passes its drawable id up the constructor chain, and every level
 * overrides drawableId with that same argument, so reading it on any object returns the id given
 * in that object's declaration.
 */
package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

sealed class BrikkeIcon(
    @DrawableRes
    override val drawableId: Int
) : IconDrawableRes {

    /**
     * Sealed, so a `when` over Criterias can cover its four groups without an else branch; the
     * groups themselves are abstract rather than sealed, so a `when` over the objects of one group
     * still needs an else branch.
     */
    sealed class Criterias(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        abstract class Maison(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            /**
             * Each icon is an object, so there is one instance per icon and equality is identity,
             * not drawableId.
             */
            object DiyProduct : Maison(R.drawable.design_ic_maison_diy_product)

            object DiyType : Maison(R.drawable.design_ic_maison_diy_type)

            object HomeAppliancesProduct : Maison(R.drawable.design_ic_maison_homeappliance_product)

            object HomeAppliancesType : Maison(R.drawable.design_ic_maison_homeappliance_type)

            object GardeningProduct : Maison(R.drawable.design_ic_maison_gardening_product)

            object GardeningType : Maison(R.drawable.design_ic_maison_gardening_type)

            object LinensProduct : Maison(R.drawable.design_ic_linens_product)

            object LinensType : Maison(R.drawable.design_ic_linens_type)

            object TableArtMaterial : Maison(R.drawable.design_ic_maison_tableart_material)

            object TableArtProduct : Maison(R.drawable.design_ic_maison_tableart_product)

            object FournitureType : Maison(R.drawable.design_ic_furniture_type)
        }

        abstract class Mode(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            object EquipementBebe : Mode(R.drawable.design_ic_baby_equipment_type)

            /**
             * Shares design_ic_color with Multimedia.Couleur, and the same name appears in both
             * groups, so callers must qualify it by group.
             */
            object Couleur : Mode(R.drawable.design_ic_color)

            object Etat : Mode(R.drawable.design_ic_clothing_condition)

            object Marque : Mode(R.drawable.design_ic_brand)

            object Matiere : Mode(R.drawable.design_ic_clothing_material)

            object Luxe : Mode(R.drawable.design_ic_accessories_material)

            object Pointure : Mode(R.drawable.design_ic_shoe_size)

            object Taille : Mode(R.drawable.design_ic_clothing_size)

            object Bijoux : Mode(R.drawable.design_ic_accessories_type_2)

            object Chaussure : Mode(R.drawable.design_ic_shoe_type)

            object Vetements : Mode(R.drawable.design_ic_clothing_type)

            object Univers : Mode(R.drawable.design_ic_people)
        }

        abstract class Multimedia(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            /**
             * Unlike Mode.Etat, this uses design_ic_item_condition, so the two Etat objects show
             * different icons.
             */
            object Etat : Multimedia(R.drawable.design_ic_item_condition)

            object Memoire : Multimedia(R.drawable.design_ic_phone_memory)

            object Modele : Multimedia(R.drawable.design_ic_phone_type)

            object Couleur : Multimedia(R.drawable.design_ic_color)

            /**
             * Uses the same drawable as Modele, so drawableId cannot tell these two apart; several
             * ids in this file map back to more than one object.
             */
            object Marque : Multimedia(R.drawable.design_ic_phone_type)

            object Type : Multimedia(R.drawable.design_ic_video_game_type)
        }

        abstract class Vacances(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            object Animaux : Vacances(R.drawable.design_ic_pet_accepted)

            /**
             * Uses design_ic_people, the same drawable as Mode.Univers.
             */
            object Capacite : Vacances(R.drawable.design_ic_people)

            object Chambres : Vacances(R.drawable.design_ic_bedrooms)

            object Arrive : Vacances(R.drawable.design_ic_check_in_out)

            /**
             * Shares design_ic_check_in_out with Arrive, so only the object identity distinguishes
             * arrival from departure.
             */
            object Depart : Vacances(R.drawable.design_ic_check_in_out)

            object NombreEtoiles : Vacances(R.drawable.design_ic_housing_ranking)

            object Climatisation : Vacances(R.drawable.design_ic_aircooler)

            object SalleSport : Vacances(R.drawable.design_ic_gym)

            object PetitDejeune : Vacances(R.drawable.design_ic_breakfast)

            object Spa : Vacances(R.drawable.design_ic_spa)

            object Tv : Vacances(R.drawable.design_ic_television)

            object Acceuil : Vacances(R.drawable.design_ic_welcome)

            object Wifi : Vacances(R.drawable.design_ic_wifi)

            object LabelSanitaire2 : Vacances(R.drawable.design_ic_covid)

            object TypeLogement : Vacances(R.drawable.design_ic_real_estate_type)

            object Jardin : Vacances(R.drawable.design_ic_garden)

            object Parking : Vacances(R.drawable.design_ic_park)

            object Piscine : Vacances(R.drawable.design_ic_swimming_pool)

            object Accessories : Vacances(R.drawable.design_ic_accessories_type)

            object Date : Vacances(R.drawable.design_ic_date)
        }
    }
}
