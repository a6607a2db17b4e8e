/*
 * Gathers one purchase's details: ids, seller role, item, partner, parcel, current step, dates and
 * links. It also holds one nullable slot for each delivery service. As a StatusBase it is one of
 * the same result types as UnknownError.
 */
package app.delivery8

import java.time.ZonedDateTime

/**
 * callToActions is a star-projected ArrayList, so its elements are untyped. The delivery-service
 * fields are independent nullables, and nothing here limits how many of them are set.
 */
data class TransactionPurchaseDetailsUCModel(
    val purchaseId: String,
    val parcelId: String?,
    val messagingConversationId: String?,
    val updatedAt: ZonedDateTime,
    val isSeller: Boolean,
    val transactionBuyerPhoneNumber: String?,
    val deliveryMethod: String?,
    val deliveryMethodLabel: String?,
    val faqLink: String,
    val faceToFace: FaceToFace2,
    val partner: Partner,
    val item: Item2,
    val callToActions: ArrayList<*>,
    val step: Step2?,
    val sentAt: ZonedDateTime?,
    val parcelRetrievalOrDeliveryDate: ZonedDateTime?,
    val parcel: Parcel2,
    val shippingBlocDisplayMode: String,
    val mondialRelay: MondialRelay2?,
    val relaisColisDropOff: RelaisColisDropOff2?,
    val relaisColisDrive: RelaisColisDrive2?,
    val relaisColisMax: RelaisColisMax2?,
    val courrierSuivi: CourrierSuivi2?,
    val colissimo: Colissimo2?,
    val customShipping: CustomShipping2?,
    val clickAndCollect: ClickAndCollect2?,
    val shop2Shop: Shop2Shop2?,
    val dispute: Dispute?,
    val shippingInstructionsLink: String?,
    val warranty: Warranty2?
) : StatusBase()
