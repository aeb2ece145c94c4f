package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.ReflectionFactory

object ComposeHelpers {
    
    // Hash combine patterns
    @JvmStatic
    fun combineHash(hash: Int, factor: Int, text: String): Int {
        // Adds the text hash before multiplying, e.g. hash 1, factor 31, text hash 2 gives (2 + 1)
        // * 31 = 93; overflow wraps silently.
        return (text.hashCode() + hash) * factor
    }
    
    // Composer color operations
    @JvmStatic
    fun createColor(composer: Composer, flag: Boolean, value: Long): Color {
        composer.endReplaceGroup()
        // The long is the packed color value, not an ARGB color
        return Color(value.toULong())
    }
    
    /**
     * Ends the replace group the caller started for reading [color] (no node: [flag] is false) and gives the colour.
     */
    @JvmStatic
    fun endGroupAndBox(composer: Composer, flag: Boolean, color: Color): Color {
        composer.endReplaceGroup()
        return color
    }

    @JvmStatic
    fun removeFromEnd(index: Int, list: java.util.ArrayList<Any?>): Any? {
        // Index counts back from the end: 1 removes the last element, while 0 or any value above
        // the size throws IndexOutOfBoundsException.
        return list.removeAt(list.size - index)
    }
    
    // String concatenation patterns
    @JvmStatic
    fun concatIntsAndStrings(first: Int, second: Int, prefix: String, suffix: String): String {
        // Order is prefix, first, suffix, second: first=1, second=2, "x=", "," gives "x=1,2".
        return StringBuilder(prefix).append(first).append(suffix).append(second).toString()
    }
    
    @JvmStatic
    fun concatStringIntString(number: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }
    
    @JvmStatic
    fun concatLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }
    
    @JvmStatic
    fun concatThreeStrings(first: String, second: String, third: String): String {
        return StringBuilder(first).append(second).append(third).toString()
    }
    
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, number: Int, text: String): String {
        // Appends into the caller's builder, so the added text stays in it after return.
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }
    
    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String, char: Char): String {
        builder.append(text)
        builder.append(char)
        return builder.toString()
    }
    
    @JvmStatic
    fun appendClassName(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
        builder.append(factory.getOrCreateKotlinClass(type))
        return builder.toString()
    }
    
    // Runtime helper patterns
    @JvmStatic
    fun throwNothing(message: String): RuntimeException {
        throw IllegalStateException(message)
        return RuntimeException()
    }
}
