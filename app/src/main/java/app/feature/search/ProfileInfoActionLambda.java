/*
 * Turns a profile record into a no-argument action. When invoked, it reads the profile's user id,
 * hands it to the stored one-argument callback and returns Kotlin's Unit.
 */
package app.feature.search;

import fr.ixvator.features.zalrevik.model.ProfileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileInfoActionLambda implements Function0 {
    /**
     * Both branches in invoke do the same work, so every value of variant gives the same result.
     */
    public final int variant;
    public final Function1 callback;
    public final ProfileInfo info;

    public ProfileInfoActionLambda(Function1 callback, ProfileInfo info, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String id = info.getUserId();
                    // A null user id is sent as the empty string, so the callback always gets a
                    // non-null String.
                    String value = id == null ? "" : id;
                    this.callback.invoke(value);
                    break;
                }
            default:
                {
                    String id = info.getUserId();
                    String value = id == null ? "" : id;
                    this.callback.invoke(value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
