/*
 * Abstract event base with no members; Idle extends it.
 */
package pelrotix;

public abstract class Event2 {
}
