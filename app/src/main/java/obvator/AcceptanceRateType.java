package obvator;

/**
 * Ordinals are looked up in EnumSwitchMap to get case numbers.
 */
public enum AcceptanceRateType {
    APPROVAL,
    REFUSAL;
}
