/*
 * Pairs a VOD video and its channel with a saved resume position.
 */
package com.cylatra.tv.models

class ResumePlaybackVodInfo(val video: VodVideoWithChannel, val position: ResumePlaybackPosition)
