/*
 * Base for database command processors: it turns a normalized CityQuery, with an optional location
 * scope, excluded cities and a row limit, into raw SQL over the cities table, and it runs raw
 * queries while converting SQLiteException into LBCException. buildSQLQuery picks one of three
 * builders. Each builder appends exclusion clauses from buildExcludedCities and a scope clause
 * from getLocationQuery, then orders by score and applies a LIMIT. Text values are escaped with
 * DatabaseUtils.sqlEscapeString, while codes and ids taken from Location are appended as they are.
 */
package fr.ixvator.dataaccess.database.processors;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.ixvator.async.Command;
import fr.ixvator.communication.query.AbstractCommandProcessor;
import fr.ixvator.entities.City;
import fr.ixvator.entities.CityQuery;
import fr.ixvator.entities.Location;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.city.CityQueryBuilder;

import java.util.List;

public abstract class AbstractDatabaseCommandProcessor extends AbstractCommandProcessor {

    private static final String TAG = AbstractDatabaseCommandProcessor.class.getCanonicalName();

    public AbstractDatabaseCommandProcessor(Command command, Context applicationContext) {
        super(command, applicationContext);
        // Every database processor carries this request type, and subclasses hand mRequestType to
        // notifyError when a query fails.
        mRequestType = 1;
    }

    /**
     * Any SQLiteException from rawQuery becomes an ERROR_PROTOCOL LBCException whose message
     * carries the query text, so callers only handle LBCException.
     */
    protected Cursor sendQueryWithResultAsCursor(SQLiteDatabase readableDatabase, String query) throws LBCException {
        LBCLogger.d(TAG, "SQL request to be shoot: " + query);
        Cursor cursor;
        try {
            cursor = readableDatabase.rawQuery(query, null);
        } catch (SQLiteException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "error while querying in the database " + query);
        }
        return cursor;
    }

    /**
     * Chooses the builder by what the normalized query holds: a name with a zip code uses the
     * combined filter, and a zip code alone uses the zip builder. Anything else falls to the name
     * builder, so callers check first that at least one part is present. divideZipCode is read
     * only on the zip-only branch.
     */
    protected String buildSQLQuery(CityQuery cityQuery, Location location, boolean divideZipCode, int limit, List<City> excludedCities) {
        String query;
        if (cityQuery.hasZipCode() && cityQuery.hasCityName()) {
            query = getCityQueryWithNameAndZipCode(cityQuery.getCityName(), cityQuery.getZipCode(), location, limit, excludedCities);
        } else if (cityQuery.hasZipCode()) {
            query = getCityQueryWithZipCode(cityQuery.getZipCode(), location, divideZipCode, limit, excludedCities);
        } else {
            query = getCityQueryWithName(cityQuery.getCityName(), location, limit, excludedCities);
        }
        return query;
    }

    /**
     * Returns a WHERE fragment that begins with " AND", or an empty string for GLOBAL scope. A
     * department, when set, wins over the region. NEIGHBORING widens the match to an IN list,
     * while other scopes match one value; a department with code 75 and a non-neighboring scope
     * gives " AND department=75".
     */
    public String getLocationQuery(Location location) {
        StringBuilder query = new StringBuilder();
        if (LocationScope.GLOBAL.equals(location.getLocationScope())) {
            query.append("");
        } else {
            if (location.getDepartment() != null) {
                if (location.getLocationScope().equals(LocationScope.NEIGHBORING)) {
                    query.append(" AND department IN ").append(buildNeighboringDepartments(location));
                } else {
                    query.append(" AND department=").append(location.getDepartment().getDptCode());
                }
            } else {
                if (LocationScope.NEIGHBORING.equals(location.getLocationScope())) {
                    query.append(" AND region IN ").append(buildNeighboringRegions(location));
                } else {
                    query.append(" AND region =").append(location.getRegion().getId());
                }
            }
        }
        return query.toString();
    }

    /**
     * Lists the neighbor ids from the reference service and then the department's own code, so the
     * list is never empty and never ends with a comma; neighbors 77 and 78 with own code 75 give
     * (77,78,75).
     */
    private String buildNeighboringDepartments(Location location) {
        List<String> nearDepartmentsIds = mReferenceService.getNearDepartmentsIdForDepartmentWithId(location.getDepartment().getId());
        StringBuilder nearDepartments = new StringBuilder("(");
        for (String dptID : nearDepartmentsIds) {
            nearDepartments.append(dptID).append(",");
        }
        nearDepartments.append(location.getDepartment().getDptCode());
        nearDepartments.append(")");
        return nearDepartments.toString();
    }

    /**
     * Same shape for regions, closing with the region's own id: neighbors 2 and 3 around region 1
     * give (2,3,1).
     */
    public String buildNeighboringRegions(Location location) {
        List<String> nearRegions = mReferenceService.getNearRegionsIdForRegionWithId(location.getRegion().getId());
        StringBuilder nearRegionsQuery = new StringBuilder("(");
        for (String regionId : nearRegions) {
            nearRegionsQuery.append(regionId).append(",");
        }
        nearRegionsQuery.append(location.getRegion().getId());
        nearRegionsQuery.append(")");
        return nearRegionsQuery.toString();
    }

    /**
     * Matches zip codes by prefix, so a partial code such as 750 becomes LIKE '750%'.
     */
    public String getCityQueryWithZipCode(String zipCode, Location location, boolean divideZipCode, int limit, List<City> excludedLocations) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM cities WHERE zipcode LIKE ").append(DatabaseUtils.sqlEscapeString(zipCode + "%"));
        // The Toutes les communes row is kept only for a complete five-digit code when
        // divideZipCode is false; a partial code or a divided lookup drops it.
        if (zipCode.length() != 5 || divideZipCode) {
            query.append(" AND name <> 'Toutes les communes'");
        }
        if (excludedLocations != null) {
            query.append(buildExcludedCities(excludedLocations));
        }
        if (location != null) {
            query.append(getLocationQuery(location));
        }
        query.append(" ORDER BY score DESC");
        // An explicit non-zero limit wins; otherwise a partial code gets 5 rows and a complete one
        // gets 50, so 75011 with limit 0 gives LIMIT 50.
        if (limit != 0) {
            query.append(" LIMIT " + limit);
        } else if (zipCode.length() != 5) {
            query.append(" LIMIT 5");
        } else {
            query.append(" LIMIT 50");
        }
        return query.toString();
    }

    /**
     * Prefix match on formatted_name that always excludes the Toutes les communes row and defaults
     * to 5 rows when limit is 0.
     */
    private String getCityQueryWithName(String cityName, Location location, int limit, List<City> excludedCities) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM cities");
        query.append(" WHERE formatted_name LIKE ").append(DatabaseUtils.sqlEscapeString(cityName + "%"));
        query.append(" AND name <> 'Toutes les communes'");
        if (excludedCities != null) {
            query.append(buildExcludedCities(excludedCities));
        }
        if (location != null) {
            query.append(getLocationQuery(location));
        }
        query.append(" ORDER BY score DESC");
        query.append((limit == 0) ? " LIMIT 5" : " LIMIT " + limit);
        return query.toString();
    }

    /**
     * Like the name query, but it also requires the zip code prefix, and both prefixes must match
     * the same row.
     */
    private String getCityQueryWithNameAndZipCode(String cityName, String zipCode, Location location, int limit, List<City> excludedCities) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM cities");
        query.append(" WHERE formatted_name LIKE ").append(DatabaseUtils.sqlEscapeString(cityName + "%"));
        query.append(" AND name <> 'Toutes les communes'");
        if (excludedCities != null) {
            query.append(buildExcludedCities(excludedCities));
        }
        query.append(" AND zipcode LIKE ").append(DatabaseUtils.sqlEscapeString(zipCode + "%"));
        if (location != null) {
            query.append(getLocationQuery(location));
        }
        query.append(" ORDER BY score DESC");
        query.append((limit == 0) ? " LIMIT 5" : " LIMIT " + limit);

        return query.toString();
    }

    /**
     * Runs each excluded city through the same normalization chain as the search text, so its
     * values compare against formatted_name and zipcode in the same form. A city with a zip code
     * contributes its formatted form, otherwise its label. Cities whose normalized text lacks a
     * name or a zip code are skipped, and an empty list yields an empty string.
     */
    private String buildExcludedCities(List<City> excludedCities) {
        StringBuilder excludedLocationsQuery = new StringBuilder();

        for (City city : excludedCities) {
            String cityQueryName;
            if (city.getZipCode() != null) {
                cityQueryName = city.getFormattedCity();
            } else {
                cityQueryName = city.getLabel();
            }
            CityQuery cityQueryLastSelected = new CityQueryBuilder(cityQueryName)
                    .splitNameAndZipcode()
                    .cleanSpecialCharacters()
                    .removeUselessWords()
                    .replaceAccentedCharacters()
                    .translateSaint()
                    .build();


            if (cityQueryLastSelected.hasCityName() && cityQueryLastSelected.hasZipCode()) {
                // The OR keeps a row unless both fields equal the excluded city, so another city
                // sharing only the name or only the zip code still appears.
                excludedLocationsQuery.append(" AND (formatted_name <> " + DatabaseUtils.sqlEscapeString(cityQueryLastSelected.getCityName()) + " OR zipcode <> " + DatabaseUtils.sqlEscapeString(cityQueryLastSelected.getZipCode()) + ")");
            }
        }
        return excludedLocationsQuery.toString();
    }

    /**
     * Builds the same clauses as buildExcludedCities, but names the columns through the cities
     * table for queries that reference them that way.
     */
    public String buildExcludedCitiesForHistoric(List<City> excludedLocations) {
        StringBuilder excludedCitiesQuery = new StringBuilder();

        for (City city : excludedLocations) {
            String cityQueryName;
            if (city.getZipCode() != null) {
                cityQueryName = city.getFormattedCity();
            } else {
                cityQueryName = city.getLabel();
            }
            CityQuery cityQueryLastSelected = new CityQueryBuilder(cityQueryName)
                    .splitNameAndZipcode()
                    .cleanSpecialCharacters()
                    .removeUselessWords()
                    .replaceAccentedCharacters()
                    .translateSaint()
                    .build();

            if (cityQueryLastSelected.hasCityName() && cityQueryLastSelected.hasZipCode()) {
                excludedCitiesQuery.append(" AND (cities.formatted_name <> " + DatabaseUtils.sqlEscapeString(cityQueryLastSelected.getCityName()) + " OR cities.zipcode <> " + DatabaseUtils.sqlEscapeString(cityQueryLastSelected.getZipCode()) + ")");
            }
        }
        return excludedCitiesQuery.toString();
    }

}
