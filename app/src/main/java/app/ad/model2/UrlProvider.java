/*
 * Single-method interface for anything that can supply a URL string.
 */
package app.ad.model2;

public interface UrlProvider {
    String getUrl();
}
