package app.core.learning.main.utils.text

/** The text cut to at most [length] characters; null stays null. */
fun truncate(length: Int, text: String?): String? = text?.take(length)
