/*
 * Builds a serializer for TwoFactorAuthenticationMethod from all its entries, with None rather
 * than an Unknown entry as the fallback value.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

object TwoFactorAuthenticationMethodDeserializer : EnumFallbackUnknownSerializer<TwoFactorAuthenticationMethod>(
    TwoFactorAuthenticationMethod.entries,
    TwoFactorAuthenticationMethod.None,
)
