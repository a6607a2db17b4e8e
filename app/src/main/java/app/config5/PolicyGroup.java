/*
 * Empty type implemented by AlternatePolicy and DefaultPolicy, so either can be held as one type.
 */
package app.config5;

public interface PolicyGroup {
}
