/*
 * Empty abstract root type that state objects such as DefaultState extend.
 */
package app.states;

public abstract class BaseState {
}
