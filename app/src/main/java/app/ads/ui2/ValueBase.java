/*
 * Empty abstract base type, extended here by MillisValue.
 */
package app.ads.ui2;

public abstract class ValueBase {
}
