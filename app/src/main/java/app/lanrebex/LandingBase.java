/*
 * Empty abstract class with no members; only its subclasses can be instantiated.
 */
package app.lanrebex;

public abstract class LandingBase {
}
