package app.kyc5;

/**
 * The state of the KYC banner (e.g. {@link KycBannerState}).
 */
public interface BannerState {
}
