package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Allowed source values for integration-area events. Because of SOURCE retention, the check is a
 * lint-time check only, and any int can still be passed at runtime.
 */
@IntDef({IntegrationAreaEvent.INPUT_AREA, IntegrationAreaEvent.INPUT_ACTION, IntegrationAreaEvent.INPUT_UNDEFINED})
@Retention(RetentionPolicy.SOURCE)
public @interface IntegrationAreaEvent {

    /**
     * The event comes from the integration area itself.
     */
    int INPUT_AREA = 1;

    /**
     * The event comes from an action of the integration area.
     */
    int INPUT_ACTION = 2;

    /**
     * If the view source is undefined.
     */
    int INPUT_UNDEFINED = -1;
}
