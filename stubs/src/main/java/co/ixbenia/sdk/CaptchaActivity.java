// A stand-in for the IxbeNia SDK's captcha screen (co.ixbenia.sdk), not the real library: no reachable
// registry serves it. It shows no captcha: it closes as soon as it is created.
package co.ixbenia.sdk;

import android.app.Activity;
import android.os.Bundle;

public class CaptchaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
