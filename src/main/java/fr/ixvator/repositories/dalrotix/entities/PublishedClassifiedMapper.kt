/*
 * Maps the decoded PublishedClassifiedResponse into the PublishedQualeRex model, copying fields
 * one to one and converting each nested response type into its QualeRex counterpart. Absent maps
 * and lists become empty, while absent nested objects stay null.
 */
package fr.ixvator.repositories.dalrotix.entities

import qualerex.model.QualeRex
import qualerex.model.QualeRexExtendedAttributes
import qualerex.model.QualeRexImage
import qualerex.model.QualeRexLocation
import qualerex.model.QualeRexShipping
import qualerex.model.QualeRexVariations
import qualerex.model.QualeRexVehicleHistoryReport
import qualerex.model.PublishedQualeRex
import qualerex.model.GalnoRexFile

fun PublishedClassifiedResponse.Location.toLocation() =
    QualeRexLocation(
        address = this.address,
        city = this.city,
        district = this.district,
        country = this.country,
        label = this.label,
        latitude = this.latitude,
        longitude = this.longitude,
        zipcode = this.zipcode
    )

/**
 * Null attributes, images and variations become empty collections, but a null entry inside images
 * or variations is kept as null in the output list. For example, images [a, null] maps to
 * [QualeRexImage(a), null], and a null images list maps to an empty list.
 */
fun PublishedClassifiedResponse.toClassified(): PublishedQualeRex =
    PublishedQualeRex(
        adId = this.adId,
        ad = QualeRex(
            adType = this.adType,
            rootCategoryId = this.rootCategoryId,
            title = this.title,
            categoryId = this.categoryId,
            categoryName = this.categoryName,
            description = this.description,
            email = this.email,
            phone = this.phone,
            price = this.price,
            priceCents = this.priceWithCents,
            expirationDate = this.expirationDate,
            attributes = this.attributes ?: emptyMap(),
            images = this.images?.map { image ->
                image?.let {
                    // Copies only the remote name and URL, both of which may be null since the
                    // serializer decodes them as nullable strings.
                    QualeRexImage(
                        remoteName = it.remoteName,
                        remoteUrl = it.remoteUrl
                    )
                }
            } ?: emptyList(),
            location = this.location?.let {
                // Only reached when location is non-null; a null location stays null.
                it.toLocation()
            },
            isSalesmen = this.noSalesMen,
            isPhoneHidden = this.isPhoneHidden,
            extendedAttributes = this.extendedAttributes?.let { extendedAttributes ->
                QualeRexExtendedAttributes(
                    shipping = extendedAttributes.shipping?.let {
                        // A null shipping, vehicle history report or calculation file stays null,
                        // whereas null stringListFields becomes an empty map and videoUrls passes
                        // through unchanged.
                        QualeRexShipping(
                            version = it.version,
                            shippingTypes = it.shippingTypes,
                            estimatedParcelWeight = it.estimatedParcelWeight,
                            estimatedParcelSize = it.estimatedParcelSize
                        )
                    },
                    stringListFields = extendedAttributes.stringListFields ?: emptyMap(),
                    vehicleHistoryReport = extendedAttributes.vehicleHistoryReport?.let {
                        QualeRexVehicleHistoryReport(
                            publicUrl = it.publicUrl,
                            privateUrl = it.privateUrl,
                            reference = it.reference,
                            display = it.display
                        )
                    },
                    galnoRexCalculationFile = extendedAttributes.galnoRexCalculationFile?.let {
                        // The response field fileName becomes name here.
                        GalnoRexFile(
                            name = it.fileName,
                            url = it.url
                        )
                    },
                    videoUrls = extendedAttributes.videoUrls
                )
            },
            variations = this.variations?.map { variation ->
                variation?.let {
                    // Each variation maps its own images the same way as the top-level ones: a
                    // null list gives an empty list, and null entries are kept.
                    QualeRexVariations(
                        id = it.variationId,
                        attributes = it.attributes,
                        priceCents = it.priceWithCents,
                        images = it.images?.map { image ->
                            image?.let { img ->
                                QualeRexImage(
                                    remoteName = img.remoteName,
                                    remoteUrl = img.remoteUrl
                                )
                            }
                        } ?: emptyList()
                    )
                }
            } ?: emptyList()
        )
    )
