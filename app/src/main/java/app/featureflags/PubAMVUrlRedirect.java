/*
 * Feature setting whose default is a fixed URL string, with the serializer derived from that
 * String default.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubAMVUrlRedirect extends FeatureSetting {

    /**
     * Mask 12 has the 8 bit set, so FeatureSetting replaces the null serializer with one derived
     * from the String and discards the null description.
     */
    public static final PubAMVUrlRedirect instance = new PubAMVUrlRedirect(
        "pub_amv_url_redirect",
        "https://www.insurer.example/moto/assurance-moto/testez-leader-assurance-moto.aspx?at_medium=affiliate&at_campaign=APPmoto&at_creation=module&at_variant=app&at_format=simul",
        null,
        null,
        12
    );

    public PubAMVUrlRedirect(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "PubAMVUrlRedirect";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PubAMVUrlRedirect)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash agrees with the type-only equals.
        return -114599756;
    }
}
