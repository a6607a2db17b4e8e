package ad.analytics;

/**
 * Base for events that carry a single pair as their event name.
 */
public abstract class AdEventBase {
    public final Qd0.k_2 eventName;

    public AdEventBase(Qd0.k_2 pair) {
        this.eventName = pair;
    }
}
