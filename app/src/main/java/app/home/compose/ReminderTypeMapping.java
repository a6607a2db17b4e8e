/*
 * Abstract class that declares no fields or methods of its own.
 */
package app.home.compose;

public abstract class ReminderTypeMapping {}
