/*
 * Declares an empty abstract class that has no fields or methods.
 */
package app.emailform.ui;

public abstract class CacheKeys {
}
