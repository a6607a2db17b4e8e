/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.ticket.placeholder;

public final class PlaceholderHolder {}
