/*
 * Declares an empty final class, instantiated as ResidenceType.Companion.
 */
package app.questionnaire.options;

public final class ResidenceTypeCompanion {
}
