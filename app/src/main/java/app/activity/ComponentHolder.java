/*
 * Declares an empty interface that ActivityContextListener casts a generated component through.
 */
package app.activity;

public interface ComponentHolder {
}
