/*
 * Formats one of four travel times from a TravelTimes value with a Context only when invoke runs,
 * choosing the field by type. Nothing is cached, so each call formats again and reflects the
 * current field values.
 */
package app.resources.providers;

import ad.format.TravelTimeFormatter;
import ad.service.TravelTimes;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0 {
    /**
     * Types 0 to 3 and 4 to 7 map to the same fields, in the order pedestrian, bicycle, public
     * transport, car. For example, type 5 gives bicycle like type 1, while 9 or -1 fall through to
     * car.
     */
    public final int type;
    public final TravelTimes dependencies;
    public final Context context;

    public ContextProvider(TravelTimes travelTimes, Context context, int type) {
        this.type = type;
        this.dependencies = travelTimes;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TravelTimeFormatter.format(dependencies.pedestrian, context);
            case 1:
                return TravelTimeFormatter.format(dependencies.bicycle, context);
            case 2:
                return TravelTimeFormatter.format(dependencies.publicTransport, context);
            case 3:
                return TravelTimeFormatter.format(dependencies.car, context);
            case 4:
                return TravelTimeFormatter.format(dependencies.pedestrian, context);
            case 5:
                return TravelTimeFormatter.format(dependencies.bicycle, context);
            case 6:
                return TravelTimeFormatter.format(dependencies.publicTransport, context);
            default:
                return TravelTimeFormatter.format(dependencies.car, context);
        }
    }
}
