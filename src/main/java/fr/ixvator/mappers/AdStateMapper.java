/*
 * Reads an ad's current state, its service names, its expiration time and an optional store id
 * from a JSON reply into an AdState. The expiration string is also parsed to give the number of
 * whole days left, stored as the expiration delay.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.core.ad.AdCurrentState;
import fr.ixvator.core.ad.AdState;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStateMapper
    extends AbstractEntityMapper<AdState> {

    /**
     * The same AdState is filled and returned on every call, so results from earlier calls share
     * this object, and a store id set once stays when a later reply has none.
     */
    private AdState mAdState = new AdState();


    @Override
    protected AdState process(String rawJson) throws LBCException {
        JSONObject json = getJsonObject(rawJson);

        mAdState.setCurrentState(AdCurrentState.fromValue(getJsonStringForKey(json,
                "current_state")));

        List<String> services = new ArrayList<>();
        JSONArray servicesJson = getJsonArrayForKey(json, "services");
        // Each array entry is read with optString, so a non-string entry is converted to its
        // string form.
        for (int i = 0; i < servicesJson.length(); i++) {
            services.add(servicesJson.optString(i));
        }
        mAdState.setServices(services);

        mAdState.setExpirationTime(getJsonStringForKey(json, "expiration_time"));
        try {
            // The date is read in the default time zone, since no zone is set on the format.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
            Date date = format.parse(mAdState.getExpirationTime());

            long now = System.currentTimeMillis();
            // Integer division truncates toward zero: an expiration 36 hours ahead gives 129600000
            // / 86400000 = 1 day, and a past date gives a negative count.
            int difference = (int) ((new Timestamp(date.getTime()).getTime() - now) / (1000 * 60 * 60 * 24));
            mAdState.setExpirationDelay(difference);
        } catch (ParseException e) {
            // On a bad date the string is kept but the delay is left at its previous value.
            LBCLogger.e(e, "An error occurred while parsing date");
        }

        if (json.has("store_id")) {
            mAdState.setStoreId(getJsonStringForKey(json, "store_id"));
        }

        return mAdState;
    }

    @Override
    protected AdState process(JSONObject... jsonObject) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
