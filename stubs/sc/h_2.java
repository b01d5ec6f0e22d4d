// Stand-in for Firebase Remote Config (Firebase is not served): the value reader over the active and the default values, under the
// internal names the app reads.
package sc;

import org.json.JSONException;

public class h_2 {
    /** The fetched values that are active. */
    public final d_2 c = new d_2();
    /** The defaults the app set. */
    public final d_2 d = new d_2();

    public static e_2 c(d_2 cache) {
        return cache.container;
    }

    /** Tells the listeners which active value was read; there are none here. */
    public void b(e_2 container, String key) {
    }

    public Object get(String key) {
        for (d_2 cache : new d_2[] {c, d}) {
            e_2 values = c(cache);
            if (values != null && values.b.has(key)) {
                try {
                    return values.b.get(key);
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
