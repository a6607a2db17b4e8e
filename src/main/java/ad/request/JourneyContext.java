/*
 * Immutable holder that pairs a user journey with an ad type and an enabled flag, all set once by
 * the constructor for subclasses to read.
 */
package ad.request;

import ad.options.models.AdType2;
import fr.ixvator.libraries.dalrotix.core.UserJourney;

/**
 * Represents the context of a journey.
 */
public abstract class JourneyContext {
    public final UserJourney journey;
    public final AdType2 context;
    public final boolean enabled;

    public JourneyContext(UserJourney userJourney, AdType2 adType2, boolean enabled) {
        this.journey = userJourney;
        this.context = adType2;
        this.enabled = enabled;
    }
}
