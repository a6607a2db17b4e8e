/*
 * Wraps a CompositeGateway in a new InitEmailFunctionWrapper on construction and exposes it as
 * delegate.
 */
package app.email.bridge;

import app.remote2.CompositeGateway;

public final class StateHolder implements SerializableSpec {

    public final InitEmailFunctionWrapper delegate;

    public StateHolder(CompositeGateway controller) {
        this.delegate = new InitEmailFunctionWrapper(controller);
    }
}
