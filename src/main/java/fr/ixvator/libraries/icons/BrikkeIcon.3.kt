/*
 * Groups singleton objects into nested sealed categories, each tied to one fixed drawable resource
 * ID exposed as drawableId from IconDrawableRes. Each object passes its R.drawable constant up
 * through its category class and Criterias to BrikkeIcon. No state changes after construction.
 * Because every level is sealed, a when expression over BrikkeIcon or any one category can be
 * exhaustive without an else branch.
 */
package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

public sealed class BrikkeIcon(@DrawableRes override val drawableId: Int) : IconDrawableRes {

    /**
     * Each nested level declares drawableId again as an override and forwards the same value to
     * its parent. Reading it at any level therefore gives the constant chosen by the leaf object.
     */
    public sealed class Criterias(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        public sealed class Animaux(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            public object Age : Animaux(R.drawable.design_ic_animal_age)

            public object Loof : Animaux(R.drawable.design_ic_animal_race)

            public object Offre : Animaux(R.drawable.design_ic_animal_offer_nature)

            public object Portee : Animaux(R.drawable.design_ic_animal_litter)

            public object Tatouage : Animaux(R.drawable.design_ic_animal_identification)

            public object TypeDeLOffre :
                Animaux(R.drawable.design_ic_animal_type)

            public object Vaccin : Animaux(R.drawable.design_ic_animal_vaccinated)
        }

        public sealed class Automobile(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            /**
             * This object shares the drawable of Animaux.Loof but is a different singleton.
             * Equality and when branches tell the two apart, while their drawableId values are
             * equal.
             */
            public object Loof : Automobile(R.drawable.design_ic_animal_race)

            public object Bateau : Automobile(R.drawable.design_ic_boat)

            public object Carburant : Automobile(R.drawable.design_ic_fuel)

            public object Couleur : Automobile(R.drawable.design_ic_color)

            public object Cylindree : Automobile(R.drawable.design_ic_engine)

            public object Energie : Automobile(R.drawable.design_ic_energy)

            public object Puissance : Automobile(R.drawable.design_ic_horse_power)

            public object Kilometrage : Automobile(R.drawable.design_ic_mileage)

            public object Marque : Automobile(R.drawable.design_ic_model)

            public object Moto : Automobile(R.drawable.design_ic_motobike)

            public object Permis : Automobile(R.drawable.design_ic_car_licence)

            public object Places : Automobile(R.drawable.design_ic_seats)

            public object Portes : Automobile(R.drawable.design_ic_doors)

            public object Regdate : Automobile(R.drawable.design_ic_date)

            /**
             * Emploi also has an object named Type, so code that imports both must qualify the
             * name, for example Automobile.Type.
             */
            public object Type : Automobile(R.drawable.design_ic_car_type)

            public object Vitesse : Automobile(R.drawable.design_ic_gearbox)

            public object Coffre : Automobile(R.drawable.design_ic_trunk)
        }

        public sealed class Emploi(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            public object EducationalLevel : Emploi(R.drawable.design_ic_job_study)

            public object Experience : Emploi(R.drawable.design_ic_job_experience)

            public object Fonction : Emploi(R.drawable.design_ic_job_duty)

            public object Salaire : Emploi(R.drawable.design_ic_job_salary)

            public object Secteur : Emploi(R.drawable.design_ic_job_field)

            public object Temps : Emploi(R.drawable.design_ic_job_time)

            public object Type : Emploi(R.drawable.design_ic_job_contract)
        }

        /**
         * Generique sits next to the other categories under Criterias, so a when over Criterias
         * must handle it too.
         */
        public sealed class Generique(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            public object Defaut1 : Generique(R.drawable.design_ic_like)

            public object Defaut2 :
                Generique(R.drawable.design_ic_criteria)

            public object Donate : Generique(R.drawable.design_ic_donate)

            public object Smoking :
                Generique(R.drawable.design_ic_smoking)

            public object Localisation :
                Generique(R.drawable.design_ic_localisation)

            public object Delivery :
                Generique(R.drawable.design_ic_delivery)
        }

        /**
         * Adding an object to any category breaks every exhaustive when over that category or its
         * parents until a branch is added.
         */
        public sealed class Immobilier(@DrawableRes override val drawableId: Int) : Criterias(drawableId) {

            public object Classe : Immobilier(R.drawable.design_ic_energy_rate)

            public object Ges : Immobilier(R.drawable.design_ic_ges)

            public object Honoraires : Immobilier(R.drawable.design_ic_fai)

            public object Meuble : Immobilier(R.drawable.design_ic_furnished)

            public object Pieces : Immobilier(R.drawable.design_ic_rooms)

            public object Reference : Immobilier(R.drawable.design_ic_reference)

            public object Surface : Immobilier(R.drawable.design_ic_square)

            public object TypeDeBien : Immobilier(R.drawable.design_ic_real_estate_type)

            /**
             * The wrapped constructor call is only formatting. TypeDeVente is a singleton like the
             * others, with a drawable different from TypeDeBien's.
             */
            public object TypeDeVente :
                Immobilier(R.drawable.design_ic_real_estate_sale_type)
        }
    }

}
