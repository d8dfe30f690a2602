/*
 * Two kinds of recording: a single one or a periodic one.
 */
package com.cylatra.tv.models

enum class RecordingType { SINGLE, PERIODIC }
