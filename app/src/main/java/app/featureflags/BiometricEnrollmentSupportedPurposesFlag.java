/*
 * Holds one shared list-valued flag keyed "biometric_enrollment_supported_purposes". Its default
 * is a list of thirteen purpose names held as strings, serialized with a list-of-String serializer
 * built during class initialization.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class BiometricEnrollmentSupportedPurposesFlag extends FeatureFlag2 {
    public static final BiometricEnrollmentSupportedPurposesFlag INSTANCE;

    static {
        // The serializer is built first because the constructor call on the next line needs it.
        // The static block keeps both steps in that order.
        kotlinx.serialization.KSerializer serializer = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
        // Goes through FeatureFlag2's three-argument constructor, so no description is set for
        // this flag.
        INSTANCE = new BiometricEnrollmentSupportedPurposesFlag("biometric_enrollment_supported_purposes", kotlin.collections.CollectionsKt.listOf(new String[]{"ADD_IBAN", "CHANGE_IBAN", "DELETE_IBAN", "DOWNLOAD_TENANTS_ATTACHMENTS", "IP_BLACKLISTED_2FA", "NEW_LOCATION", "PASSWORDLESS_LOGIN", "TMX_2FA", "TMX_VERIFY_ACCOUNT", "TWO_FACTOR_AUTH", "VERIFY_ACCOUNT", "FRAUD_SCORE_TWO_FACTOR_AUTH", "VERIFY_PASSWORD_BP"}), serializer);
    }

    /**
     * Equality depends only on the type; the key and default list are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricEnrollmentSupportedPurposesFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash, consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return -1419462057;
    }

    @Override
    public final String toString() {
        return "BiometricEnrollmentSupportedPurposes";
    }

    public BiometricEnrollmentSupportedPurposesFlag(String key, Object defaultValue, KSerializer serializer) {
        super(key, defaultValue, serializer);
    }
}
