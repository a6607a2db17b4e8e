/*
 * Empty interface that only makes its implementers HomeScreenTarget values as well.
 */
package app.navigation6;

import app.home.deeplink.HomeScreenTarget;

public interface NavigationAction extends HomeScreenTarget {
}
