/*
 * Builds one tracking event for the similar-property flow by filling a LegacyDomainTrackingLoad
 * with key/value entries. The constructor passes the event name and the string "0" to the base
 * class. The init block then writes the fixed entry point and path, the given step name and
 * number, the load flag, list id and user id on every tag. Each optional argument is written only
 * when it is not null. Subclasses fix the step and promotion arguments, so their callers supply
 * only the list id and user.
 */
package fr.ixvator.libraries.immopartsimilarad.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_CITY
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_ENTRY_POINT
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_ERROR_STATUS
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_EVENT_NAME
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_FORM_ID
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_LEAD_TOTAL
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_LIST_ID
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_LOAD
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_MATCHING_AGENCY
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_PATH
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_PROMOTE_NAME
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_PROMOTE_NUMBER
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_PROMOTE_POSITION
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_PROMOTE_TYPE
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_STEP_NAME
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_STEP_NUMBER
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_UNCHECK_AGENCY
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_USER_ID
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_ENTRY_POINT_MY_ADS
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_PATH
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad

/**
 * Open so each step of the flow can be a subclass with preset arguments; every optional argument
 * defaults to null, and a null argument skips its put call instead of writing an empty value.
 */
internal open class ImmoPartGenericTag(
    listId: String,
    stepName: String,
    stepNumber: String,
    promoteUserId: String,
    isLoad: Boolean,
    errorStatus: String? = null,
    formId: String? = null,
    shownAgenciesNumber: Int? = null,
    city: String? = null,
    selectedAgenciesNumber: Int? = null,
    unselectedAgenciesNumber: Int? = null,
    promoteNumber: Int? = null,
    promoteType: String? = null,
    promotePosition: String? = null,
    promoteName: String? = null
) : LegacyDomainTrackingLoad(KEY_EVENT_NAME, "0") {

    /**
     * Every value passed to put is a String, so the boolean flag and the counts are turned into
     * text with toString first.
     */
    init {
        // setup KEY_EVENT_NAME
        put(key = KEY_ENTRY_POINT, value = VALUE_ENTRY_POINT_MY_ADS)
        put(key = KEY_PATH, value = VALUE_PATH)
        put(key = KEY_STEP_NAME, value = stepName)
        put(key = KEY_STEP_NUMBER, value = stepNumber)
        if (errorStatus != null) {
            put(key = KEY_ERROR_STATUS, value = errorStatus)
        }
        // isLoad true is sent as "true" and false as "false"; both launcher subclasses pass false.
        put(key = KEY_LOAD, value = isLoad.toString())
        if (formId != null) {
            put(key = KEY_FORM_ID, value = formId)
        }
        if (selectedAgenciesNumber != null) {
            // The selected count goes under lead_total, so three selected agencies are sent as
            // "3".
            put(key = KEY_LEAD_TOTAL, value = selectedAgenciesNumber.toString())
        }
        if (city != null) {
            put(key = KEY_CITY, value = city)
        }
        if (shownAgenciesNumber != null) {
            // The shown count goes under matching_agency and the unselected count under
            // uncheck_agency.
            put(key = KEY_MATCHING_AGENCY, value = shownAgenciesNumber.toString())
        }
        if (unselectedAgenciesNumber != null) {
            put(key = KEY_UNCHECK_AGENCY, value = unselectedAgenciesNumber.toString())
        }
        put(key = KEY_LIST_ID, value = listId)

        // The launcher tags pass a type, position and name but no promoteNumber, so number_promote
        // is not written for them.
        if (promoteNumber != null) {
            put(key = KEY_PROMOTE_NUMBER, value = promoteNumber.toString())
        }
        if (promoteType != null) {
            put(key = KEY_PROMOTE_TYPE, value = promoteType)
        }
        if (promotePosition != null) {
            put(key = KEY_PROMOTE_POSITION, value = promotePosition)
        }
        if (promoteName != null) {
            put(key = KEY_PROMOTE_NAME, value = promoteName)
        }
        if (promoteName != null) {
            put(key = KEY_PROMOTE_NAME, value = promoteName)
        }
        // The user id goes under KEY_USER_ID, whose string is store_id_new.
        put(key = KEY_USER_ID, value = promoteUserId)
    }
}
