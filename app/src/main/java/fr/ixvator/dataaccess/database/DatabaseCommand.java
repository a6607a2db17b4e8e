/*
 * Names the database operations; processors such as GetCitiesProcessor pass one to their
 * superclass as their command.
 */
package fr.ixvator.dataaccess.database;

import fr.ixvator.async.Command;

public enum DatabaseCommand implements Command {

    GET_CITIES,
    VALIDATE_CITY_QUERY,
    SAVE_SEARCHED_CITY,
    LIST_SAVED_CITIES,
    GET_LOCATION,
    SAVE_OPTIONS_PRICES,
    GET_OPTIONS_PRICES,
    GET_SPECIFIC_OPTIONS_PRICES

}
