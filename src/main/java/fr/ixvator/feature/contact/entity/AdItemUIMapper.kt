/*
 * Copies each AdItem field one to one into an AdItemUI, with no conversion, defaults or
 * validation.
 */
package fr.ixvator.feature.contact.entity

import fr.ixvator.repositories.adprovider.entity.AdItem

fun mapAdItemUI(adItem: AdItem) = AdItemUI(
    id = adItem.id,
    subject = adItem.subject,
    image = adItem.image,
    url = adItem.url,
    price = adItem.price,
    userId = adItem.userId,
    categoryIds = adItem.categoryIds,
    integrations = adItem.integrations
)
