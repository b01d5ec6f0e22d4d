// Stand-in for Firebase Remote Config (Firebase is not served): the remote config under the internal name the app reads. Nothing can
// be fetched, so it serves the defaults the app sets.
package rc;

import sc.h_2;

public class d_2 {
    public final h_2 h = new h_2();

    public boolean getBoolean(String key) {
        Object value = h.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    /** getBoolean under its internal name. */
    public boolean a(String key) {
        return getBoolean(key);
    }
}
