/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package landingpage.callbacks;

public abstract class LandingPageBase {
}
