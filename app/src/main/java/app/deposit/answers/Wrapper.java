/*
 * Holds a single DeliveryAnswerMapper, exposed through the public final field state.
 */
package app.deposit.answers;

public final class Wrapper {
    public final DeliveryAnswerMapper state;

    public Wrapper(DeliveryAnswerMapper deliveryAnswerMapper) {
        this.state = deliveryAnswerMapper;
    }
}
