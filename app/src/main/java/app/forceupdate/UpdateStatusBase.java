/*
 * Empty abstract supertype of UpdateStatus; it declares no members.
 */
package app.forceupdate;

public abstract class UpdateStatusBase {
}
