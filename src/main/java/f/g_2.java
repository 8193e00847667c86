package f;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class g_2 {
    private final JsonElement mElement;

    private g_2(JsonElement element) {
        mElement = element;
    }

    public static g_2 c(String json) {
        return new g_2(JsonParser.parseString(json));
    }

    public e_2 b() {
        return new e_2(mElement.getAsJsonObject());
    }
}
