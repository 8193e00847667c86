package org.cocos2dx.javascript.Soul;

import android.app.Activity;

public class SoulWebView extends Activity {
}
