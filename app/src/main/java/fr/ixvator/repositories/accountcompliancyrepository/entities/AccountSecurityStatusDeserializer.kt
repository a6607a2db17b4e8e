/*
 * Passes every AccountSecurityStatus entry and the Unknown fallback value to
 * EnumFallbackUnknownSerializer to build its serializer.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

object AccountSecurityStatusDeserializer :
    EnumFallbackUnknownSerializer<AccountSecurityStatus>(AccountSecurityStatus.entries, AccountSecurityStatus.Unknown)
