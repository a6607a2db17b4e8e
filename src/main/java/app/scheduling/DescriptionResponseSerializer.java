/*
 * Builds one shared scheduler from the default AnswerJson configuration and a SwitchLambda
 * constructed with 19.
 */
package app.scheduling;

import app.appsdata.SwitchLambda;
import app.lanmetra.creation.ComposeHost;
import app.serialization2.AnswerJson;
import app.serialization2.RawVehiclePricingSerializer;

public abstract class DescriptionResponseSerializer {
    public static final RawVehiclePricingSerializer scheduler;

    static {
        AnswerJson jsonConfig = AnswerJson.DEFAULT;
        SwitchLambda lambda = new SwitchLambda(19);
        // Runs once at class initialization, so every reader sees the same instance.
        scheduler = ComposeHost.create(jsonConfig, lambda);
    }

}
