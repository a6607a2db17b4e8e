/*
 * Builds a table indexed by IdentityField ordinal that maps LastName to 1 and FirstName to 2,
 * leaving any other constant at 0.
 */
package app.credentials.errors;

import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityField;

public abstract class IdentityFieldMapping {

    public static final int[] $SwitchMap$fr$ixvator$repositories$credentialsprorepository$entities$identityinformation$IdentityField;

    static {
        int[] mapping = new int[IdentityField.values().length];
        // A constant missing at run time throws NoSuchFieldError here, and the catch leaves only
        // that slot at 0 so class setup still succeeds.
        try {
            mapping[IdentityField.LastName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentityField.FirstName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$credentialsprorepository$entities$identityinformation$IdentityField = mapping;
    }
}
