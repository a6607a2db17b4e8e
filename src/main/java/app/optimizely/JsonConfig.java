package app.optimizely;

import com.optimizely.ab.config.parser.ConfigParser;
import com.optimizely.ab.config.parser.DefaultConfigParser;
import com.optimizely.ab.config.parser.JsonParseException;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds a JSON value either as a string or as a map and converts lazily between the two forms.
 */
public final class JsonConfig {
    public static final Logger logger = LoggerFactory.getLogger(JsonConfig.class);
    /**
     * Shared parser for both directions of conversion; taken from the library singleton rather
     * than built per instance.
     */
    public final ConfigParser parser;

    /**
     * Filled lazily by toString when only the map was given; once set it is never recomputed, so
     * later changes to the map are not reflected.
     */
    public String json;

    /**
     * Filled lazily by parseMap when only the string was given; stays null if parsing fails, so
     * each later call retries the parse.
     */
    public Map map;

    /**
     * Create an {@link JsonConfig} using the provided config string.
     *
     * @param jsonConfig the config as a JSON formatted string
     */
    public JsonConfig(String jsonConfig) {
        this.parser = DefaultConfigParser.getInstance();

        this.json = jsonConfig;
    }

    /**
     * Create a {@link JsonConfig} using the provided config map.
     *
     * @param mapConfig the config as a map of string:values.
     */
    public JsonConfig(Map mapConfig) {
        this.parser = DefaultConfigParser.getInstance();

        this.map = mapConfig;
    }

    /**
     * @return the map representation of the config, or null if it is missing or cannot be parsed.
     */
    public final Map parseMap() {
        if (map == null && json != null) {
            try {
                // Any exception is caught, not only parse errors, so a bad string yields null
                // instead of throwing.
                map = parser.fromJson(json, Map.class);
            } catch (Exception ex) {
                logger.error("Provided string could not be converted to a dictionary ({})", ex.toString());
            }
        }

        return map;
    }

    /**
     * @return the string representation of the config, or an empty string if none is available
     */
    @Override
    public final String toString() {
        // Only JsonParseException is caught here; any other failure from the parser propagates to
        // the caller.
        if (json == null && map != null) {
            try {
                json = parser.toJson(map);
            } catch (JsonParseException ex) {
                logger.error("Provided map could not be converted to a string ({})", ex.toString());
            }
        }

        return json == null ? "" : json;
    }

    /**
     * Check {@link JsonConfig} for equality by comparing the underlying map object.
     *
     * @param object an object
     * @return a boolean if the object equals the current {@link JsonConfig} instance.
     */
    @Override
    public final boolean equals(Object object) {
        // Exact class match is required, which the final class makes equivalent to instanceof.
        if (object == null || object.getClass() != JsonConfig.class) return false;
        if (object == this) return true;
        // Two configs that both fail to parse are never equal, even with identical strings, though
        // an instance always equals itself.
        if (parseMap() == null) return false;

        return parseMap().equals(((JsonConfig) object).parseMap());
    }

    /**
     * Hashcode for {@link JsonConfig} using the underlying map instance.
     *
     * @return the hashcode of this class instance.
     */
    @Override
    public final int hashCode() {
        // Equal configs share a map and so a hash; an unparseable config hashes to 0.
        if (parseMap() != null) return parseMap().hashCode();

        return 0;
    }
}
