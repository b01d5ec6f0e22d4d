/*
 * Checks that the chat bot answers a quit word with one of its goodbyes, a greeting with one of
 * its introductions, and any other text with neither. The test checks membership in these sets
 * rather than an exact string, so any reply from the right set passes.
 */
package com.tools.stylish.fonts.keyboardtheme.models;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChatBoxBotTest {
    private static final List<String> GOODBYES = Arrays.asList(
            "Goodbye. It was nice talking to you.",
            "Thank you for talking with me.",
            "Goodbye. This was really a nice talk.",
            "Goodbye. I'm looking forward to our next session.",
            "This was a good session, wasn't it – but time is over now. Goodbye.",
            "Maybe we could discuss this over more in our next session? Goodbye.",
            "Good-bye.");
    private static final List<String> INTRODUCTIONS = Arrays.asList(
            "Hello. How are you feeling today?",
            "How do you do. Please tell me your problem.",
            "Please tell me what's been bothering you.",
            "Is something troubling you?",
            "Hello... I'm glad you could drop by today.",
            "Hi there... how are you today?",
            "Hello, how are you feeling today?");

    private final ChatBoxBot bot = new ChatBoxBot();

    @Test
    public void answersQuitWordGreetingAndAnythingElse() {
        // Matching ignores case, since both "Bye" and "HELLO" get replies from their sets.
        assertTrue(GOODBYES.contains(bot.chatBotReply("Bye")));
        assertTrue(INTRODUCTIONS.contains(bot.chatBotReply("HELLO")));
        // A quit word with more text after it does not count as quitting: "bye now" gets neither a
        // goodbye nor an introduction.
        String other = bot.chatBotReply("bye now");
        assertTrue(!GOODBYES.contains(other) && !INTRODUCTIONS.contains(other));
    }
}
