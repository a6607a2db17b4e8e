/*
 * Singleton holding one loose email pattern, reachable through EmailValidation.INSTANCE.
 */
package meltarex.creation;

import kotlin.text.Regex;

public final class EmailValidation {
    public static final EmailValidation INSTANCE = new EmailValidation();
    
    public static final Regex EMAIL_PATTERN = new Regex(".+@.+\\..+");
}
