/*
 * Bundles a link string, an int target, a list id, search criteria and a command, plus ca and id
 * strings, and carries them through Parcels. The Parcel constructor reads the strings link, ca and
 * id, then the ints target and listId, then the two nested Parcelables, in exactly the order
 * writeToParcel writes them. The no-arg constructor leaves every field null or 0 for the setters
 * to fill.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.entities.enumeration.ChampagneCommand;
import fr.ixvator.entities.search.AdvancedSearchCriteria;

public class DeepLink implements Parcelable {

    public static final Creator<DeepLink> CREATOR = new Creator<DeepLink>() {
        @Override
        public DeepLink createFromParcel(Parcel source) {
            return new DeepLink(source);
        }

        @Override
        public DeepLink[] newArray(int size) {
            return new DeepLink[size];
        }
    };

    private String link;

    private int target;

    private String ca;

    private String id;

    private int listId;

    private AdvancedSearchCriteria advancedSearchCriteria;

    private ChampagneCommand command;

    public DeepLink(Parcel source) {
        link = source.readString();
        ca = source.readString();
        id = source.readString();
        target = source.readInt();
        listId = source.readInt();
        // Nested objects are read with their own class loaders so their CREATORs can be found; a
        // null written by writeParcelable comes back as null.
        advancedSearchCriteria = source.readParcelable(AdvancedSearchCriteria.class.getClassLoader());
        command = source.readParcelable(ChampagneCommand.class.getClassLoader());
    }

    public DeepLink() {
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AdvancedSearchCriteria getAdvancedSearchCriteria() {
        return advancedSearchCriteria;
    }

    public void setAdvancedSearchCriteria(AdvancedSearchCriteria advancedSearchCriteria) {
        this.advancedSearchCriteria = advancedSearchCriteria;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ChampagneCommand getCommand() {
        return command;
    }

    public void setCommand(ChampagneCommand command) {
        this.command = command;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so a new field needs its read
        // and its write at the same position.
        dest.writeString(link);
        dest.writeString(ca);
        dest.writeString(id);
        dest.writeInt(target);
        dest.writeInt(listId);
        dest.writeParcelable(advancedSearchCriteria, 0);
        dest.writeParcelable(command, 0);
    }
}
