/*
 * Thin stateless helpers, each wrapping one computation or a short fixed run of library calls:
 * hash mixing as (hash + seed) * multiplier, StringBuilder concatenation, object-identifier and
 * PDF-name construction, and Compose, drawing and channel calls. No helper calls another, and
 * helpers that make several calls make them in the written order.
 */
package app.helpers

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.res.a
import androidx.compose.ui.text.TextStyle

import com.tom_roush.pdfbox.cos.COSName

import java.util.ArrayList

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

import kotlinx.coroutines.channels.BufferedChannel

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/**
 * Boolean.hashCode is 1231 for true and 1237 for false, so true with seed 0 and multiplier 31
 * gives 38161; Int arithmetic wraps on overflow.
 */
fun hashBooleanCombine(seed: Int, multiplier: Int, value: Boolean): Int =
    (value.hashCode() + seed) * multiplier

fun hashTextStyleCombine(seed: Int, multiplier: Int, style: TextStyle): Int =
    (style.hashCode() + seed) * multiplier

/**
 * Long.hashCode folds the high and low 32 bits with xor, so 5L with seed 1 and multiplier 31 gives
 * (5 + 1) * 31 = 186.
 */
fun hashLongCombine(seed: Int, multiplier: Int, value: Long): Int =
    (value.hashCode() + seed) * multiplier

fun sumInts(first: Int, second: Int, third: Int, fourth: Int): Int =
    first + second + third + fourth

/**
 * Here and in the Float variant the value comes first, unlike the Boolean, TextStyle and Long
 * variants; Int.hashCode is the value itself, so (5, 3, 31) gives 248.
 */
fun hashIntCombine(value: Int, seed: Int, multiplier: Int): Int =
    (value.hashCode() + seed) * multiplier

/**
 * Float.hashCode is the float's bit pattern read as an Int, so 1.0f with seed 0 and multiplier 31
 * overflows and wraps.
 */
fun hashFloatCombine(value: Float, seed: Int, multiplier: Int): Int =
    (value.hashCode() + seed) * multiplier

fun concatStrings(first: String, second: String): String =
    first + second

fun appendBranches(identifier: ASN1ObjectIdentifier, first: String, second: String, third: String, fourth: String) {
    identifier.branch(first)
    identifier.branch(second)
    identifier.branch(third)
    identifier.branch(fourth)
}

/**
 * Returns normally only for null; any non-null value throws ClassCastException.
 */
fun rejectNonNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

fun prepareDrawContext(drawContext: DrawContext, value: Long) {
    drawContext.a().m()
    drawContext.j(value)
}

fun sendLong(value: Long, channel: BufferedChannel<Any?>) {
    channel.e(value)
}

fun appendColorString(color: Long, builder: StringBuilder, s: String) {
    builder.append(Color.i(color)).append(s)
}

fun composeInGroup(groupKey: Int, composer: ComposerImpl, key: Int, content: Function2<*, *, *>) {
    composer.i0(groupKey)
    composer.c(key, content)
}

fun consumeKeys(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    Key(first)
    Key(second)
    Key(third)
    Key(fourth)
    Key(fifth)
}

/**
 * A malformed string makes the constructor throw IllegalArgumentException; intern hands back a
 * shared instance for equal identifiers.
 */
fun parseObjectIdentifier(s: String): ASN1ObjectIdentifier =
    ASN1ObjectIdentifier(s).intern()

fun mutablePropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    factory: ReflectionFactory,
): KMutableProperty1<*, *> =
    factory.mutableProperty1(
        MutablePropertyReference1Impl(owner, name, signature, flags)
    )

fun buildThreeStrings(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

/**
 * The number lands between the two strings: (7, "a", "b") gives "a7b".
 */
fun buildIntAndStrings(value: Int, first: String, second: String): StringBuilder =
    StringBuilder(first).append(value).append(second)

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String =
    builder.append(first).append(second).toString()

/**
 * Returns the builder's whole content, not just the appended part: a builder holding "x" with 3
 * and '%' gives "x3%", and the builder keeps that text.
 */
fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String =
    builder.append(value).append(c).toString()

fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String =
    builder.append(value).append(c).toString()

fun concatStringPair(first: String, second: String): String =
    StringBuilder(first).append(second).toString()

fun concatStringInt(s: String, value: Int): String =
    StringBuilder(s).append(value).toString()

fun stringResourceInGroup(composer: ComposerImpl, groupKey: Int, resId: Int, resourceComposer: ComposerImpl, flag: Boolean): String {
    composer.X(groupKey)
    val text = a(resId, resourceComposer)
    composer.r(flag)
    return text
}

/**
 * Offset 1 reads the last element; with five elements, offset 2 reads index 3; offset 0 or one
 * above the size falls outside the list and throws IndexOutOfBoundsException.
 */
fun elementFromEnd(offset: Int, list: ArrayList<*>): Any? =
    list[list.size - offset]

/**
 * All three names are constructed in order, and the result is the one built from third.
 */
fun cosNameOfThird(first: String, second: String, third: String): COSName =
    COSName(first)
        .let { COSName(second) }
        .let { COSName(third) }

fun cosNameOfSecond(first: String, second: String): COSName =
    COSName(first).let { COSName(second) }
