/*
 * Sends a URL-encoded form POST and returns the response body as a string. It blocks on the
 * network, so callers must run it off the main thread, as FeedFragment does.
 */
package org.cocos2dx.javascript.Soul;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class SoulHttp {
    public static String postFormData(String url, Map<String, Object> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Keys and values are UTF-8 percent-encoded and joined with & in the map's iteration
            // order; values pass through String.valueOf, so a null becomes the text null. Example:
            // content=a b is sent as content=a+b.
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        int code = conn.getResponseCode();
        // Any status outside 200 to 299 throws before the body is read, so 404 gives
        // IOException("HTTP 404").
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code);
        }
        // The \A delimiter makes the whole stream a single token; an empty body has no token and
        // returns "".
        try (Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }
}
