/*
 * Defines the fixed set of countries a user can pick in subscription booking, each as a singleton
 * object that pairs a CountryCode with an Iso3166CountryName. Because the interface is sealed, a
 * `when` over CountryOption can be checked for completeness. values() returns every option as a
 * list by delegating to the hand-kept list in sealedObjectInstances. Display text is built
 * elsewhere from the two properties alone, so an option's output depends only on which entries of
 * those two types it points to. Adding a country means adding an object here and also adding it to
 * that list, or values() will not return it.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions

import java.io.Serializable

/**
 * Extends Serializable so an option can be written with Java serialization; the values held by
 * both properties must then be serializable too, or writing throws NotSerializableException.
 */
sealed interface CountryOption : Serializable {
    /**
     * Source of the flag emoji and of the ISO name used to look up the localized country name.
     */
    val iso3166CountryName: Iso3166CountryName
    /**
     * Holds the dialing code that toCountryCode shows after a "+".
     */
    val countryCode: CountryCode

    /**
     * France is declared first, but values() places it alphabetically after Finland; declaration
     * order here has no effect on any list.
     */
    object France : CountryOption {
        /**
         * The code entry is named French while the ISO entry uses the country name. The two
         * properties come from separate types, so each must be set to its matching entry by hand.
         */
        override val countryCode: CountryCode = CountryCode.French
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.French
    }

    /**
     * Spain is also declared out of order, yet values() returns it between Slovenia and Sweden.
     */
    object Spain : CountryOption {
        override val countryCode: CountryCode = CountryCode.Spain
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Spain
    }

    /**
     * From here on, the objects follow alphabetical order, Austria through Sweden, matching the
     * list in sealedObjectInstances.
     */
    object Austria : CountryOption {
        override val countryCode: CountryCode = CountryCode.Austria
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Austria
    }

    object Belgium : CountryOption {
        override val countryCode: CountryCode = CountryCode.Belgium
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Belgium
    }

    object Bulgaria : CountryOption {
        override val countryCode: CountryCode = CountryCode.Bulgaria
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Bulgaria
    }

    object Croatia : CountryOption {
        override val countryCode: CountryCode = CountryCode.Croatia
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Croatia
    }

    object Cyprus : CountryOption {
        override val countryCode: CountryCode = CountryCode.Cyprus
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Cyprus
    }

    object CzechRepublic : CountryOption {
        override val countryCode: CountryCode = CountryCode.CzechRepublic
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.CzechRepublic
    }

    object Denmark : CountryOption {
        override val countryCode: CountryCode = CountryCode.Denmark
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Denmark
    }

    object Estonia : CountryOption {
        override val countryCode: CountryCode = CountryCode.Estonia
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Estonia
    }

    object Finland : CountryOption {
        override val countryCode: CountryCode = CountryCode.Finland
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Finland
    }

    object Germany : CountryOption {
        override val countryCode: CountryCode = CountryCode.Germany
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Germany
    }

    object Greece : CountryOption {
        override val countryCode: CountryCode = CountryCode.Greece
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Greece
    }

    object Hungary : CountryOption {
        override val countryCode: CountryCode = CountryCode.Hungary
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Hungary
    }

    object Iceland : CountryOption {
        override val countryCode: CountryCode = CountryCode.Iceland
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Iceland
    }

    object Ireland : CountryOption {
        override val countryCode: CountryCode = CountryCode.Ireland
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Ireland
    }

    object Italy : CountryOption {
        override val countryCode: CountryCode = CountryCode.Italy
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Italy
    }

    object Latvia : CountryOption {
        override val countryCode: CountryCode = CountryCode.Latvia
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Latvia
    }

    object Liechtenstein : CountryOption {
        override val countryCode: CountryCode = CountryCode.Liechtenstein
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Liechtenstein
    }

    object Lithuania : CountryOption {
        override val countryCode: CountryCode = CountryCode.Lithuania
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Lithuania
    }

    object Luxembourg : CountryOption {
        override val countryCode: CountryCode = CountryCode.Luxembourg
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Luxembourg
    }

    object Malta : CountryOption {
        override val countryCode: CountryCode = CountryCode.Malta
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Malta
    }

    object Netherlands : CountryOption {
        override val countryCode: CountryCode = CountryCode.Netherlands
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Netherlands
    }

    object Norway : CountryOption {
        override val countryCode: CountryCode = CountryCode.Norway
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Norway
    }

    object Poland : CountryOption {
        override val countryCode: CountryCode = CountryCode.Poland
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Poland
    }

    object Portugal : CountryOption {
        override val countryCode: CountryCode = CountryCode.Portugal
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Portugal
    }

    object Romania : CountryOption {
        override val countryCode: CountryCode = CountryCode.Romania
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Romania
    }

    object Slovakia : CountryOption {
        override val countryCode: CountryCode = CountryCode.Slovakia
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Slovakia
    }

    object Slovenia : CountryOption {
        override val countryCode: CountryCode = CountryCode.Slovenia
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Slovenia
    }

    /**
     * Last in both declaration and list order; a new object added after it must also be inserted
     * at its alphabetical place in sealedObjectInstances.
     */
    object Sweden : CountryOption {
        override val countryCode: CountryCode = CountryCode.Sweden
        override val iso3166CountryName: Iso3166CountryName = Iso3166CountryName.Sweden
    }

    /**
     * Holds nothing but values(), and exists so that sealedObjectInstances can be declared on
     * CountryOption.Companion and called as CountryOption.values().
     */
    companion object {
        /**
         * Returns all 30 options, Austria first and Sweden last, as a new list built on each call.
         */
        fun values(): List<CountryOption> = sealedObjectInstances()
    }
}
