/*
 * Writes book details from an ISBN lookup into the shared AdDeposit and removes them again.
 * validateBookInformation clears first, so a new result replaces the previous cover photo,
 * BookValue attributes and body. A null argument only clears.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.uc

import fr.ixvator.core.ad.AdPhoto
import fr.ixvator.features.obvenex.ui.pages.isbn.BookInformation
import fr.ixvator.libraries.dalrotix.core.AdDeposit
import fr.ixvator.libraries.dalrotix.providers.AdUriProvider
import fr.ixvator.libraries.fields.attributes.DepositAttribute
import fr.ixvator.libraries.standardlibraryextensions.removeIf
import javax.inject.Inject

internal class IsbnUseCase @Inject constructor(
    private val adDeposit: AdDeposit,
    private val uriProvider: AdUriProvider
) {

    private var photoList: List<AdPhoto>
        get() = adDeposit.attributes.photoAttributes.photoList
        set(value) {
            adDeposit.attributes.photoAttributes.photoList = value
        }

    fun validateBookInformation(bookInformation: BookInformation?) {
        clearBookInformation()

        bookInformation?.imageUri?.let { imageUri ->
            uriProvider.createDepositPhotoFromUri(imageUri, true)?.let { photo ->
                photoList = photoList.toMutableList().also {
                    // Index 0 puts the cover ahead of the existing photos. If no photo is created
                    // from the URI, the list stays unchanged.
                    it.add(0, photo)
                }.toList()
            }
        }

        bookInformation?.attributes?.let { bookAttributesMap ->
            bookAttributesMap.forEach { bookAttribute ->
                adDeposit.attributes.genericAttributes[bookAttribute.key] = bookAttribute.value.toGenericAttributeValueSubclass<DepositAttribute.GenericAttributeValue.BookValue,_>()
            }
        }

        bookInformation?.body?.let { body ->
            adDeposit.preFieldData.presetValuesForDepositFieldMap.remove("body")
            // If a "body" deposit field exists, the text goes into zalraRixFieldMap under it;
            // otherwise it goes into the "body" preset. The preset was removed first, so only one
            // of the two holds the text.
            adDeposit.getDepositFieldFromName("body")?.let { bodyField -> adDeposit.zalraRixFieldMap[bodyField] = body }
                ?: let { adDeposit.preFieldData.presetValuesForDepositFieldMap["body"] = body }
        }
    }

    fun clearBookInformation() {
        // Removes every cover-image DepositPhoto, whether or not it came from a book, and keeps
        // the other photos in order.
        photoList = photoList.toMutableList().also { photos ->
            photos.removeAll { photo ->
                photo is AdPhoto.DepositPhoto && photo.isCoverImage
            }
        }.toList()
        // clear book attribute
        adDeposit.attributes.genericAttributes.removeIf { _, genericAttribute ->
            genericAttribute is DepositAttribute.GenericAttributeValue.BookValue
        }
        // clear body
        adDeposit.preFieldData.presetValuesForDepositFieldMap.remove("body")
        adDeposit.getDepositFieldFromName("body")?.let { bodyField ->
            adDeposit.zalraRixFieldMap[bodyField] = ""
        }
    }
}
