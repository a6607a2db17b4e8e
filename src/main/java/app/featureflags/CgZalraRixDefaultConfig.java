/*
 * Defines the FeatureSetting under key "cg_dynamic_deposit_default_config", whose default is a
 * ShippingOptions object decoded from an embedded JSON literal when the class loads. The
 * companion's serializer() supplies both the decoder handed to json.b and the serializer stored
 * with the setting, which has no description and mask 4. Equality and hashing depend on the class
 * only.
 */
package app.featureflags;

import fr.ixvator.config.entity.CgRemoteConfigs$CgZalraRixDefaultConfig$ShippingOptions;

public final class CgZalraRixDefaultConfig extends FeatureSetting {

    public static final CgZalraRixDefaultConfig INSTANCE;

    static {
        kg0.c_2 json = kg0.c_2.d;
        CgShippingOptionsCompanion companion = CgRemoteConfigs$CgZalraRixDefaultConfig$ShippingOptions.Companion;
        kotlinx.serialization.KSerializer serializer = companion.serializer();
        // The JSON holds a default_shippings list of names and a default_weight_by_categories map
        // from category id strings to integers, and if json.b throws an unchecked exception on it,
        // class initialization fails with ExceptionInInitializerError and INSTANCE is never set.
        CgZalraRixDefaultConfig config = new CgZalraRixDefaultConfig("cg_dynamic_deposit_default_config", json.b((fg0.b) serializer, "{\"default_shippings\":[\"colissimo\",\"courrier_suivi\",\"face_to_face\",\"mondial_relay\",\"shop2shop\",\"relais_colis_dropoff\"],\"default_weight_by_categories\":{\"0\":500,\"6\":2000,\"15\":2000,\"16\":1000,\"17\":1000,\"19\":5000,\"20\":5000,\"21\":2000,\"22\":500,\"23\":2000,\"25\":500,\"26\":500,\"27\":1000,\"29\":2000,\"30\":1000,\"38\":500,\"39\":2000,\"40\":500,\"41\":2000,\"42\":500,\"43\":500,\"44\":2000,\"45\":2000,\"46\":2000,\"47\":500,\"48\":2000,\"50\":5000,\"51\":2000,\"52\":2000,\"53\":1000,\"54\":500,\"55\":1000,\"60\":5000,\"61\":30000,\"62\":500,\"64\":2000,\"76\":500,\"80\":500,\"81\":500,\"82\":500,\"83\":500,\"84\":500,\"85\":500,\"86\":500,\"87\":500,\"88\":500,\"89\":500,\"96\":500}}"), null, companion.serializer(), 4);
        INSTANCE = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CgZalraRixDefaultConfig;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -160537693;
    }

    @Override
    public final String toString() {
        return "CgZalraRixDefaultConfig";
    }

    public CgZalraRixDefaultConfig(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
