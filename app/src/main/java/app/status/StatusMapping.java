/*
 * Abstract class declaring no members; it cannot be instantiated directly.
 */
package app.status;

public abstract class StatusMapping {
}
