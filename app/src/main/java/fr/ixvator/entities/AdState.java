package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.entities.enumeration.AdCurrentState;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad state holding the current state, services, expiration values and a store id.
 */
public class AdState implements Parcelable, Cloneable {

    public static final Creator<AdState> CREATOR = new Creator<AdState>() {

        @Override
        public AdState createFromParcel(Parcel source) {
            return new AdState(source);
        }

        @Override
        public AdState[] newArray(int size) {
            return new AdState[size];
        }
    };

    private AdCurrentState currentState;
    private List<String> services;
    private String expirationTime;
    private int expirationDelay;
    private String storeId;

    /**
     * Read order must match writeToParcel: state, services, expiration time, delay, store id.
     */
    public AdState(Parcel source) {
        currentState = source.readParcelable(AdCurrentState.class.getClassLoader());
        // readStringList fills an existing list, so one is created before reading.
        services = new ArrayList<String>();
        source.readStringList(this.services);
        expirationTime = source.readString();
        expirationDelay = source.readInt();
        storeId = source.readString();
    }

    /**
     * Starts with an empty services list so getServices does not return null unless setServices
     * passes null.
     */
    public AdState() {
        this.services = new ArrayList<String>();
    }

    /**
     * @return expirationDelay of the ad
     */
    public int getExpirationDelay() {
        return expirationDelay;
    }

    /**
     * set expirationDelay of the ad
     *
     * @param expirationDelay expirationDelay of the ad
     */
    public void setExpirationDelay(int expirationDelay) {
        this.expirationDelay = expirationDelay;
    }

    /**
     * @return expirationTime of the ad
     */
    public String getExpirationTime() {
        return expirationTime;
    }

    /**
     * set expirationTime of the ad
     *
     * @param expirationTime expirationTime of the ad
     */
    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * @return the services touched of the ad
     */
    public List<String> getServices() {
        return services;
    }

    /**
     * set the services touched of the ad
     *
     * @param services services touched
     */
    public void setServices(List<String> services) {
        this.services = services;
    }

    /**
     * @return state of the ad
     */
    public AdCurrentState getCurrentState() {
        return currentState;
    }

    /**
     * set current state of the ad
     *
     * @param currentState state of the ad
     */
    public void setCurrentState(AdCurrentState currentState) {
        this.currentState = currentState;
    }

    /**
     * Getter for the store id
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * Setter for the store id
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


    @Override
    public String toString() {
        // storeId is left out of this text.
        return "AdState [currentState=" + currentState + ", services=" + services + ", expirationTime=" + expirationTime + ", expirationDelay=" + expirationDelay + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(currentState, 0);
        dest.writeStringList(services);
        dest.writeString(expirationTime);
        dest.writeInt(expirationDelay);
        dest.writeString(storeId);
    }

    /**
     * Create a new instance of the object, copying from the current one.
     * Uses {@link Object#clone()}.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // If super.clone fails, the exception is printed and null is returned rather than thrown.
        AdState o = null;
        try {
            o = (AdState) super.clone();
            o.setCurrentState(currentState);
            // The services list is shared with the source, not copied, so a change to one list
            // shows in both objects.
            o.setServices(services);
            o.setExpirationTime(expirationTime);
            o.setExpirationDelay(expirationDelay);
            o.setStoreId(storeId);

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

}
