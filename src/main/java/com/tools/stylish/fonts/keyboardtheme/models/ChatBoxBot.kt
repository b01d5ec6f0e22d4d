/*
 * Picks a canned chatbot reply for one line of user text. chatBotReply lowercases the input with
 * the root locale and compares the whole string against the quit words and then the start words. A
 * match answers from the goodbye list or the introduction list, and anything else gets a generic
 * prompt. Each answer is drawn at random, so repeated calls with the same input can return
 * different text, and no conversation state is kept between calls.
 */
package com.tools.stylish.fonts.keyboardtheme.models

import androidx.annotation.Keep
import java.util.Locale

@Keep
class ChatBoxBot {

    private val defaultResponses =
        arrayOf(
            "Please tell me more.",
            "Tell me about your family.",
            "Can you elaborate on that?",
            "I see.",
            "Very interesting.",
            "I see. And what does that tell you?",
            "How does that make you feel?",
            "How do you feel when you say that?",
        )

    private val quitStatements = arrayOf("goodbye", "bye", "quit", "exit")
    private val startStatements = arrayOf("hi", "hello", "goodmorning")

    private val introductions =
        arrayOf(
            "Hello. How are you feeling today?",
            "How do you do. Please tell me your problem.",
            "Please tell me what's been bothering you.",
            "Is something troubling you?",
            "Hello... I'm glad you could drop by today.",
            "Hi there... how are you today?",
            "Hello, how are you feeling today?",
        )

    private val goodbyes =
        arrayOf(
            "Goodbye. It was nice talking to you.",
            "Thank you for talking with me.",
            "Goodbye. This was really a nice talk.",
            "Goodbye. I'm looking forward to our next session.",
            "This was a good session, wasn't it – but time is over now. Goodbye.",
            "Maybe we could discuss this over more in our next session? Goodbye.",
            "Good-bye.",
        )

    private fun chatBotBye(): String {
        return goodbyes.random()
    }

    private fun chatBotHi(): String {
        return introductions.random()
    }

    fun chatBotReply(input: String): String {
        // Matching is exact on the whole string, so "Bye!" or "hi there" falls through to a
        // default response; quit words win because they are checked first.
        return if (quitStatements.contains(input.lowercase(Locale.ROOT))) {
            chatBotBye()
        } else if (startStatements.contains(input.lowercase(Locale.ROOT))) {
            chatBotHi()
        } else {
            defaultResponses.random()
        }
    }
}
