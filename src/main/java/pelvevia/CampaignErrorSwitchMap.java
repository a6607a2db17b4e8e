/*
 * Maps each CampaignError constant, by ordinal, to a fixed case number from 1 to 16, built once
 * when the class is first initialized. A switch over a CampaignError indexes this public array
 * with the value's ordinal and branches on the stored number, so the numbering does not depend on
 * the enum's declaration order. Slots for constants not assigned here stay 0.
 */
package pelvevia;

import app.campaign.CampaignError;

// Ordinal lookup table for switches over CampaignError.
public abstract class CampaignErrorSwitchMap {
    public static final int[] $SwitchMap$app$campaign$CampaignError;

    static {
        // The length follows the enum's current constant count, so a constant added later still
        // has a slot, which holds 0.
        int[] iArr = new int[CampaignError.values().length];
        // Each assignment has its own try: if a named constant is absent at run time,
        // NoSuchFieldError skips only that slot and the rest are still filled.
        try {
            iArr[CampaignError.CAMPAIGN_HAS_ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CampaignError.CAMPAIGN_ID_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CampaignError.CAMPAIGN_ID_REQUIRED_FOR_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CampaignError.CAMPAIGN_NOT_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CampaignError.DATA_REQUIRED_FOR_USER_DATA.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[CampaignError.INVALID_CAMPAIGN_ID.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[CampaignError.INVALID_FIRST_NAME_FOR_USER_DATA.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[CampaignError.INVALID_LAST_NAME_FOR_USER_DATA.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[CampaignError.INVALID_PHONE_NUMBER_FOR_USER_DATA.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[CampaignError.INVALID_REQUEST_BODY.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[CampaignError.INVALID_USER_EMAIL_FOR_USER_DATA.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[CampaignError.USER_EMAIL_REQUIRED_FOR_USER_DATA.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            // CAMPAIGN_NOT_FOUND gets 13 regardless of its ordinal, so a switch case numbered 13
            // reaches it.
            iArr[CampaignError.CAMPAIGN_NOT_FOUND.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[CampaignError.USER_DATA_ALREADY_EXISTS.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[CampaignError.INTERNAL_SERVER_ERROR.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr[CampaignError.GENERIC_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        // The field is final and assigned once in this static block, after every slot has been
        // set.
        $SwitchMap$app$campaign$CampaignError = iArr;
    }
}
