/*
 * Pairs a numeric gender id with its text; both are set in the constructor and only read
 * afterwards.
 */
package fr.ixvator.ui.adapters;

public class GenderItem {

    private int mGenderId;
    private String mGender;

    public GenderItem(int genderId, String gender) {
        mGenderId = genderId;
        mGender = gender;
    }

    public int getGenderId() {
        return mGenderId;
    }

    public String getGender() {
        return mGender;
    }

}
