/*
 * Pairs a show's details with its saved resume playback position.
 */
package com.cylatra.tv.models

class ResumePlaybackInfo(val show: ShowDetails, val position: ResumePlaybackPosition)
