/*
 * Empty interface that declares no methods and carries no behavior.
 */
package app.obmeno;

public interface ObmeNoSettingsHandler {}
