/*
 * Declares an empty abstract base class with no members.
 */
package app.state4;

public abstract class StateBase {

}
