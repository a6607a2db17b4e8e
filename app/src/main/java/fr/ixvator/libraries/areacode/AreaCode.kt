/*
 * Defines a closed, serializable set of singleton area codes. Each one pairs a dial-code entry, a
 * flag entry and an AccountType value; CountryDialCode and CountryFlag are imported under the
 * aliases CountryCode and Iso3166CountryName. Callers get the production set from
 * AreaCode.values(), which takes the hand-maintained list from sealedObjectInstances() and drops
 * the test-only Unsupported object. Every object except Unsupported inherits an isSupported
 * function that returns true; Unsupported overrides it to return false and draws its three values
 * at random.
 */
package fr.ixvator.libraries.areacode

import app.phone.country.CountryDialCode as CountryCode
import app.phone.country.CountryFlag as Iso3166CountryName
import fr.ixvator.libraries.areacodeselector.AccountType
import java.io.Serializable
import org.jetbrains.annotations.TestOnly

/**
 * Implementers here are objects only, and each supplies its own values for the three read-only
 * properties; isSupported gets a default getter further down.
 */
sealed interface AreaCode : Serializable {
    val countryCode: CountryCode
    val iso3166CountryName: Iso3166CountryName
    val accountType: AccountType

    /**
     * Belgium, Germany, Italy, Luxembourg, Monaco, Netherlands, Spain and Switzerland use
     * AccountType.Part, while France and the other eight non-test objects use AccountType.All.
     */
    object Belgium : AreaCode {
        override val countryCode = CountryCode.Belgium
        override val iso3166CountryName = Iso3166CountryName.Belgium
        override val accountType = AccountType.Part
    }

    object France : AreaCode {
        override val countryCode = CountryCode.French
        override val iso3166CountryName = Iso3166CountryName.French
        override val accountType = AccountType.All
    }

    object FrenchGuiana : AreaCode {
        override val countryCode = CountryCode.FrenchGuiana
        override val iso3166CountryName = Iso3166CountryName.FrenchGuiana
        override val accountType = AccountType.All
    }

    object FrenchPolynesia : AreaCode {
        override val countryCode = CountryCode.FrenchPolynesia
        override val iso3166CountryName = Iso3166CountryName.FrenchPolynesia
        override val accountType = AccountType.All
    }

    object Germany : AreaCode {
        override val countryCode = CountryCode.Germany
        override val iso3166CountryName = Iso3166CountryName.Germany
        override val accountType = AccountType.Part
    }

    object Guadeloupe : AreaCode {
        override val countryCode = CountryCode.Guadeloupe
        override val iso3166CountryName = Iso3166CountryName.Guadeloupe
        override val accountType = AccountType.All
    }

    object Italy : AreaCode {
        override val countryCode = CountryCode.Italy
        override val iso3166CountryName = Iso3166CountryName.Italy
        override val accountType = AccountType.Part
    }

    object Luxembourg : AreaCode {
        override val countryCode = CountryCode.Luxembourg
        override val iso3166CountryName = Iso3166CountryName.Luxembourg
        override val accountType = AccountType.Part
    }

    object Martinique : AreaCode {
        override val countryCode = CountryCode.Martinique
        override val iso3166CountryName = Iso3166CountryName.Martinique
        override val accountType = AccountType.All
    }

    object Monaco : AreaCode {
        override val countryCode = CountryCode.Monaco
        override val iso3166CountryName = Iso3166CountryName.Monaco
        override val accountType = AccountType.Part
    }

    object Netherlands : AreaCode {
        override val countryCode = CountryCode.Netherlands
        override val iso3166CountryName = Iso3166CountryName.Netherlands
        override val accountType = AccountType.Part
    }

    object NewCaledonia : AreaCode {
        override val countryCode = CountryCode.NewCaledonia
        override val iso3166CountryName = Iso3166CountryName.NewCaledonia
        override val accountType = AccountType.All
    }

    object Reunion : AreaCode {
        override val countryCode = CountryCode.Reunion
        override val iso3166CountryName = Iso3166CountryName.Reunion
        override val accountType = AccountType.All
    }

    object Spain : AreaCode {
        override val countryCode = CountryCode.Spain
        override val iso3166CountryName = Iso3166CountryName.Spain
        override val accountType = AccountType.Part
    }

    object StPierreAndMiquelon : AreaCode {
        override val countryCode = CountryCode.StPierreAndMiquelon
        override val iso3166CountryName = Iso3166CountryName.StPierreAndMiquelon
        override val accountType = AccountType.All
    }

    object Switzerland : AreaCode {
        override val countryCode = CountryCode.Switzerland
        override val iso3166CountryName = Iso3166CountryName.Switzerland
        override val accountType = AccountType.Part
    }

    object WallisAndFutuna : AreaCode {
        override val countryCode = CountryCode.WallisAndFutuna
        override val iso3166CountryName = Iso3166CountryName.WallisAndFutuna
        override val accountType = AccountType.All
    }

    // Test-only area code with random values, never reported as supported
    @TestOnly
    object Unsupported : AreaCode {
        /**
         * Overrides the interface's default getter, so isSupported() returns false here and true
         * for every other object.
         */
        override val isSupported = { false }
        /**
         * random() runs once, when the object is first initialized, so the three values stay fixed
         * for the rest of the process and may equal those of a real area code.
         */
        override val countryCode = CountryCode.entries.random()
        override val iso3166CountryName = Iso3166CountryName.entries.random()
        override val accountType = AccountType.entries.random()
    }

    /**
     * This property has a function type, so reading it yields a lambda and callers must invoke it
     * as isSupported(); the getter builds a new lambda on each read.
     */
    val isSupported: () -> Boolean
        get() = { true }

    companion object {
        /**
         * A new object must also be added to the list in sealedObjectInstances(), or values() will
         * omit it.
         */
        fun values(): List<AreaCode> =
            sealedObjectInstances().filterNot {
                // Filters by type rather than by calling isSupported, which leaves the other 17
                // objects in list order.
                it is Unsupported
            }
    }
}
