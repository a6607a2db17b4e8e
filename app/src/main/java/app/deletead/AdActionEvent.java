/*
 * Member-less marker interface; AdActionConfirmed implements it to carry an AdActionSimpleArgs
 * value.
 */
package app.deletead;

public interface AdActionEvent {
}
