/*
 * Abstract class that declares no members; it adds only a type.
 */
package app.applications;

public abstract class JobSection {
}
