package callback;

/**
 * Listens to the emoji pages; the keyboard takes its emoji taps through its own callback.
 */
public interface EmojiTabListener {
}
