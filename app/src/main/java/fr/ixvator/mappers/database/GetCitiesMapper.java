/*
 * Turns each remaining cursor row into a City from its name and zipcode columns, in row order; an
 * empty cursor gives an empty list.
 */
package fr.ixvator.mappers.database;

import android.database.Cursor;

import fr.ixvator.entities.City;
import fr.ixvator.exceptions.LBCException;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper to handle database response.
 */
public class GetCitiesMapper extends AbstractDatabaseResultMapper<List<City>> {

    @Override
    protected List<City> process(final Cursor cursor) throws LBCException {
        List<City> cities = new ArrayList<City>();
        
        // Column indexes are looked up once before the loop, as they are the same for every row.
        int nameColumnIndex = cursor.getColumnIndex("name");
        int zipCodeColumnIndex = cursor.getColumnIndex("zipcode");
        
        while (cursor.moveToNext()) {
            cities.add(new City(cursor.getString(nameColumnIndex), cursor.getString(zipCodeColumnIndex)));
        }
        return cities;
    }

}
