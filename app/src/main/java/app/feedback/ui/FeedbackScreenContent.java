/*
 * Declares no members, so it only gives feedback screen content types a common type.
 */
package app.feedback.ui;

public interface FeedbackScreenContent {
}
