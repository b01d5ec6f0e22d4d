package ui.view;

/**
 * What a custom text view reports to its owner; nothing is reported yet.
 */
public interface ViewCallback {
}
