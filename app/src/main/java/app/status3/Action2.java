/*
 * Empty marker interface with no members.
 */
package app.status3;

public interface Action2 {
}
