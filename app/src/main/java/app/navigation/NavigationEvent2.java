/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package app.navigation;

public interface NavigationEvent2 {
  }
