/*
 * Exercises SoulSdk's share, page, clipboard, vibration, feedback, HTTP and error-report calls and
 * checks their effects through Robolectric shadows. Most calls start an activity, which the
 * helpers take from the activity's queue of started intents: chosen() unwraps the intent inside a
 * chooser, and opened() builds the started page so that its root view can be inspected. The
 * feedback test runs a local HTTP server on a free port. The error test swaps the process-wide
 * proxy selector to count HTTPS connection attempts without any server.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.Soul.SoulHttp;
import org.cocos2dx.javascript.Soul.SoulWebView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShareAndPagesTest extends AppTestBase {
    /**
     * Each call takes one queued intent, so calls must follow the order in which the pages were
     * started; setup() runs the page up to resumed so its views exist.
     */
    private <T extends Activity> T opened(Class<T> page) {
        return Robolectric.buildActivity(page, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static <T> T content(Activity page) {
        return (T) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Expects the next started intent to carry another one in EXTRA_INTENT, as a chooser does.
     */
    private Intent chosen() {
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void sharePagesAreaClipboardAndVibrate() {
        SoulSdk.sharegame();
        assertEquals("https://play.google.com/store/apps/details?id=org.cocos2dx.javascript", chosen().getStringExtra(Intent.EXTRA_TEXT));
        SoulSdk.shareUrl("u");
        assertEquals("u", chosen().getStringExtra(Intent.EXTRA_TEXT));
        SoulSdk.ShareText("t");
        assertEquals("t", chosen().getStringExtra(Intent.EXTRA_TEXT));
        // Robolectric's legacy graphics decode any path.
        SoulSdk.ShareImage("shot.png");
        Intent sent = chosen();
        assertEquals("image/*", sent.getType());
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://"));
        SoulSdk.shareCommunity("https://c.example");
        // filterEquals compares action, data, type, class and categories, but not extras.
        assertTrue(shadowOf(activity).getNextStartedActivity().filterEquals(new Intent(Intent.ACTION_VIEW, Uri.parse("https://c.example"))));
        SoulSdk.showEmail("a@b.c");
        assertTrue(chosen().getDataString().startsWith("mailto:a@b.c?cc=&bcc=&subject=Name:used car tyoon,version:1.0.0"));

        SoulSdk.showPrivacy("https://p.example");
        assertEquals("https://p.example", shadowOf((WebView) content(opened(PrivacyActivity.class))).getLastLoadedUrl());
        SoulSdk.toWebGame("game");
        assertEquals("file:///android_asset/game/index.html", shadowOf((WebView) content(opened(SoulWebView.class))).getLastLoadedUrl());
        SoulSdk.initSdk();
        assertEquals(24 / 2, SoulSdk.getAreaHeight());
        SoulSdk.setClipboardData("c");
        assertEquals("c", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        SoulSdk.vibrate();
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void feedbackAndHttp() throws Exception {
        LinkedBlockingQueue<String> posted = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port. The handler records each request body and
        // answers 500 when the URL has a query string, otherwise 200, with a two-byte body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(exchange.getRequestURI().getQuery() != null ? 500 : 200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        FeedFragment.mFeedbackUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        SoulSdk.showFeedBack();
        FeedFragment form = opened(FeedFragment.class);
        ViewGroup layout = content(form);
        // An empty text field is expected to give one toast and no post: the poll below would
        // otherwise return that empty request first.
        layout.getChildAt(1).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        ((EditText) layout.getChildAt(0)).setText("hi");
        layout.getChildAt(1).performClick();
        assertEquals("type=Android&version=1.0.0&client_id=org.cocos2dx.javascript&content=hi", posted.poll(5, TimeUnit.SECONDS));
        // Finishing waits on the HTTP reply, so the loop alternates 10 ms sleeps with looper
        // drains, up to 500 rounds (about five seconds).
        for (int i = 0; i < 500 && !form.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(form.isFinishing());

        // The query string makes the server answer 500, which postFormData is expected to raise.
        assertThrows(Exception.class, () -> SoulHttp.postFormData(FeedFragment.mFeedbackUrl + "?bad", Map.of()));
        server.stop(0);
    }

    @Test
    public void sameErrorTwiceInARowIsPostedOnce() {
        List<URI> tried = new ArrayList<>();
        ProxySelector old = ProxySelector.getDefault();
        // The default URL connection code asks this selector for each URI, so every HTTPS lookup
        // recorded here counts as one connection attempt; it always answers no proxy.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getScheme().equals("https")) {
                    tried.add(uri);
                }
                return List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        // The second call repeats the first message with a different stack and must not be sent;
        // the third has a new message, so two attempts are expected.
        SoulSdk.postException("cb", "boom", "at a");
        SoulSdk.postException("cb", "boom", "at b");
        SoulSdk.postException("cb", "other", "at a");
        // Restored before the assertions, so a failing check does not leave the counting selector
        // in place.
        ProxySelector.setDefault(old);
        assertEquals(2, tried.size());
        assertEquals("https://eventhd.gamestudio.example/api/client/exception", tried.get(0).toString());
    }
}
