/*
 * Abstract base that stores a kotlin.Pair event name, set once by each subclass.
 */
package ad.analytics;

public abstract class AdEventBase {
    public final kotlin.Pair eventName;

    public AdEventBase(kotlin.Pair pair) {
        this.eventName = pair;
    }
}
