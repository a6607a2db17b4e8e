package app.obsalin;

/**
 * Empty interface declaring no methods; ShowInvalidKycError implements it.
 */
public interface KycEvent {
}
