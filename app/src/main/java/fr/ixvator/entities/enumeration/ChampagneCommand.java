package fr.ixvator.entities.enumeration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a champagne command
 */

public enum ChampagneCommand implements Parcelable {

    URGENT("urgent"),
    DAILY_BUMP("daily_bump"),
    DAILY_BUMP_30("daily_bump30"),
    GALLERY("gallery"),
    GALLERY_7("gallery7"),
    GALLERY_30("gallery30"),
    EDIT("edit"),
    SUB_TOPLIST("sub_toplist"),
    UNKNOWN("unknown");

    private String value;

    ChampagneCommand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Return the value to be sent as tag. It corresponds to {@link #getValue()}
     * apart for {@link #GALLERY_7}, for which the value sent is the one of {@link #GALLERY}.
     *
     * @return the tag value
     */
    public String getTagValue() {
        // Only GALLERY_7 is remapped; GALLERY_30 keeps its own value as its tag.
        if (GALLERY_7.value.equals(this.value)) {
            return GALLERY.getValue();
        }
        return value;
    }

    /**
     * Matching ignores case; null or any unmatched string yields UNKNOWN, never null.
     */
    public static ChampagneCommand fromValue(String value) {
        for (ChampagneCommand command : values()) {
            if (command.getValue().equalsIgnoreCase(value)) {
                return command;
            }
        }
        return UNKNOWN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ordinal, so reordering or inserting constants changes how already parcelled
     * values are read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<ChampagneCommand> CREATOR = new Creator<ChampagneCommand>() {
        @Override
        public ChampagneCommand createFromParcel(Parcel source) {
            // An index outside values() throws ArrayIndexOutOfBoundsException rather than falling
            // back to UNKNOWN.
            return ChampagneCommand.values()[source.readInt()];
        }

        @Override
        public ChampagneCommand[] newArray(int size) {
            return new ChampagneCommand[size];
        }
    };
}
