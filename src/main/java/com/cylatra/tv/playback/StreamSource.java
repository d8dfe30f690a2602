/*
 * Supplies streams for live playback, a timestamp, the next or previous stream, or a reload, given
 * the current stream and the player options.
 */
package com.cylatra.tv.playback;

import java.util.Map;

public interface StreamSource {

	Stream live(Map<String, String> options);

	Stream seekTo(Stream stream, long timestamp, Map<String, String> options);

	Stream next(Stream stream, long timestamp, Map<String, String> options);

	Stream prev(Stream stream, long timestamp, Map<String, String> options);

	Stream reload(Stream stream, long timestamp, Map<String, String> options);

}
