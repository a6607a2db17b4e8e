/*
 * Reports a successful ad validation and carries the data needed afterwards: a list of cities, the
 * posted parameters, and two account-type flags. All fields are final and set in the constructor.
 * The getters hand back the same list and map objects that were passed in, so edits made by one
 * receiver affect every other holder.
 */
package fr.ixvator.repositories.insertion.events;

import fr.ixvator.core.references.City;

import java.util.HashMap;
import java.util.List;

public class ValidateAdSuccessEvent {
    private final List<City> mCities;
    private final HashMap<String, String> mPostedParameters;
    /**
     * The two flags are independent booleans; nothing here stops both from being true or both from
     * being false.
     */
    private final boolean mIsPartAccount;
    private final boolean mIsProAccount;


    public ValidateAdSuccessEvent(List<City> cities,
                                  HashMap<String, String> postedParameters,
                                  boolean isPartAccount,
                                  boolean isProAccount) {
        this.mCities = cities;
        this.mPostedParameters = postedParameters;
        this.mIsPartAccount = isPartAccount;
        this.mIsProAccount = isProAccount;
    }


    public List<City> getCities() {
        return mCities;
    }


    public HashMap<String, String> getPostedParameters() {
        return mPostedParameters;
    }


    public boolean isPartAccount() {
        return mIsPartAccount;
    }


    public boolean isProAccount() {
        return mIsProAccount;
    }


    @Override
    public String toString() {
        return "ValidateAdSuccessEvent{" +
                "mCities=" + mCities +
                ", mPostedParameters=" + mPostedParameters +
                ", mIsPartAccount=" + mIsPartAccount +
                ", mIsProAccount=" + mIsProAccount +
                '}';
    }
}
