package com.cylatra.tv.util

import java.util.Locale
import java.util.Random

private val SUPPORTED_LANGUAGES = listOf("de", "fr", "it")
private val RANDOM = Random()

/**
 * The device language if the app supports it (de, fr, it), otherwise "en".
 */
fun findSupportedLanguage(): String =
        Locale.getDefault().language.let { if (it in SUPPORTED_LANGUAGES) it else "en" }

/**
 * A random number from the range, both ends included.
 */
fun IntRange.random(): Int = RANDOM.nextInt(last - first + 1) + first

/**
 * Runs block with the values when none of them is null; null otherwise.
 */
inline fun <T1 : Any, T2 : Any, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? =
        if (p1 != null && p2 != null) block(p1, p2) else null

inline fun <T1 : Any, T2 : Any, T3 : Any, R> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R): R? =
        if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
