/*
 * Holds one feature of an ad as a Gson-mapped record of id, label, value, order and a generic
 * flag. Every field is set either by Gson through the implicit no-argument constructor or by a
 * setter. Nothing here checks or converts values.
 */
package fr.ixvator.repositories.draftAd.entities;

import com.google.gson.annotations.SerializedName;

public class AdDetailFeatureDatabaseModel
{
    private
    @SerializedName("id")
    String mId;
    private
    @SerializedName("label")
    String mLabel;
    private
    @SerializedName("value")
    String mValue;
    /**
     * A JSON object without an "order" key leaves this at 0, so features that lack it all sort as
     * equal.
     */
    private
    @SerializedName("order")
    int mOrder;
    /**
     * The getter is isGeneric and the setter setGeneric, following the usual boolean bean naming.
     * It defaults to false when the key is absent.
     */
    private
    @SerializedName("isGeneric")
    boolean mIsGeneric;

    public String getId()
    {
        return mId;
    }

    public void setId(String id)
    {
        mId = id;
    }

    public String getLabel()
    {
        return mLabel;
    }

    public void setLabel(String label)
    {
        mLabel = label;
    }

    public String getValue()
    {
        return mValue;
    }

    public void setValue(String value)
    {
        mValue = value;
    }

    public int getOrder()
    {
        return mOrder;
    }

    public void setOrder(int order)
    {
        mOrder = order;
    }

    public boolean isGeneric()
    {
        return mIsGeneric;
    }

    public void setGeneric(boolean generic)
    {
        mIsGeneric = generic;
    }
}
