package transaction

/** The next step a buyer or seller can take on a P2P transaction (the actions3 switch maps branch on it). */
enum class TransactionAction {
    VALIDATE_AVAILABILITY,
    FILL_SENDER_FORM,
    CONFIRM_SHIPMENT,
    CONFIRM_DELIVERY,
    VALIDATE_CONFORMITY,
    GET_PICKUP_CODE,
    ENTER_PICKUP_CODE,
    OPEN_RETURN_INCIDENT,
    REQUEST_RETURN,
    PREPARE_RETURN_PARCEL,
    CONFIRM_RETURN_SHIPMENT,
    CONFIRM_RETURN_CONFORMITY,
    CLOSE_INCIDENT,
    CLOSE_CONFORMITY_DELIVERY_INCIDENT,
    RESOLVE_INCIDENT,
}
