/*
 * An empty abstract class: it declares no members and cannot be instantiated.
 */
package app.ad.model2;

public abstract class SwitchMap {
}
