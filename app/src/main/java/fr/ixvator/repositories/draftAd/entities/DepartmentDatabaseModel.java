/*
 * Holds a department's label and channel, with its id passed up to the parent class. It is built
 * through the three-argument constructor, which Gson skips because there is no no-argument
 * constructor.
 */
package fr.ixvator.repositories.draftAd.entities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DepartmentDatabaseModel extends IdentifiedEntityDatabaseModel
{
    private
    @SerializedName("label")
    String mLabel;
    private
    @SerializedName("channel")
    String mChannel;

    /**
     * The NonNull marks are only hints for tooling, and nothing here rejects a null argument.
     */
    public DepartmentDatabaseModel(@NonNull final String id,
                               @NonNull final String label,
	                           @NonNull
                               final String channel)
    {
        super(id);
        mLabel = label;
        mChannel = channel;
    }

    public String getLabel()
    {
        return mLabel;
    }

    public void setLabel(final String label)
    {
        mLabel = label;
    }

    public String getChannel()
    {
        return mChannel;
    }

    public void setChannel(String channel)
    {
        mChannel = channel;
    }

}
