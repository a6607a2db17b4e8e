package fr.ixvator.communication.query;

import fr.ixvator.async.Command;

/**
 * The commands the query service is able to understand.
 */
public enum QueryCommand implements Command {
    /** To bring an Ad from the server */
    GET_AD,

    /** To bring an Ad state from the server */
    GET_AD_STATE,

    /** To validate a new Ad */
    VALIDATE_AD,

    /** To upload images on the Server */
    SEND_IMAGE,

    /** To insert a new edited Ad */
    INSERT_AD_URL,

    /** To send phone stats */
    SEND_PHONE_STATS,

    /** To delete private account ad */
    DELETEAD_PRIVATE_ACCOUNT_JSON_URL,

    /** Load payment parameters */
    LOAD_PAYMENT,

    /** PayByCard process */
    PAY_BY_CARD,

    /** Get geometry */
    GET_GEOMETRY,

    /** Geocode a city and postal code */
    GEOCODE,

    /** Get a city and / or a postal code from a position */
    REVERSE_GEOCODE,

    /** Get a shape url from position */
    REVERSE_SHAPE,

    /** Get shapes in a region */
    SHAPE_WITH_REGION
}
