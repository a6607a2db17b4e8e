package fr.ixvator.ui.adapters.checkableadapter;

/**
 * Checkable focus item.
 */
public class CheckableItem {

    /**
     * The content is kept untyped; the adapter casts it back to its item type.
     */
    private Object mContentItem;
    private boolean    mIsChecked;

    /**
     * Constructor
     *
     * @param contentItem serves as container for content
     */
    public CheckableItem(Object contentItem) {
        this.mContentItem = contentItem;
        // New items always start unchecked.
        this.mIsChecked = false;
    }

    /**
     * Return content item.
     *
     * @return content item
     */
    public Object getContentItem() {
        return mContentItem;
    }

    /**
     * Return TRUE, when item is selected (checked), otherwise FALSE.
     *
     * @return boolean that describes check state of item
     */
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     *  Sets check state of item.
     *
     * @param isChecked check state
     */
    public void setChecked(boolean isChecked) {
        mIsChecked = isChecked;
    }
}
