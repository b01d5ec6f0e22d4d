/*
 * Serializable pair of a numeric id and message text, both mutable.
 */
package com.tools.stylish.fonts.keyboardtheme.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Messages(var id: Int, var mess: String) : Serializable
