/*
 * Turns two response shapes, OldPublishedClassifiedResponse and PublishedClassifiedResponse, into
 * the same PublishedQualeRex model through two parallel sets of extension functions. Each
 * top-level mapper copies the scalar fields and hands each nested object to the child mapper for
 * its own shape, so images, location, extended attributes and variations are all built in one
 * call. A null nested object stays null, while a null list becomes an empty list. Null elements
 * inside the image and variation lists are kept as null. The mappers hold no state and can be
 * called in any order.
 */
package fr.ixvator.repositories.dalrotix.entities

/**
 * Several fields are renamed on the way: rootCategoryId becomes categoryId, the response's
 * categoryId becomes subjectCategoryId, title becomes subject, description becomes body, price
 * becomes priceInEuros and priceWithCents becomes priceInCents. Here adId is passed through
 * unchanged, while the mapper for PublishedClassifiedResponse calls toString on it.
 */
fun OldPublishedClassifiedResponse.toPublishedQualeRex(): PublishedQualeRex {
    return PublishedQualeRex(
        id = adId,
        adType = adType,
        categoryId = rootCategoryId,
        subjectCategoryId = categoryId,
        categoryName = categoryName,
        subject = title,
        body = description,
        ownerEmail = email,
        ownerPhone = phone,
        priceInEuros = price,
        priceInCents = priceWithCents,
        expirationDate = expirationDate,
        attributes = attributes.orEmpty(),
        images = images?.map { it?.toPublishedAdImage() } ?: emptyList(),
        location = location?.toPublishedAdLocation(),
        noSalesMen = noSalesMen,
        isPhoneHidden = isPhoneHidden,
        extendedAttributes = extendedAttributes?.toPublishedAdExtendedAttributes(),
        variations = variations?.map { it?.toPublishedAdVariations() } ?: emptyList()
    )
}

/**
 * Used both for the top-level images and for the images inside each variation, so a change here
 * affects both.
 */
fun OldPublishedClassifiedResponse.Image.toPublishedAdImage(): PublishedAdImage {
    return PublishedAdImage(
        remoteName = remoteName,
        remoteUrl = remoteUrl
    )
}

fun OldPublishedClassifiedResponse.Location.toPublishedAdLocation(): PublishedAdLocation {
    return PublishedAdLocation(
        address = address,
        city = city,
        district = district,
        country = country,
        label = label,
        latitude = latitude,
        longitude = longitude,
        zipcode = zipcode
    )
}

/**
 * Only toPublishedAdExtendedAttributes calls this mapper. The four fields are copied without any
 * conversion.
 */
fun OldPublishedClassifiedResponse.Shipping.toPublishedAdShipping(): PublishedAdShipping {
    return PublishedAdShipping(
        version = version,
        shippingTypes = shippingTypes,
        estimatedParcelWeight = estimatedParcelWeight,
        estimatedParcelSize = estimatedParcelSize
    )
}

/**
 * stringListFields falls back to an empty value when it is null. The three nested objects stay
 * null when absent, so callers must still null-check them.
 */
fun OldPublishedClassifiedResponse.ExtendedAttributes.toPublishedAdExtendedAttributes(): PublishedAdExtendedAttributes {
    return PublishedAdExtendedAttributes(
        shipping = shipping?.toPublishedAdShipping(),
        stringListFields = stringListFields.orEmpty(),
        vehicleHistoryReport = vehicleHistoryReport?.toPublishedAdVehicleHistoryReport(),
        galnoRexCalculationFile = galnoRexCalculationFile?.toPublishedAdGalnoRexCalculationFile()
    )
}

fun OldPublishedClassifiedResponse.VehicleHistoryReport.toPublishedAdVehicleHistoryReport(): PublishedAdVehicleHistoryReport {
    return PublishedAdVehicleHistoryReport(
        publicUrl = publicUrl,
        privateUrl = privateUrl,
        reference = reference,
        display = display
    )
}

fun OldPublishedClassifiedResponse.GalnoRexCalculationFile.toPublishedAdGalnoRexCalculationFile(): PublishedAdGalnoRexCalculationFile {
    return PublishedAdGalnoRexCalculationFile(
        fileName = fileName,
        url = url
    )
}

/**
 * attributes is copied as is, without the orEmpty fallback used at the top level. images gets the
 * same null-to-empty handling as the top level, so a variation whose images is null yields an
 * empty image list.
 */
fun OldPublishedClassifiedResponse.Variations.toPublishedAdVariations(): PublishedAdVariations {
    return PublishedAdVariations(
        variationId = variationId,
        attributes = attributes,
        priceWithCents = priceWithCents,
        images = images?.map { it?.toPublishedAdImage() } ?: emptyList()
    )
}

/**
 * Matches the mapper for the old response field for field, including the same renames. The one
 * difference is that adId goes through toString before it becomes id. For example, if adId is the
 * number 42, then id is "42".
 */
fun PublishedClassifiedResponse.toPublishedQualeRex(): PublishedQualeRex {
    return PublishedQualeRex(
        id = adId.toString(),
        adType = adType,
        categoryId = rootCategoryId,
        subjectCategoryId = categoryId,
        categoryName = categoryName,
        subject = title,
        body = description,
        ownerEmail = email,
        ownerPhone = phone,
        priceInEuros = price,
        priceInCents = priceWithCents,
        expirationDate = expirationDate,
        attributes = attributes.orEmpty(),
        images = images?.map { it?.toPublishedAdImage() } ?: emptyList(),
        location = location?.toPublishedAdLocation(),
        noSalesMen = noSalesMen,
        isPhoneHidden = isPhoneHidden,
        extendedAttributes = extendedAttributes?.toPublishedAdExtendedAttributes(),
        variations = variations?.map { it?.toPublishedAdVariations() } ?: emptyList()
    )
}

/**
 * The child mappers from here on repeat the old-response ones for the nested types of
 * PublishedClassifiedResponse. Kotlin picks between the two sets by receiver type, so each
 * top-level mapper only reaches the children of its own shape. A field added to one set is not
 * mirrored in the other.
 */
fun PublishedClassifiedResponse.Image.toPublishedAdImage(): PublishedAdImage {
    return PublishedAdImage(
        remoteName = remoteName,
        remoteUrl = remoteUrl
    )
}

fun PublishedClassifiedResponse.Location.toPublishedAdLocation(): PublishedAdLocation {
    return PublishedAdLocation(
        address = address,
        city = city,
        district = district,
        country = country,
        label = label,
        latitude = latitude,
        longitude = longitude,
        zipcode = zipcode
    )
}

fun PublishedClassifiedResponse.Shipping.toPublishedAdShipping(): PublishedAdShipping {
    return PublishedAdShipping(
        version = version,
        shippingTypes = shippingTypes,
        estimatedParcelWeight = estimatedParcelWeight,
        estimatedParcelSize = estimatedParcelSize
    )
}

/**
 * Same null handling as the old-response version: stringListFields becomes empty when null, and
 * the nested objects stay null.
 */
fun PublishedClassifiedResponse.ExtendedAttributes.toPublishedAdExtendedAttributes(): PublishedAdExtendedAttributes {
    return PublishedAdExtendedAttributes(
        shipping = shipping?.toPublishedAdShipping(),
        stringListFields = stringListFields.orEmpty(),
        vehicleHistoryReport = vehicleHistoryReport?.toPublishedAdVehicleHistoryReport(),
        galnoRexCalculationFile = galnoRexCalculationFile?.toPublishedAdGalnoRexCalculationFile()
    )
}

fun PublishedClassifiedResponse.VehicleHistoryReport.toPublishedAdVehicleHistoryReport(): PublishedAdVehicleHistoryReport {
    return PublishedAdVehicleHistoryReport(
        publicUrl = publicUrl,
        privateUrl = privateUrl,
        reference = reference,
        display = display
    )
}

fun PublishedClassifiedResponse.GalnoRexCalculationFile.toPublishedAdGalnoRexCalculationFile(): PublishedAdGalnoRexCalculationFile {
    return PublishedAdGalnoRexCalculationFile(
        fileName = fileName,
        url = url
    )
}

/**
 * attributes passes through without a fallback, and a null images list becomes empty, as in the
 * old-response version.
 */
fun PublishedClassifiedResponse.Variations.toPublishedAdVariations(): PublishedAdVariations {
    return PublishedAdVariations(
        variationId = variationId,
        attributes = attributes,
        priceWithCents = priceWithCents,
        images = images?.map { it?.toPublishedAdImage() } ?: emptyList()
    )
}
