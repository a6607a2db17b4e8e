// A stand-in for the IxbeNia SDK's listener (co.ixbenia.sdk), not the real library: no reachable
// registry serves it. Its callbacks do nothing; subclasses override the ones they need.
package co.ixbenia.sdk;

public class IxbeNiaSDKListener {

    public void onCaptchaLoaded() {
    }

    public void onCaptchaSuccess() {
    }

    public void onCaptchaCancelled() {
    }

    public void onCaptchaDismissed() {
    }

    public void onError(int errno, String error) {
    }
}
