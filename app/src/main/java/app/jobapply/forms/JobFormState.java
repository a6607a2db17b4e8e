/*
 * Empty interface with no members; implementers gain only the type, with nothing to implement.
 */
package app.jobapply.forms;

public interface JobFormState {
}
