/*
 * Shows a plain feedback form built in code, a text field above a send button, and posts the text
 * as a form through SoulHttp. The network call runs on a new background thread, and the screen
 * closes on the UI thread once the call returns, whether it succeeded or failed.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.HashMap;

import org.cocos2dx.javascript.Soul.SoulHttp;

public class FeedFragment extends Activity {
    static String mFeedbackUrl = "https://eventhd.gamestudio.example/api/client/feedback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText text = new EditText(this);
        text.setHint(R.string.feedback_hint);
        Button send = new Button(this);
        send.setText(R.string.feedback_send);
        // Trimming happens here, so whitespace-only input reaches send() as empty and is rejected
        // with a toast.
        send.setOnClickListener(v -> send(text.getText().toString().trim()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text);
        layout.addView(send);
        setContentView(layout);
    }

    private void send(String text) {
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", getPackageName());
        params.put("version", SoulSdk.getVersion());
        params.put("type", "Android");
        params.put("content", text);
        // SoulHttp blocks on the network, which is not allowed on the main thread, so the post
        // runs on its own thread.
        new Thread(() -> {
            try {
                SoulHttp.postFormData(mFeedbackUrl, params);
            } catch (Exception e) {
                // A failure is only logged, and finish() below still runs, so the screen closes
                // either way.
                Log.w("FeedFragment", e);
            }
            runOnUiThread(this::finish);
        }).start();
    }
}
