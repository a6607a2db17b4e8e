/*
 * Checked exception type that adds no state or behaviour to Exception.
 */
package fr.ixvator.async;

public class CommandAbortedException extends Exception {
}
