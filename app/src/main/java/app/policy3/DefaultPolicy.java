/*
 * Offers one shared DefaultPolicy instance, a PolicyBase adding no members.
 */
package app.policy3;

public final class DefaultPolicy extends PolicyBase {
    public static final DefaultPolicy instance = new DefaultPolicy();
}
