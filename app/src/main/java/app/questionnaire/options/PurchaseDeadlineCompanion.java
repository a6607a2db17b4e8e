/*
 * Declares an empty final class, instantiated as PurchaseDeadline.Companion.
 */
package app.questionnaire.options;

public final class PurchaseDeadlineCompanion {
}
