/*
 * Empty abstract class; the personal-information screen casts its configuration value to this
 * type.
 */
package billing.address;

public abstract class PersonalInformationBase {
}
