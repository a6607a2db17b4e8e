/*
 * Stateless ChoiceBase marker whose three shared instances differ only by object identity.
 */
package app.trade;

public final class ChoiceMarker implements ChoiceBase {
    public static final ChoiceMarker FIRST = new ChoiceMarker();
    public static final ChoiceMarker SECOND = new ChoiceMarker();
    public static final ChoiceMarker THIRD = new ChoiceMarker();

    public ChoiceMarker() {
    }
}
