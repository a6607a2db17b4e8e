/*
 * Builds two ordinal-indexed tables during class initialization: CompanyLegalForm maps
 * Organization to 1 and SoleProprietorship to 2, and CompanyInformationError maps six Invalid
 * errors to 1 to 6 in the order written. Each array is stored in its static final field only after
 * its entries are filled.
 */
package company.info;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$company$info$CompanyLegalForm;
    public static final int[] $SwitchMap$fr$ixvator$repositories$credentialsprorepository$entities$companyinformation$CompanyInformationError;

    static {
        // Sized by values(), so every legal form has a slot; a form other than these two reads 0.
        int[] legalForms = new int[CompanyLegalForm.values().length];
        try {
            legalForms[CompanyLegalForm.Organization.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            legalForms[CompanyLegalForm.SoleProprietorship.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$company$info$CompanyLegalForm = legalForms;
        // CompanyInformationError is referenced by its full name each time because it is not
        // imported.
        int[] iArr = new int[fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationError.values().length];
        // A NoSuchFieldError for one error constant is caught here and leaves that slot 0; later
        // constants are still numbered, e.g. InvalidAccountTypology still gets 6.
        try {
            iArr[fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationError.InvalidName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationError.InvalidCity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationError.InvalidAddress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationError.InvalidZipCode.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationError.InvalidActivitySector.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationError.InvalidAccountTypology.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$repositories$credentialsprorepository$entities$companyinformation$CompanyInformationError = iArr;
    }
}
