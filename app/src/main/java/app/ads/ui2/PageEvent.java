/*
 * Empty abstract base for page events; PageChanged is its subtype here.
 */
package app.ads.ui2;

public abstract class PageEvent {
}
