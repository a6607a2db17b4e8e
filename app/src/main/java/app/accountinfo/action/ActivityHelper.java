/*
 * Empty final class; ProfessionalStatus2 keeps one instance in its Companion field.
 */
package app.accountinfo.action;

public final class ActivityHelper {
}
