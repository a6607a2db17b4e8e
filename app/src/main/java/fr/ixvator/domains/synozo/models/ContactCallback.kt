package fr.ixvator.domains.synozo.models

/**
 * Indicates the type of callback used to get in touch with the customer.
 */
enum class ContactCallback {
    /**
     * Callback accepted through any channel, physical or video.
     */
    ANY,

    PHYSICAL,

    VIDEO
}
