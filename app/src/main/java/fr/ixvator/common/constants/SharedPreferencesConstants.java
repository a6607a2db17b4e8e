/*
 * Holds a shared-preferences key constant; the private constructor throws so the class is never
 * instantiated.
 */
package fr.ixvator.common.constants;

public class SharedPreferencesConstants {

    public static final String SHARED_PREFERENCES_USER_ID = "u";

    private SharedPreferencesConstants() {
        throw new UnsupportedOperationException();
    }
}
