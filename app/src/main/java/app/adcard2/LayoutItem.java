/*
 * Declares an empty interface that HorizontalSpacer implements to mark layout entries.
 */
package app.adcard2;

public interface LayoutItem {}
