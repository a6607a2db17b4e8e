/*
 * Lookup table from a CompanyTypologyModel ordinal to a case number: Organization maps to 1,
 * SoleProprietorship to 2, and every other ordinal stays 0.
 */
package galnemex.typology;

import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel;

public abstract class CompanyTypologySwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$galnemex$company$typology$CompanyTypologyModel;

    static {
        int[] iArr = new int[CompanyTypologyModel.values().length];
        // Each store catches NoSuchFieldError, so a constant absent at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            iArr[CompanyTypologyModel.Organization.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CompanyTypologyModel.SoleProprietorship.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$galnemex$company$typology$CompanyTypologyModel = iArr;
    }
}
