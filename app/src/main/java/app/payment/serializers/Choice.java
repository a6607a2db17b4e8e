/*
 * Empty abstract base type; Selection2 extends it with two fixed instances.
 */
package app.payment.serializers;

public abstract class Choice {
}
