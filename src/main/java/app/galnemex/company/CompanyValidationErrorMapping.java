/*
 * Lookup table from each CompanyFormError ordinal to a small case number: 1 for InvalidName up to
 * 6 for InvalidAccountTypology. Any constant not listed keeps the default 0, so a lookup on it
 * selects no numbered case.
 */
package app.galnemex.company;

import app.galnemex.form.CompanyFormError;

public abstract class CompanyValidationErrorMapping {
    public static final int[] $SwitchMap$app$galnemex$form$CompanyFormError;

    static {
        // Sized from values().length so that every ordinal is a valid index. Each store sits in
        // its own try, so a NoSuchFieldError for one constant leaves that slot at 0 while the rest
        // still fill.
        int[] iArr = new int[CompanyFormError.values().length];
        try {
            iArr[CompanyFormError.InvalidName.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CompanyFormError.InvalidCity.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CompanyFormError.InvalidAddress.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CompanyFormError.InvalidZipCode.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CompanyFormError.InvalidActivitySector.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[CompanyFormError.InvalidAccountTypology.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$app$galnemex$form$CompanyFormError = iArr;
    }
}
