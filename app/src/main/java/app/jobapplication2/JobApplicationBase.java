/*
 * Abstract class with no members, so it only exists to be extended and holds no state.
 */
package app.jobapplication2;

public abstract class JobApplicationBase {
}
