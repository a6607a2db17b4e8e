/*
 * Abstract base with no members, extended by StartAlignment, CenterAlignment and EndAlignment.
 */
package app.jalnodor;

public abstract class Alignment {
}
