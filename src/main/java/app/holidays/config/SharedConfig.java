/*
 * Builds one serializer at class initialization from AnswerJson.DEFAULT and a SwitchLambda created
 * with 25, and shares it through a static field.
 */
package app.holidays.config;

import app.appsdata.SwitchLambda;

import app.lanmetra.creation.ComposeHost;

import app.format.AnswerJson;
import app.format.RawVehiclePricingSerializer;

public abstract class SharedConfig {
    public static final RawVehiclePricingSerializer SERIALIZER;

    static {
        final SwitchLambda switchLambda = new SwitchLambda(25);
        SERIALIZER = ComposeHost.createSerializer(AnswerJson.DEFAULT, switchLambda);
    }
}
