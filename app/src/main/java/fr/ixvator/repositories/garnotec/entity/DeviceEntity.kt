package fr.ixvator.repositories.garnotec.entity

/**
 * Contains the supported devices entities
 */
internal object DeviceEntity {
    /**
     * Only Android is listed, so this is the only device value this module can send.
     */
    const val ANDROID = "android"
}
