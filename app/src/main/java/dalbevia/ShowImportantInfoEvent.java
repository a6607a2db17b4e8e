package dalbevia;

/**
 * Event to show important information.
 *
 * @property isSellerPro Whether the seller is a professional.
 */
public final class ShowImportantInfoEvent implements DalbeViaUiEvent {
    /**
     * The only field, so equality and hash depend on it alone.
     */
    public final boolean isSellerPro;

    /**
     * Constructs a new ShowImportantInfoEvent.
     *
     * @param isSellerPro Whether the seller is a professional.
     */
    public ShowImportantInfoEvent(boolean isSellerPro) {
        this.isSellerPro = isSellerPro;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isSellerPro);
    }

    /**
     * Two events are equal only when both are this class and their isSellerPro values match.
     */
    @Override
    public boolean equals(Object obj) {
        boolean needClassReification = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowImportantInfoEvent)) {
            return false;
        } else {
            ShowImportantInfoEvent showImportantInfoEvent = (ShowImportantInfoEvent)obj;
            if (isSellerPro == showImportantInfoEvent.isSellerPro) {
                needClassReification = true;
            }
            return needClassReification;
        }
    }

    @Override
    public String toString() {
        return "ShowImportantInfoEvent(isSellerPro=" + isSellerPro + ")";
    }
}
