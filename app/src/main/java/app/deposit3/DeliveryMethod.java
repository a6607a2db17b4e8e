/*
 * Ties each delivery method to the question identifier of a QuestionKey constant, so a method can
 * be matched with its question through getIdentifier.
 */
package app.deposit3;

import kotlin.enums.EnumEntries;

import app.alerts.QuestionKey;
import kotlin.enums.EnumEntriesKt;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;

public enum DeliveryMethod {
    /**
     * Identifiers are read from QuestionKey while these constants are created, so QuestionKey is
     * initialised as part of loading this enum; CUSTOM_DELIVERY takes DISTANCE's identifier and
     * COLLISSIMO takes COLISSIMO's.
     */
    CLICK_AND_COLLECT(QuestionKey.CLICK_AND_COLLECT.getQuestionIdentifier()),
    COLLISSIMO(QuestionKey.COLISSIMO.getQuestionIdentifier()),
    COURRIER_SUIVI(QuestionKey.COURRIER_SUIVI.getQuestionIdentifier()),
    CUSTOM_DELIVERY(QuestionKey.DISTANCE.getQuestionIdentifier()),
    MONDIAL_RELAY(QuestionKey.MONDIAL_RELAY.getQuestionIdentifier()),
    RELAIS_COLIS_DROPOFF(QuestionKey.RELAIS_COLIS_DROPOFF.getQuestionIdentifier()),
    SHOP_TO_SHOP(QuestionKey.SHOP2SHOP.getQuestionIdentifier());

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Companion is a static DeliveryMethodCompanion instance, created after the constants and
     * $ENTRIES.
     */
    public static final DeliveryMethodCompanion Companion = new DeliveryMethodCompanion();
    private final QuestionIdentifier identifier;

    DeliveryMethod(QuestionIdentifier identifier) {
        this.identifier = identifier;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final QuestionIdentifier getIdentifier() {
        return this.identifier;
    }
}
