/*
 * Builds one shared RawVehiclePricingSerializer at class load from AnswerJson.DEFAULT and a
 * DispatchingFunction, exposed as defaultCache.
 */
package cache2;

import json.AnswerJson;
import json.RawVehiclePricingSerializer;

import app.lambdas2.DispatchingFunction;

import app.lanmetra.creation.ComposeHost;

public abstract class DefaultCache {

    public static final RawVehiclePricingSerializer defaultCache;

    static {
        DispatchingFunction function = new DispatchingFunction(20);
        defaultCache = ComposeHost.of(AnswerJson.DEFAULT, function);
    }
}
