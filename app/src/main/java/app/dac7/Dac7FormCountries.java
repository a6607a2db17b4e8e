/*
 * Value holder that pairs a fiscal-country list with a country-of-birth list; it is compared,
 * hashed and printed by the contents of both lists.
 */
package app.dac7;

import java.util.ArrayList;

public final class Dac7FormCountries {

    public final ArrayList fiscalCountryList;

    public final ArrayList countryOfBirthList;

    public Dac7FormCountries(ArrayList fiscalCountryList, ArrayList countryOfBirthList) {
        super();
        this.fiscalCountryList = fiscalCountryList;
        this.countryOfBirthList = countryOfBirthList;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise both lists must be equal element by element,
        // and a null list here throws NullPointerException.
        if(this != other) {
            if(other instanceof Dac7FormCountries) {
                return this.fiscalCountryList.equals(((Dac7FormCountries)other).fiscalCountryList) && this.countryOfBirthList.equals(((Dac7FormCountries)other).countryOfBirthList);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the fiscal hash by 31 and adds the birth hash, so hashes 2 and 5 give 2*31+5
        // = 67.
        return this.countryOfBirthList.hashCode() + this.fiscalCountryList.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Dac7FormCountries(fiscalCountryList=" + this.fiscalCountryList + ", countryOfBirthList=" + this.countryOfBirthList + ')';
    }
}
