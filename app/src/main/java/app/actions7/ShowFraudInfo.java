/*
 * Stateless show action in which every instance equals every other, so its hash and its text are
 * both fixed.
 */
package app.actions7;

public final class ShowFraudInfo implements ShowAction {

    public ShowFraudInfo() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShowFraudInfo;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which treats all instances as equal.
        return 897411364;
    }

    @Override
    public final String toString() {
        return "ShowFraudInfo(url=https://help.example/hc/fr/articles/360011044960)";
    }
}
