package fr.ixvator.features.notificationpreferences.ui.list

/**
 * The sealed set of delivery channels, so a when over it needs no else branch.
 */
public sealed class NotificationPreferenceType {

    /**
     * Information can be delivered on the [Push] channel
     */
    data object Push : NotificationPreferenceType()

    /**
     * Information can be delivered on the [Email] channel
     */
    data object Email : NotificationPreferenceType()

    /**
     * Information can be delivered on the [Web] channel
     */
    data object Web : NotificationPreferenceType()
}
