/*
 * Empty abstract base for the two search actions SearchOnly and SearchWithCaller.
 */
package app.ads.ui2;

public abstract class SearchAction {
}
