package fr.ixvator.repositories.draftAd.entities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Parent of the draft's Gson-stored entities: holds the id that each of them passes up.
 */
public class IdentifiedEntityDatabaseModel
{
    private
    @SerializedName("id")
    String mId;

    /**
     * For entities that get no id when built (the shop info); the id then stays null.
     */
    public IdentifiedEntityDatabaseModel()
    {
    }

    public IdentifiedEntityDatabaseModel(@NonNull final String id)
    {
        mId = id;
    }

    public String getId()
    {
        return mId;
    }
}
