/*
 * A plain mutable holder whose fields stay false and null until a caller sets them.
 */
package config;

import android.app.Application;

/**
 * The app-open ad setup: whether it is on, for which application and under which unit id.
 */
public final class AppOpenConfig {
    public boolean enabled;
    public Application application;
    public String adUnitId;
}
