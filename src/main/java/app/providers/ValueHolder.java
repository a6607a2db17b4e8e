/*
 * Immutable holder for one LambdaSwitch reference given at construction.
 */
package app.providers;

import app.dispatch7.LambdaSwitch;

public final class ValueHolder {
    public final LambdaSwitch value;

    public ValueHolder(LambdaSwitch value) {
        this.value = value;
    }
}
