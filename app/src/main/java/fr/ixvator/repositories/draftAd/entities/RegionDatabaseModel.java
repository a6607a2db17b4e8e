/*
 * Describes a region: label, channel and an array of its departments, with its id held by the
 * parent class. The constructor takes departments as varargs, and Gson fills them from the
 * "DepartmentDatabaseModels" key. The array is shared by reference through the constructor, getter
 * and setter.
 */
package fr.ixvator.repositories.draftAd.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class RegionDatabaseModel extends IdentifiedEntityDatabaseModel
{
    private
    @SerializedName("label")
    String mLabel;
    private
    @SerializedName("channel")
    String mChannel;
    /**
     * This key is capitalized, unlike the other keys in these models. The JSON must use exactly
     * this spelling or the array stays unset.
     */
    private
    @SerializedName("DepartmentDatabaseModels")
    DepartmentDatabaseModel[] mDepartmentDatabaseModels;

    /**
     * With varargs, new RegionDatabaseModel("1", "l", "c") stores an empty array, while passing an
     * explicit null array stores null. A passed array is kept as is, so later edits by the caller
     * show up here.
     */
    public RegionDatabaseModel(@NonNull final  String id
		                     , @NonNull final  String label
				             , @NonNull final String channel
			                 , @Nullable final DepartmentDatabaseModel... departmentDatabaseModels)
    {
        super(id);
        mLabel = label;
        mDepartmentDatabaseModels = departmentDatabaseModels;
        mChannel = channel;
    }

    /// <GETTER & SETTER>
    public String getLabel()
    {
        return mLabel;
    }

    public void setLabel(String label)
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

    /**
     * Returns the stored array itself, not a copy, and it may be null.
     */
    public DepartmentDatabaseModel[] getDepartmentDatabaseModels()
    {
        return mDepartmentDatabaseModels;
    }

    public void setDepartmentDatabaseModels(final DepartmentDatabaseModel[] departmentDatabaseModels)
    {
        mDepartmentDatabaseModels = departmentDatabaseModels;
    }
    /// </GETTER & SETTER>
}
