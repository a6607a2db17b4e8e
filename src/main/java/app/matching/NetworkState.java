/*
 * Singleton subtype of AnimatedContainerLambda for the network case: every NetworkState equals
 * every other, all share one fixed hash constant, and each prints as Network.
 */
package app.matching;

public final class NetworkState extends AnimatedContainerLambda {

    public static final NetworkState instance = new NetworkState();

    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        return object instanceof NetworkState;
    }

    public final int hashCode() {

        return -801290926;
    }

    public final String toString() {

        return "Network";
    }
}
