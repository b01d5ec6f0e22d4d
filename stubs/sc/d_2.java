// Stand-in for Firebase Remote Config (Firebase is not served): a cached set of config values, under the internal name the app reads.
package sc;

public class d_2 {
    public e_2 container;
}
