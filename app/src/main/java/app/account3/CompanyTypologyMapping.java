/*
 * Builds a table from each CompanyTypology ordinal to a case number: Organization gives 1 and
 * SoleProprietorship gives 2.
 */
package app.account3;

import fr.ixvator.repositories.account.api.CompanyTypology;

// Ordinal lookup table used by switches over CompanyTypology.
public abstract class CompanyTypologyMapping {
    public static final int[] $SwitchMap$fr$ixvator$core$account$CompanyTypology;

    static {
        int[] is = new int[CompanyTypology.values().length];
        // A listed constant missing at run time raises NoSuchFieldError, which is swallowed,
        // leaving its slot at 0.
        try {
            is[CompanyTypology.Organization.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyTypology.SoleProprietorship.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$account$CompanyTypology = is;
    }
}
