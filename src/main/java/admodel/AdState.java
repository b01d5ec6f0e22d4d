/*
 * There is only one state; AdHolder uses null for no ad loaded.
 */
package admodel;

/**
 * Where an ad held for later stands.
 */
public enum AdState {
    AD_LOADED
}
