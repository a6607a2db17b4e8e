package fr.ixvator.entities.event;

/**
 * Event used to notify the Parrot component that it should update its ui
 */

public class UpdateParrotSearchViewEvent {
    private String mKeyword;

    /**
     * The keyword is stored as given, null or empty included, and the view shows exactly this.
     */
    public UpdateParrotSearchViewEvent(String keyword) {
        mKeyword = keyword;
    }

    /**
     * @return the keyword to display in the view
     */
    public String getKeyword() {
        return mKeyword;
    }

    @Override
    public String toString() {
        return "UpdateParrotSearchViewEvent{" +
                "mKeyword='" + mKeyword + '\'' +
                '}';
    }
}
