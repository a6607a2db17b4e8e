package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class URLUtils {

    /**
     * Create an URL object from its url string.
     *
     * @param urlString the url string
     * @return the URL object
     */
    @Nullable
    public static URL from(@NonNull final String urlString) {
        // Returns null, after logging, when the string cannot be parsed, so callers must
        // null-check.
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            LBCLogger.e(e, "Url cannot be parsed");
        }
        return url;
    }

    /**
     * Splits the query string into key/value pairs.
     *
     * @param url the URL to retrieve the query params from.
     * @return a Map which contains for each key a list of String (values).
     * @throws UnsupportedEncodingException if utf-8 is not supported
     */
    @NonNull
    public static Map<String, List<String>> splitQuery(@NonNull final URL url) throws UnsupportedEncodingException {
        // A LinkedHashMap keeps keys in first-seen order, and repeated keys collect their values
        // in query order. Example: "a=1&a=2&b" gives a=[1,2] and b=[].
        final Map<String, List<String>> query_pairs = new LinkedHashMap<>();
        final String query = url.getQuery();
        if (!StringUtils.isNullOrEmpty(query)) {
            final String[] pairs = query.split("&");
            String key;
            String value;

            for (String pair : pairs) {
                value = null;
                int idx = pair.indexOf("=");

                // A pair with no "=", or one that starts with "=", is used whole as the key
                // without decoding.
                if (idx > 0) {
                    key = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
                } else {
                    key = pair;
                }

                // Every key gets a list, even with no value, so "a=" yields a mapped to an empty
                // list.
                if (!query_pairs.containsKey(key)) {
                    query_pairs.put(key, new LinkedList<String>());
                }

                // An empty value after "=" is not added.
                if (idx > 0 && pair.length() > idx + 1) {
                    value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8");
                }

                if (value != null) {
                    query_pairs.get(key).add(value);
                }
            }
        }
        return query_pairs;
    }

    /**
     * Clean an URL removing the domain.
     * The hostname and the leading "/" are removed from the file part.
     *
     * @param url the url to clean
     * @return the url without the domain and starting without "/"
     */
    @Nullable
    public static String cleanUrl(@Nullable final URL url) {
        if (url != null) {
            StringBuilder rewritten = new StringBuilder();

            String file = url.getFile();
            if (!StringUtils.isNullOrEmpty(file)) {
                String firstChar = file.trim().substring(0, 1);
                // Null is returned when the file part is empty or does not start with "/".
                if ("/".equalsIgnoreCase(firstChar)) {
                    rewritten.append(file.trim().substring(1));
                    return rewritten.toString();
                }
            }
        }
        return null;
    }
}
