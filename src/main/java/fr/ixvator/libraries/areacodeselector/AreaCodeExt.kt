/*
 * Converts between AreaCode and InternalAreaCode in both directions, copying the same four fields
 * by name.
 */
package fr.ixvator.libraries.areacodeselector

public fun AreaCode.toInternalAreaCode(): InternalAreaCode {
    return InternalAreaCode(
        isoName = isoName,
        countryCode = countryCode,
        countryFlag = countryFlag,
        countryName = countryName
    )
}

/**
 * This is the inverse of toInternalAreaCode, and no field is transformed.
 */
public fun InternalAreaCode.toAreaCode(): AreaCode {
    return AreaCode(
        isoName = isoName,
        countryCode = countryCode,
        countryFlag = countryFlag,
        countryName = countryName
    )
}
