/*
 * Declares an empty final class with no fields or methods.
 */
package compose2;

public final class PersonalDataTreatmentPlaceholder {
}
