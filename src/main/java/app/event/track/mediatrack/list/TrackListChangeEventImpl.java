/*
 * Builds the change event of an audio track list, carrying one track picked from the list by uid.
 * The factory reads the event time and the uid through EventJsonHelper and looks up the track. The
 * constructor passes the track to TrackListEventBase, whose text toString wraps.
 */
package app.event.track.mediatrack.list;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import app.tracklist.event.TrackListEventBase;
import player.tracks.AbstractTrackList;
import media.track.QualityResolver;
import app.event.EventJsonHelper;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class TrackListChangeEventImpl extends TrackListEventBase<TrackListChangeEvent, MediaTrack<AudioQuality>> implements TrackListChangeEvent {
	/**
	 * Dotted path of a JavaScript function under the valsafenEventProcessors object, public so
	 * that other code can refer to it.
	 */
	public static final String JS_PROCESSOR_FUNC                                                                          = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";
	public static final EventFactory<TrackListChangeEvent, AbstractTrackList<QualityResolver<AudioQuality>>> FACTORY = new EventFactory<TrackListChangeEvent, AbstractTrackList<QualityResolver<AudioQuality>>>() {
		@Override
		public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, AbstractTrackList<QualityResolver<AudioQuality>> audioTrackList) {
			Date                          currentTime = EventTimeParser.dateFromJson(jsEvent);
			// Only the one track whose uid the event names is carried; no other track in the list
			// is looked at.
			MediaTrack<AudioQuality> selected    = (MediaTrack<AudioQuality>) audioTrackList.getTrackByUid(EventJsonHelper.getTrackUid(jsEvent));
			return new TrackListChangeEventImpl(context, currentTime, selected);
		}
	};


	public TrackListChangeEventImpl(EventType<TrackListChangeEvent> type, Date currentTime, MediaTrack<AudioQuality> selected) {
		super(type, currentTime, selected);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("audio.list.TrackListChangeEvent{ ");
		sb.append(super.toString());
		sb.append(" }");
		return sb.toString();
	}
}
