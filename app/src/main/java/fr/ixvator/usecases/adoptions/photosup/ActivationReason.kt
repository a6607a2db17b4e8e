package fr.ixvator.usecases.adoptions.photosup

/**
 * Reason a max photo state was activated; when several apply, the pack subscription wins, then the
 * free promo, then vacation rentals.
 */
public sealed interface ActivationReason {
    /**
     * Activated because user is subscribed to any "Pack PhotoSup" offer.
     */
    public object PackPhotoSuppSubscribed : ActivationReason

    /**
     * Activated for free because ad is eligible to any "Pack PhotoSup" promo offer.
     */
    public object PackPhotoSuppFree : ActivationReason

    /**
     * Activated because vacation rentals option is active
     */
    public object VacationRentals : ActivationReason
}
