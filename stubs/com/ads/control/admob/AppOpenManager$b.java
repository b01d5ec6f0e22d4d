// Stand-in for the ad wrapper library com.ads.control (not served): its app-open load callback, which the app's paid-event listener reads its manager from. Nothing loads app-open ads here.
package com.ads.control.admob;

public class AppOpenManager$b {
    public AppOpenManager this$0;
}
