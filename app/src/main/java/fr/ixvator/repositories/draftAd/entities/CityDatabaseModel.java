/*
 * Holds a city's label and zip code for Gson mapping, built through the constructor or the
 * setters.
 */
package fr.ixvator.repositories.draftAd.entities;

import com.google.gson.annotations.SerializedName;

public class CityDatabaseModel
{
    @SerializedName("label")
    private String mLabel;
    @SerializedName("zipCode")
    private String mZipCode;

    /**
     * Neither argument is checked for null. The zip code stays a String, so a leading zero is
     * kept.
     */
    public CityDatabaseModel(final String label, final String zipCode)
    {
        mLabel = label;
        mZipCode = zipCode;
    }

    /// <GETTER & SETTER>
    public String getLabel()
    {
        return mLabel;
    }

    public void setLabel(final String label)
    {
        mLabel = label;
    }

    public String getZipCode()
    {
        return mZipCode;
    }

    public void setZipCode(final String zipCode)
    {
        mZipCode = zipCode;
    }
    /// </GETTER & SETTER>

}
