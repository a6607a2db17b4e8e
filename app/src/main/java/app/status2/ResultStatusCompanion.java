/*
 * Empty final class with no fields or methods beyond its implicit constructor.
 */
package app.status2;

public final class ResultStatusCompanion {}
