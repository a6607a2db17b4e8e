/*
 * Feature setting defaulting to true with a serializer derived from that default; equality and
 * hashing depend on the class only.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Detect and report JSON decoding exceptions that might be related to R8.
 */
public final class ReportR8JsonDecodingExceptions extends FeatureSetting {

    /**
     * The description string given here is not stored, since FeatureSetting drops it; mask 8 (8 &
     * 8 = 8) selects the derived serializer over the null.
     */
    public static final ReportR8JsonDecodingExceptions instance = new ReportR8JsonDecodingExceptions(
        "report_r8_json_decoding_exceptions",
        Boolean.TRUE,
        "Detect and report JSON decoding exceptions that might be related to R8.",
        null,
        8
    );

    public ReportR8JsonDecodingExceptions(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "ReportR8JsonDecodingExceptions";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportR8JsonDecodingExceptions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1567956553;
    }
}
