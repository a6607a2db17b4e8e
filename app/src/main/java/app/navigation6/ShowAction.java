/*
 * Empty abstract base class that the Show action classes in this package extend.
 */
package app.navigation6;

public abstract class ShowAction {
}
