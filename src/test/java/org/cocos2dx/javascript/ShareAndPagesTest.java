package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.Soul.SoulHttp;
import org.cocos2dx.javascript.Soul.SoulWebView;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShareAndPagesTest extends AppTestBase {
    private final BlockingQueue<String> posted = new LinkedBlockingQueue<>();
    private HttpServer server;

    private String serve() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            posted.add(new String(ex.getRequestBody().readAllBytes(), "UTF-8"));
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/bad") ? 500 : 200, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private <T extends Activity> T opened(Class<T> page) {
        idle();
        return Robolectric.buildActivity(page, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static <T> T content(Activity page) {
        return (T) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Intent chosen() {
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSheetsAndMail() throws Exception {
        SoulSdk.sharegame();
        Intent sent = chosen();
        assertEquals("text/plain", sent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=org.cocos2dx.javascript", sent.getStringExtra(Intent.EXTRA_TEXT));
        SoulSdk.shareUrl("https://x.example/u");
        assertEquals("https://x.example/u", chosen().getStringExtra(Intent.EXTRA_TEXT));
        SoulSdk.ShareText("hi");
        assertEquals("hi", chosen().getStringExtra(Intent.EXTRA_TEXT));

        File png = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SoulSdk.ShareImage(png.getPath());
        sent = chosen();
        assertEquals("image/*", sent.getType());
        assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        SoulSdk.shareCommunity("https://x.example/c");
        idle();
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://x.example/c", sent.getDataString());

        SoulSdk.showEmail("help@x.example");
        sent = chosen();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:help@x.example?cc=&bcc=&subject=Name:used car tyoon,version:1.0.0,Model:" + Build.MODEL
                + ",OS:" + Build.VERSION.SDK_INT + "&body=", sent.getDataString());
    }

    @Test
    public void feedbackRefusesEmptyTextPostsTextAndHttpFailsOnError() throws Exception {
        String base = serve();
        FeedFragment.mFeedbackUrl = base + "/api/client/feedback";
        SoulSdk.showFeedBack();
        FeedFragment form = opened(FeedFragment.class);
        ViewGroup layout = content(form);
        layout.getChildAt(1).performClick();
        assertEquals(form.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) layout.getChildAt(0)).setText("so good é");
        layout.getChildAt(1).performClick();
        assertEquals(new HashSet<>(Arrays.asList("client_id=org.cocos2dx.javascript", "version=1.0.0", "type=Android",
                "content=so+good+%C3%A9")), new HashSet<>(Arrays.asList(posted.poll(5, TimeUnit.SECONDS).split("&"))));
        for (int i = 0; i < 500 && !form.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(form.isFinishing());

        assertEquals("ok", SoulHttp.postFormData(base, Collections.emptyMap()));
        try {
            SoulHttp.postFormData(base + "/bad", Collections.emptyMap());
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void sameErrorTwiceInARowIsPostedOnce() {
        List<URI> tried = new ArrayList<>();
        ProxySelector old = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getScheme().equals("https")) {
                    tried.add(uri);
                }
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        SoulSdk.postException("cb", "boom", "at a");
        SoulSdk.postException("cb", "boom", "at b");
        SoulSdk.postException("cb", "other", "at a");
        SoulSdk.postException("cb", "boom", "at a");
        ProxySelector.setDefault(old);
        assertEquals(3, tried.size());
        assertEquals("https://eventhd.gamestudio.example/api/client/exception", tried.get(0).toString());
    }

    @Test
    public void pagesAreaClipboardAndVibrate() {
        SoulSdk.showPrivacy("https://x.example/p");
        assertEquals("https://x.example/p", shadowOf((WebView) content(opened(PrivacyActivity.class))).getLastLoadedUrl());
        SoulSdk.toWebGame("puzzle");
        WebView game = content(opened(SoulWebView.class));
        assertEquals("file:///android_asset/puzzle/index.html", shadowOf(game).getLastLoadedUrl());
        assertTrue(game.getSettings().getJavaScriptEnabled());

        SoulSdk.initSdk();
        Resources res = activity.getResources();
        int bar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(bar > 1);
        assertEquals(bar / 2, SoulSdk.getAreaHeight());

        SoulSdk.setClipboardData("copied");
        idle();
        assertEquals("copied", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        SoulSdk.vibrate();
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }
}
