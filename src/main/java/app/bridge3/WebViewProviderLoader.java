/*
 * Resolves the WebView provider factory once, in a static initializer, and publishes it in a
 * static field that the feature set, the converter holder and the multi-process check read.
 */
package app.bridge3;

import app.ui4.WebViewSupport;
import payment.ui2.PaymentScreensKt;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory webViewProviderFactory;
        try {
            // Wraps the created provider factory object in a proxy that implements the boundary
            // interface.
            WebViewProviderFactoryBoundaryInterface boundaryInterface  = (WebViewProviderFactoryBoundaryInterface) PaymentScreensKt.createProxy(WebViewProviderFactoryBoundaryInterface.class, WebViewSupport.createProviderFactory());
            webViewProviderFactory = new androidx.viewpager2.widget.j_2(24, boundaryInterface );
        } catch (ClassNotFoundException e) {
            webViewProviderFactory = new NoopWebViewProviderFactory();
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        factory = webViewProviderFactory;
    }
}
