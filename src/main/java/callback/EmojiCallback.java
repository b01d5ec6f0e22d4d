/*
 * Implementers receive one call per tap, with the tapped symbol as a string.
 */
package callback;

/**
 * Receives the text of an emoji or emoticon that was tapped.
 */
public interface EmojiCallback {
    void onEmojiClick(String symbol);
}
