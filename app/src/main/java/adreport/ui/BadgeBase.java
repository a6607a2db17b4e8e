/*
 * Empty abstract class; ScreenContent's report variant takes it as a parameter.
 */
package adreport.ui;

public abstract class BadgeBase {}
