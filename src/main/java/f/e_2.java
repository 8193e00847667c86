package f;

import com.google.gson.JsonObject;

import java.util.Set;

public class e_2 {
    private final JsonObject mObject;

    public e_2() {
        this(new JsonObject());
    }

    e_2(JsonObject object) {
        mObject = object;
    }

    public void i(String property, String value) {
        mObject.addProperty(property, value);
    }

    public Set j() {
        return mObject.entrySet();
    }

    @Override
    public String toString() {
        return mObject.toString();
    }
}
