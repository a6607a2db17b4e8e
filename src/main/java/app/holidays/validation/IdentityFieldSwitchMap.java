/*
 * Maps IdentityInformationField constants to small case numbers by ordinal: LastName to 1,
 * FirstName to 2, and every other constant to 0.
 */
package app.holidays.validation;

import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationField;

public abstract class IdentityFieldSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$credentialsprorepository$entities$identityinformation$IdentityInformationField;

    static {
        final int[] is = new int[IdentityInformationField.values().length];
        // Each write is guarded by NoSuchFieldError, so if a constant is absent from the enum at
        // run time, its entry stays 0 instead of class initialization failing.
        try {
            is[IdentityInformationField.LastName.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {
        }
        try {
            is[IdentityInformationField.FirstName.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$repositories$credentialsprorepository$entities$identityinformation$IdentityInformationField = is;
    }
}
