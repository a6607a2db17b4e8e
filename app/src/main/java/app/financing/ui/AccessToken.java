/*
 * Abstract class that declares no members, so any state or behavior comes from subclasses.
 */
package app.financing.ui;

public abstract class AccessToken {
}
