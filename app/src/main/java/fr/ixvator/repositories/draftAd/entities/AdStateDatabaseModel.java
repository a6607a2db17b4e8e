/*
 * Holds an ad's state as read from or written to JSON by Gson: expiration delay and time, a list
 * of service strings, the current state and a store id. The class has an implicit no-argument
 * constructor, so the services list starts empty and a missing "services" key leaves it empty.
 */
package fr.ixvator.repositories.draftAd.entities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdStateDatabaseModel
{
    /**
     * An absent key leaves this at 0.
     */
    private
    @SerializedName("expirationDelay")
    int mExpirationDelay;

    /**
     * Kept as the raw string from JSON. Nothing here parses it or relates it to the expiration
     * delay.
     */
    private
    @SerializedName("expirationTime")
    String mExpirationTime;

    private
    @SerializedName("services")
    List< String > mServices = new ArrayList<>();

    /**
     * Gson matches the JSON string against the enum constant names, such as "ACCEPTED", not
     * against their getValue strings.
     */
    private
    @SerializedName("currentState")
    AdCurrentStateDatabaseModel mCurrentState;

    private
    @SerializedName("storeId")
    String mStoreId;

    public int getExpirationDelay()
    {
        return mExpirationDelay;
    }

    public void setExpirationDelay(int expirationDelay)
    {
        mExpirationDelay = expirationDelay;
    }

    public String getExpirationTime()
    {
        return mExpirationTime;
    }

    public void setExpirationTime(String expirationTime)
    {
        mExpirationTime = expirationTime;
    }


    /**
     * Returns the stored list itself, so a caller's changes to it show up in this model.
     */
    public List< String > getServices()
    {
        return mServices;
    }

    /**
     * The NonNull annotation is only checked by tooling. The list is kept by reference, not
     * copied.
     */
    public void setServices(@NonNull List< String > services)
    {
        mServices = services;
    }

    public AdCurrentStateDatabaseModel getCurrentState()
    {
        return mCurrentState;
    }

    public void setCurrentState(AdCurrentStateDatabaseModel currentState)
    {
        mCurrentState = currentState;
    }

    public String getStoreId()
    {
        return mStoreId;
    }

    public void setStoreId(String storeId)
    {
        mStoreId = storeId;
    }
}
