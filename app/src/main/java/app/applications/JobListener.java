/*
 * Interface with no members; implementing it adds only the type.
 */
package app.applications;

public interface JobListener {
}
