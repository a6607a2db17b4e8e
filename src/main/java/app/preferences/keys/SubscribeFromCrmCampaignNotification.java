/*
 * Holds one shared boolean key subscribe_from_crm_campaign_notification with default false; no
 * equals or hashCode is defined here, so both are inherited through PrimitivePrefKey.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class SubscribeFromCrmCampaignNotification extends PrimitivePrefKey {
    public static final SubscribeFromCrmCampaignNotification KEY =
            new SubscribeFromCrmCampaignNotification(PrefKeyFactory.booleanKey("subscribe_from_crm_campaign_notification"), false);

    public SubscribeFromCrmCampaignNotification(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }
}
