// Stand-in for Firebase Remote Config (Firebase is not served): a set of config values, under the internal name the app reads.
package sc;

import org.json.JSONObject;

public class e_2 {
    public final JSONObject b;

    public e_2(JSONObject values) {
        this.b = values;
    }
}
