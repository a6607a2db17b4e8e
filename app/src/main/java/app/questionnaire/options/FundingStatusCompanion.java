/*
 * Declares an empty final class, instantiated as FundingStatus.Companion.
 */
package app.questionnaire.options;

public final class FundingStatusCompanion {
}
