/*
 * Exposes the shared EmailValidation singleton through an interface constant named Companion.
 */
package meltarex.creation;

public interface AccountFieldsDefaults {
    EmailValidation Companion = EmailValidation.INSTANCE;
}
