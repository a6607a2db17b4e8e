/*
 * Maps listing criteria to Android drawable resource IDs through a sealed hierarchy of singleton
 * objects. Each object passes its fixed resource to its group class, which forwards it to
 * Criterias and then to BrikkeIcon, so every level exposes the same drawableId declared by
 * IconDrawableRes. Because every class here is sealed, a when over BrikkeIcon, Criterias or a
 * single group can list its objects exhaustively without an else branch. The objects hold no state
 * beyond that one ID.
 */
package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

// Criteria icons, grouped into immobilier neuf, location and loisirs. Each icon is a
// singleton that passes its drawable resource up to its parent class.
sealed class BrikkeIcon(
    @DrawableRes override val drawableId: Int
) : IconDrawableRes {

    /**
     * Each level declares drawableId as an override val and also forwards it to its parent's
     * constructor. Reads go to the most derived override, so the parent's copy only matches
     * because the same argument is passed up. Changing one without the other would make the two
     * values differ.
     */
    sealed class Criterias(
        @DrawableRes
        override val drawableId: Int
    ) : BrikkeIcon(drawableId = drawableId) {

        /**
         * Groups the criteria for new-build housing. Adding an object here makes any exhaustive
         * when over ImmobilierNeuf stop compiling until the new case is handled.
         */
        sealed class ImmobilierNeuf(
            @DrawableRes
            override val drawableId: Int
        ) : Criterias(drawableId = drawableId) {

            object Balcon : ImmobilierNeuf(drawableId = R.drawable.design_ic_balcony)

            /**
             * This Cave is a different object from Location.Cave, with a different drawable. Refer
             * to either one by its qualified name to avoid picking the wrong one.
             */
            object Cave : ImmobilierNeuf(drawableId = R.drawable.design_ic_cellar)

            object Duplex : ImmobilierNeuf(drawableId = R.drawable.design_ic_duplex)

            object Etage : ImmobilierNeuf(drawableId = R.drawable.design_ic_floor)

            object Garage : ImmobilierNeuf(drawableId = R.drawable.design_ic_garage)

            object Jardin : ImmobilierNeuf(drawableId = R.drawable.design_ic_garden)

            object Loggia : ImmobilierNeuf(drawableId = R.drawable.design_ic_loggia)

            object Orientation : ImmobilierNeuf(drawableId = R.drawable.design_ic_direction)

            object Parking : ImmobilierNeuf(drawableId = R.drawable.design_ic_park_sign)

            object Terrasse : ImmobilierNeuf(drawableId = R.drawable.design_ic_terrace)
        }

        /**
         * Groups the rental criteria. Most of its objects use drawables prefixed
         * design_ic_location_.
         */
        sealed class Location(
            @DrawableRes
            override val drawableId: Int
        ) : Criterias(drawableId = drawableId) {

            object Cave : Location(drawableId = R.drawable.design_ic_location_cave)

            object Calme : Location(drawableId = R.drawable.design_ic_location_calme)

            /**
             * Cave2 has its own drawable, distinct from Location.Cave. The two are not
             * interchangeable cases in a when.
             */
            object Cave2 : Location(drawableId = R.drawable.design_ic_location_cave_2)

            object Chemine : Location(drawableId = R.drawable.design_ic_location_chemine)

            object DernierEtage :
                Location(drawableId = R.drawable.design_ic_location_dernieretage)

            object Digicode : Location(drawableId = R.drawable.design_ic_location_digicode)

            object BaiesVitrees :
                Location(drawableId = R.drawable.design_ic_location_baiesvitrees)

            object Concierge :
                Location(drawableId = R.drawable.design_ic_location_concierge)

            object Combles :
                Location(drawableId = R.drawable.design_ic_location_combles)

            object BeauBatiment :
                Location(drawableId = R.drawable.design_ic_location_beaubatiment)

            object Interphone :
                Location(drawableId = R.drawable.design_ic_location_interphone)

            object Loft : Location(drawableId = R.drawable.design_ic_location_loft)

            object Lumineux : Location(drawableId = R.drawable.design_ic_location_lumineux)

            object Mitoyen : Location(drawableId = R.drawable.design_ic_location_mitoyen)

            object Mouture : Location(drawableId = R.drawable.design_ic_location_moulure)

            object Parquet : Location(drawableId = R.drawable.design_ic_location_parquet)

            object Penderie : Location(drawableId = R.drawable.design_ic_location_penderie)

            object Metro : Location(drawableId = R.drawable.design_ic_location_metro)

            object Magasin : Location(drawableId = R.drawable.design_ic_location_magasin)

            object Douche : Location(drawableId = R.drawable.design_ic_location_douche)

            object Renove : Location(drawableId = R.drawable.design_ic_location_renovee)

            object Baignoire : Location(drawableId = R.drawable.design_ic_location_baignoire)
            object Vue : Location(drawableId = R.drawable.design_ic_location_vue)
            object VueMer : Location(drawableId = R.drawable.design_ic_location_vue_mer)
            object Wc : Location(drawableId = R.drawable.design_ic_location_wc)
            /**
             * Ascenseur points at design_ic_elevator, outside the design_ic_location_ set used by
             * its siblings.
             */
            object Ascenseur : Location(drawableId = R.drawable.design_ic_elevator)
            object ChargesComprises :
                Location(drawableId = R.drawable.design_ic_location_charges_comprises)
        }

        /**
         * Groups the leisure criteria. Its three objects each carry their own drawable.
         */
        sealed class Loisirs(
            @DrawableRes
            override val drawableId: Int
        ) : Criterias(drawableId = drawableId) {

            object Jouet : Loisirs(drawableId = R.drawable.design_ic_jouet)

            object BicycleType : Loisirs(drawableId = R.drawable.design_ic_bicycle)

            object ToysProduct : Loisirs(drawableId = R.drawable.design_ic_toy_product)
        }
    }
}
