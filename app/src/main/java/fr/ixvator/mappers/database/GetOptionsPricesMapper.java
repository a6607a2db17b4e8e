/*
 * Builds an Option from each remaining cursor row, reading category and user type as ints and
 * name, ad type and both price columns as strings, and returns the options in row order.
 */
package fr.ixvator.mappers.database;

import android.database.Cursor;

import fr.ixvator.entities.Option;
import fr.ixvator.exceptions.LBCException;

import java.util.ArrayList;

/**
 * Handles return from options prices from database.
 */
public class GetOptionsPricesMapper extends AbstractDatabaseResultMapper<ArrayList<Option>> {

    @Override
    protected ArrayList<Option> process(Cursor cursor) throws LBCException {
        ArrayList<Option> options = new ArrayList<Option>();
        while (cursor.moveToNext()) {

            int category = cursor.getInt(cursor.getColumnIndex("category"));
            int userType = cursor.getInt(cursor.getColumnIndex("user_type"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String adTypeId = cursor.getString(cursor.getColumnIndex("ad_type"));
            String priceTTC = cursor.getString(cursor.getColumnIndex("price_ttc"));
            String priceHT = cursor.getString(cursor.getColumnIndex("price_ht"));

            // The constructor takes its arguments in a different order from the column reads:
            // name, category, ad type, user type, then the TTC and HT prices.
            Option option = new Option(name, category, adTypeId, userType, priceTTC, priceHT);
            options.add(option);
        }

        return options;
    }

}
