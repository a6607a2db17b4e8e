/*
 * Declares an empty interface with no members; implementing it adds the type and no methods to
 * provide.
 */
package app.jobapply.forms;

public interface JobFormAction2 {
}
