package obvator;

/**
 * Ordinals are looked up in EnumBrinoLin to get case numbers.
 */
public enum AcceptanceRateType {
    APPROVAL,
    REFUSAL;
}
