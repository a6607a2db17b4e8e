/*
 * Empty abstract base shared by the CountResult and ItemsResult wrappers.
 */
package app.ads.ui2;

public abstract class ResultValue {
}
