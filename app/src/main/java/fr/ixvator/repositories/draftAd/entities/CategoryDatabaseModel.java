/*
 * Describes an ad category: name, level, channel, price label, parent category id and two
 * permission flags, with its id held by the parent class. Code builds one with the four-argument
 * constructor and fills the rest through setters. Gson cannot call that constructor because there
 * is no no-argument one, so when Gson deserializes an instance, the constructor is skipped. Any
 * field missing from the JSON then stays null, 0 or false.
 */
package fr.ixvator.repositories.draftAd.entities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CategoryDatabaseModel extends IdentifiedEntityDatabaseModel
{
    private
    @SerializedName("name")
    String mName;
    private
    @SerializedName("level")
    int mLevel;
    private
    @SerializedName("channel")
    String mChannel;
    private
    @SerializedName("priceLabel")
    String mPriceLabel;
    /**
     * Points to the parent category only by its id string. Nothing here resolves it to another
     * CategoryDatabaseModel.
     */
    private
    @SerializedName("categoryParentId")
    String mCategoryParentId;
    /**
     * Defaults to false, as does the prolong flag below, when neither the constructor nor the JSON
     * sets it.
     */
    private
    @SerializedName("modificationAllowed")
    boolean mModificationAllowed;
    private
    @SerializedName("prolongAllowed")
    boolean mProlongAllowed;

    /**
     * Sets only id, name, level and channel. For example, new CategoryDatabaseModel("1", "n", 2,
     * "c") leaves price label and parent id null and both flags false. The NonNull marks are lint
     * hints and cause no runtime check.
     */
    public CategoryDatabaseModel( @NonNull  final String  id
		                        , @NonNull  final String  name
	                            , int level, @NonNull final String channel)
    {
        super(id);
        mName = name;
        mLevel = level;
        mChannel = channel;
    }

    /// <GETTER & SETTER>
    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public int getLevel()
    {
        return mLevel;
    }

    public void setLevel(int level)
    {
        mLevel = level;
    }

    public String getChannel()
    {
        return mChannel;
    }

    public void setChannel(String channel)
    {
        mChannel = channel;
    }

    public String getPriceLabel()
    {
        return mPriceLabel;
    }

    public void setPriceLabel(String pPriceLabel)
    {
        mPriceLabel = pPriceLabel;
    }

    public String getCategoryParentId()
    {
        return mCategoryParentId;
    }

    public void setCategoryParentId(String categoryParentId)
    {
        mCategoryParentId = categoryParentId;
    }

    public boolean isModificationAllowed()
    {
        return mModificationAllowed;
    }

    public void setModificationAllowed(boolean modificationAllowed)
    {
        mModificationAllowed = modificationAllowed;
    }

    public boolean isProlongAllowed()
    {
        return mProlongAllowed;
    }

    public void setProlongAllowed(boolean prolongAllowed)
    {
        mProlongAllowed = prolongAllowed;
    }
    /// </GETTER & SETTER>
}
