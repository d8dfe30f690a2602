/*
 * Pairs a recording with its saved resume playback position.
 */
package com.cylatra.tv.models

class ResumePlaybackRecordingInfo(val recording: Recording, val position: ResumePlaybackPosition)
