/*
 * Static entry points that pass requests from the game layer to the ad, payment, analytics,
 * sharing, game-center, auth and platform helpers. Most of them post the work to the activity's UI
 * thread through SDKWrapper. Results flow back as SDKWrapper.event calls that each use a fixed
 * event name. A few values are shared between calls: the running-game flag, the consent flags and
 * the last reported error text. Device data (version, ANDROID_ID, DRM ID, time zone) and the
 * Cocos2dx local storage supply the identifiers and the crash payload. initSdk brings up the area,
 * pay, ad, auth and event helpers in that order.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.cdkey.api.OnUseCdKeyListener;
import com.zeus.cdkey.api.ZeusCdkey;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.user.api.ZeusUser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.javascript.Soul.SoulAd;
import org.cocos2dx.javascript.Soul.SoulArea;
import org.cocos2dx.javascript.Soul.SoulAuth;
import org.cocos2dx.javascript.Soul.SoulEvnt;
import org.cocos2dx.javascript.Soul.SoulGameCenter;
import org.cocos2dx.javascript.Soul.SoulHttp;
import org.cocos2dx.javascript.Soul.SoulPay;
import org.cocos2dx.javascript.Soul.SoulPermission;
import org.cocos2dx.javascript.Soul.SoulShare;
import org.cocos2dx.javascript.Soul.SoulWebView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLocalStorage;
import org.json.JSONException;

public class SoulSdk {

    /**
     * Written only by setIsRuningGame and read only by getIsRuningGame, so it holds whatever the
     * game last reported.
     */
    private static boolean isRuningGame = false;

    /**
     * Reads versionName of the running package, so the result is never null. A null or empty name
     * returns "", and because the assignment is the last step in the try, a failed lookup also
     * leaves "".
     */
    public static String getVersion() {
        String result = "";
        try {
            result = SDKWrapper.getInstance().getContext().getPackageManager()
                    .getPackageInfo(SDKWrapper.getInstance().getContext().getPackageName(), 0).versionName;
            if (result == null || result.length() <= 0) {
                return "";
            }
        } catch (Exception e) {

        }
        return result;
    }

    public static int getVer() {
        return  getLocalVersion(SDKWrapper.getInstance().getContext());
    }

    /**
     * Uses the application context's PackageManager. A NameNotFoundException is logged and 0 is
     * returned, so callers see 0 rather than an exception.
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public static void sharegame() {
        SoulShare.sharegame();
    }

    /**
     * Builds a form post from three parts: a JSON object holding message (ret) and stack (req), a
     * JSON dump of the whole Cocos2dx local storage, and the package name and version. It sends
     * these to the exception endpoint. Only consecutive duplicates are suppressed: reporting A, A,
     * B, A sends A, B, A.
     */
    public static void postException(String cb_name, String ret, String req) {

        // skip reporting the same error twice in a row
        if (_lastErr.equals(ret)) {
            return;
        }

        JsonObject r = new JsonObject();
        r.addProperty("message", ret);
        r.addProperty("stack", req);
        String json = r.toString();

        Context ctx = SDKWrapper.getInstance().getContext();

        JsonObject j = new JsonObject();
        // Walks indexes 0 to length-1, turning each index into a key and then a value, so every
        // stored item goes into user_data as a string property.
        int nSize = Cocos2dxLocalStorage.getLength();
        for (int n = 0; n < nSize; n++) {
            String key = Cocos2dxLocalStorage.getKey(n);
            String val = Cocos2dxLocalStorage.getItem(key);
            j.addProperty(key, val);
        }
        String ud = j.toString();

        String client_id = ctx.getPackageName();
        String version_name = SoulSdk.getVersion();
        HashMap<String, Object> params = new HashMap<>();

        params.put("client_id", client_id);
        params.put("version", version_name);
        params.put("type", "Android");
        params.put("exception", json);
        params.put("user_data", ud);

        try {
            String url = "https://eventhd.gamestudio.example/api/client/exception";
            // Any exception from the post is swallowed, so a crash report never raises a second
            // error.
            SoulHttp.postFormData(url, params);
        } catch (Exception e) {

        }

        // Recorded even when the post threw, so a failed report of the same text is not retried on
        // the next call.
        _lastErr = ret;
    }

    /**
     * Starts as "" so the first call compares against an empty string rather than null.
     */
    private static String _lastErr = "";

    /**
     * The scene name, user level and pass level setters all hop to the UI thread before touching
     * SDKWrapper.
     */
    public static void on_cur_scene(String name) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> SDKWrapper.getInstance().setScene(name));
    }

    public static void on_user_level(int lv) {

        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> SDKWrapper.getInstance().setUsrLv(lv));
    }

    public static void on_pass_level(int lv) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> SDKWrapper.getInstance().setPassLv(lv));
    }

    /**
     * Builds a mailto URI with empty cc and bcc, an empty body and a comma-joined subject. The
     * subject holds a fixed app name, versionName, Build.MODEL and the SDK level. It is sent as
     * ACTION_SENDTO wrapped in a chooser, so only mail handlers are offered.
     */
    public static void showEmail(String email) {
        AppActivity activity = SDKWrapper.getInstance().getActivity();
        activity.runOnUiThread(() -> {
            final Uri data = Uri.parse("mailto:" + email + "?"
                    + "cc=" + "&"
                    + "bcc=" + "&"
                    + "subject=" + "Name:used car tyoon" + ","
                    + "version:" + SoulSdk.getVersion() + ","
                    + "Model:" + android.os.Build.MODEL + ","
                    + "OS:" + android.os.Build.VERSION.SDK_INT
                    + "&"
                    + "body=" + ""
            );

            final Intent email1 = new Intent(android.content.Intent.ACTION_SENDTO);
            email1.setData(data);
            activity.startActivity(Intent.createChooser(email1, "Select email application."));
        });
    }

    public static void showFeedBack() {
        AppActivity activity = SDKWrapper.getInstance().getActivity();
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, FeedFragment.class));
        });
    }

    /**
     * Opens a MediaDrm session for the scheme UUID built from the two constants and reads its
     * device-unique-ID byte property. It returns the bytes as lowercase hex. The result is null
     * when the property is empty or when anything throws, including an unsupported scheme on the
     * device.
     */
    public static String getWidevineID() {
        String serial = null;
        UUID WIDEVINE_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
        try {
            MediaDrm mediaDrm = new MediaDrm(WIDEVINE_UUID);
            final byte[] widevineIdBytes;
            try {
                widevineIdBytes = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            } finally {
                // Released in finally so the DRM session is freed even when the property read
                // throws.
                mediaDrm.release();
            }
            if (widevineIdBytes == null || widevineIdBytes.length == 0) {
                return null;
            }
            final StringBuilder sb = new StringBuilder(widevineIdBytes.length * 2);
            for (final byte b : widevineIdBytes) {
                // %02x on a Byte formats its unsigned value, so each byte becomes exactly two
                // characters: bytes {0x0a, -1} become "0aff".
                sb.append(String.format("%02x", b));
            }
            serial = sb.toString();
            return serial;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return serial;
    }

    public static void on_yb_start_guide(int step) {
        // Step 0 means "no step", so the no-argument start call is used; any other value is passed
        // through as the guide step. on_yb_complete_guide follows the same rule.
        if(step == 0) {
            ZeusAnalytics.getInstance().startNewUserGuide();
        }else{
            ZeusAnalytics.getInstance().startNewUserGuide(step);
        }
    }

    public static void on_yb_complete_guide(int step) {
        if(step == 0) {
            ZeusAnalytics.getInstance().endNewUserGuide();
        }else{
            ZeusAnalytics.getInstance().endNewUserGuide(step);
        }
    }

    public static void on_yb_start_game() {
        ZeusAnalytics.getInstance().startPlayingGame();
    }

    public static void on_user_level_up(int lv) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            ZeusAnalytics.getInstance().onUserLv(lv);
        });
    }

    public static void on_event_yb(String event_name) {
        ZeusAnalytics.getInstance().customEvent(event_name);
    }

    public static void on_event_um(String event_name, String key) {
        SoulEvnt.event_um(event_name, key);
    }

    public static void on_event_object(String event_name, String data) {
        SoulEvnt.onEventObject(event_name, data);
    }

    public static void on_event_firebase(String event_name, String key) {
        SoulEvnt.event_firebase(event_name, key);
    }

    public static void on_event_adjust(String event_name) {
        SoulEvnt.event_adjust(event_name);
    }

    public static void on_event_adjust_num(String event_name, int num) {
        SoulEvnt.event_adjust_num(event_name, num);
    }

    /**
     * Expects a JSON object shaped like {event: {key: value, ...}}, and each top-level value must
     * itself be an object. The event name sent is the last top-level key. Inner pairs from all
     * entries are merged into one map, so later duplicate keys overwrite earlier ones. Example:
     * {"buy":{"item":"gem","n":3,"x":""}} sends customEvent("buy", {item=gem, n=3}).
     */
    public static void on_event_eas(String js) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            // 解析json字符串

            String event_key = "";
            Map<String, String> m = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(js).getAsJsonObject().entrySet()) {
                event_key = entry.getKey();
                for (Map.Entry<String, JsonElement> entry2 : entry.getValue().getAsJsonObject().entrySet()) {
                    // toString gives the JSON text of the value, so string values arrive quoted.
                    // Removing every double quote turns "gem" into gem but also strips quotes
                    // inside the text. Values that end up empty are skipped.
                    String tmp = entry2.getValue().toString().replace("\"", "");
                    if (tmp.length() > 0) {
                        m.put(entry2.getKey(), tmp);
                    }
                }
            }

            ZeusAnalytics.getInstance().customEvent(event_key, m);
        });
    }

    public static void on_user_eas(String key, String value) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
        });
    }


    public static void openDebug() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().debug();
        });
    }

    public static void userJudge() {
        AppActivity activity = SDKWrapper.getInstance().getActivity();
        activity.runOnUiThread(() -> {
            gotoMarket(activity);
        });
    }

    /**
     * Requires a full match: an optional sign, digits, then an optional dot followed by at least
     * one digit. "-3.5" and "+7" pass, while ".5", "3." and "1e5" fail.
     */
    public static boolean isDouble(String s) {
        Pattern pattern = Pattern.compile("[+-]?\\d+(\\.\\d+)?");
        Matcher isNum = pattern.matcher(s);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    // native
    public static void initNative() {
        SoulAd.getInstance().initNative();
    }

    public static void showNativeAd() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().showNativeAd();
        });
    }

    /**
     * payItem's checked JSONException is rethrown unchecked inside the UI-thread runnable.
     */
    public static void pay(String id) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            try {
                SoulPay.getInstance().payItem(id);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public static String getPrice(String sign, String s) {
        return SoulPay.getInstance().getPrice(sign, s);
    }

    public static void ybUseCode() {
        AppActivity activity = SDKWrapper.getInstance().getActivity();
        activity.runOnUiThread(() -> {
            // A successful redemption is forwarded as SOUl_SDK_YB_USE_CODE carrying the SDK's
            // result string. Failure codes and messages are dropped without any event.
            ZeusCdkey.getInstance().showCdKeyCenter(activity, new OnUseCdKeyListener() {
                @Override
                public void onSuccess(String result) {
                    SDKWrapper.getInstance().event("SOUl_SDK_YB_USE_CODE", result);
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            });
        });
    }

    public static void gameForum() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            ZeusUser.getInstance().gameForum();
        });
    }

    public static void showUserCenter() {
        AppActivity activity = SDKWrapper.getInstance().getActivity();
        activity.runOnUiThread(() -> {
            ZeusPlatform.getInstance().showUserCenter(activity);
        });
    }

    public static void gotoMarket(Context activity) {
        // The reward string from the store callback is only logged and is not forwarded to the
        // game.
        ZeusPlatform.getInstance().gotoMarket(new OnRewardCallback() {
            @Override
            public void onReward(String str) {
                Log.d("goto market reward.", str);
            }
        });
    }

    /**
     * Looks up the remote switch on the UI thread and reports key, "soulgame" and state joined as
     * one string. For example, key "shop" with state "1" is sent as "shopsoulgame1", so the
     * receiver has to split on that separator.
     */
    public static void initYunBuRemote(String key) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            String state = ZeusPlatform.getInstance().getSwitchState(key);
            String k = key + "soulgame" + state;

            SDKWrapper.getInstance().event("SOUl_SDK_YUNBU_SWITCH_STATE", k);
        });
    }

    /**
     * Vibrates for a fixed 300 ms using the activity's vibrator service.
     */
    public static void vibrate() {
        Vibrator vibrator = (Vibrator)
                SDKWrapper.getInstance().getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
    }


    public static String getLocationTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static void addNotification(String json) {

    }

    public static void sendNotification(String body, String time) {

    }

    public static void showPrivacy(String s) {
        AppActivity activity = SDKWrapper.getInstance().getActivity();
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, PrivacyActivity.class);
            intent.setData(Uri.parse(s));
            activity.startActivity(intent);
        });
    }

    public static void signInGameCenter() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulGameCenter.getInstance().startSignInIntent();
        });
    }

    public static void signOutGameCenter() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulGameCenter.getInstance().signOut();
        });
    }

    public static void submitScore(String s, int scores) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulGameCenter.getInstance().submitScore(s, scores);
        });
    }

    /**
     * Uses a lazily created identifier cached in local storage. On the first call it takes
     * ANDROID_ID, falling back to a random UUID when that is missing, empty or equal to
     * INVALID_ANDROID_ID. The value is stored, so later calls return the same ID until storage is
     * cleared.
     */
    public static String getUDID() {
        String udid = Cocos2dxLocalStorage.getItem("soul_sdk_uuid_new");
        if (udid == null || udid.isEmpty()) {
            udid = getAdid();
            if (udid == null || udid.isEmpty() || INVALID_ANDROID_ID.equals(udid)) {
                udid = UUID.randomUUID().toString();
            }
            Cocos2dxLocalStorage.setItem("soul_sdk_uuid_new", udid);
        }
        return udid;
    }

    /**
     * Product IDs arrive joined by '&'; "a&b" becomes the list [a, b]. Arrays.asList makes a
     * fixed-size list backed by the split array.
     */
    public static void getGoodsInfo(String str) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            String[] s = str.split("&");
            List<String> arrayList = Arrays.asList(s);
            SoulPay.getInstance().getGoodsInfo(arrayList);
        });
    }

    public static void shareCommunity(String url) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulShare.shareCommunity(url);
        });
    }

    public static void shareUrl(String url) {
        SoulShare.shareUrl(url);
    }

    public static void initGameCenter(FrameLayout mGameCenter) {
        SoulGameCenter.getInstance().init(mGameCenter);
    }

    public static void setClipboardData(String clipboardData) {
        Cocos2dxHelper.copyTextToClipboard(clipboardData);
    }

    public static void requestPack() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
        });
    }

    public static void showPrivatePolicy() {
        SDKWrapper.getInstance().getActivity();
    }

    /**
     * Returns the raw Settings.Secure ANDROID_ID; getUDID is the caller that filters it.
     */
    @SuppressLint("HardwareIds")
    public static String getAdid() {
        return Settings.Secure.getString(SDKWrapper.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAAID(Context context) {
        return null;
    }

    public static void loadInters() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().loadInters();
        });
    }

    public static void playInters() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().showInterstitial();
        });
    }

    public static void loadReward() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().loadReward();
        });
    }

    public static void playReward(String name) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().playReward(name);
        });
    }

    public static void playRewardFail(String name) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().playRewardFail(name);
        });
    }

    public static void onRemoveAd() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulAd.getInstance().onRemoveAd();
        });
    }

    public static void ShareImage(String name) {
        SoulShare.ShareImage(name);
    }

    public static void ShareText(String s) {
        SoulShare.ShareText(s);
    }

    /**
     * The ANDROID_ID value that getUDID refuses to use as an identifier, treating it like a
     * missing one.
     */
    static private final String INVALID_ANDROID_ID = "9774d56d682e549c";
    static private final String _newUserFlag = "16";
    static private final String _abtest = "Mining game_20240306";


    public static void initAds(String appId, String json) {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> SoulAd.getInstance().initAds(appId, json));
    }

    /**
     * Reports the same payment-availability flag as isCanPay, as 1 or 0.
     */
    public static int isConnection() {
        return SoulPay.getInstance().isCanPay() ? 1 : 0;
    }

    public static int isCanPay() {
        return SoulPay.getInstance().isCanPay() ? 1 : 0;
    }

    public static int getABtestIsJoin() {
        return 0;
    }

    public static String getABtest() {
        return "C";
    }

    public static void initABtest() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {

        });
    }

    /**
     * Logs the stored ABTEST_IS_OLD_USER item, then returns a fixed literal whatever that item
     * holds.
     */
    public static String gethyei(){
        System.out.println("TAG=ABTEST_IS_OLD_USER=" + Cocos2dxLocalStorage.getItem("ABTEST_IS_OLD_USER"));
        return "mpasdhtyufgoqiwe";
    }

    /**
     * Converts isOnAccept into the 1 or 0 integer form used by the other status getters.
     */
    public static int getAccept() {
        return isOnAccept ? 1 : 0;
    }

    /**
     * Public and written from outside this class. initCmp reads it only at the moment it runs.
     */
    public static boolean isOnAccept = false;

    /**
     * Marks the CMP as initialized. The accept event is emitted only if isOnAccept was already
     * true at this point; setting it later does not trigger the event here.
     */
    public static void initCmp() {
        mInitCmp = true;
        if (isOnAccept) {
            SDKWrapper.getInstance().event("SOUl_SDK_PRIVATEPOLICY_ACCEPT", "");
        }
    }

    public static boolean mInitCmp = false;

    public static void AdmobTest() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
        });
    }

    public static void initSdk() {
        SoulArea.getInstance().init();

        SoulPay.getInstance().init();
        SoulAd.getInstance().init();
        SoulAuth.getInstance().init();
        SoulEvnt.init();
    }

    public static void showAdCard() {
        SDKWrapper.getInstance().getContext();
        SDKWrapper.getInstance().getActivity();
    }

    /**
     * Launches the SoulPermission activity only on API 33 (TIRAMISU) or later; on older releases
     * the UI-thread runnable does nothing.
     */
    private static void showPrim() {
        AppActivity mActivity = SDKWrapper.getInstance().getActivity();
        mActivity.runOnUiThread(()->{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mActivity.startActivity(new Intent(mActivity, SoulPermission.class));
            }
        });


    }

    /**
     * Halves the area height using integer division, so 96 gives 48 and 97 also gives 48.
     */
    public static int getAreaHeight() {
        return SoulArea.getInstance().getAreaHeight() / 2;
    }

    /**
     * Forwards e unchanged under the SOUl_SDK_COMMON_NOTICE_TIME event name.
     */
    public static void event(String e) {
        SDKWrapper.getInstance().event("SOUl_SDK_COMMON_NOTICE_TIME", e);
    }

    public static void authLogout() {
        SoulAuth.getInstance().signOut();
    }

    public static void onPayOk() {
        SDKWrapper.getInstance().getActivity().runOnUiThread(() -> {
            SoulPay.getInstance().onPayOk();
        });
    }

    /**
     * Only the exact string "google" starts a sign-in. "facebook" and every other value return
     * without doing anything.
     */
    public static void auth(String t) {
        if (t.equals("google")) {
            SoulAuth.getInstance().login_google();
        } else if (t.equals("facebook")) {
        }

    }

    public static boolean getIsRuningGame() {
        return isRuningGame;
    }

    /**
     * Only 1 sets the flag; 0, 2 or any other value clears it.
     */
    public static void setIsRuningGame(int n) {
        if(n == 1){
            isRuningGame = true;
        }else{
            isRuningGame = false;
        }
    }

    /**
     * The game name reaches SoulWebView as the "web_game_name" intent extra.
     */
    public static void toWebGame(String name) {
        AppActivity activity = SDKWrapper.getInstance().getActivity();
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, SoulWebView.class);
            intent.putExtra("web_game_name", name);
            activity.startActivity(intent);
        });
    }
}
