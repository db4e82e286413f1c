package app.cache.tasks;

import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.cache.CacheEventTypes;
import com.valsafen.android.api.event.cache.CacheStateChangeEvent;
import com.valsafen.android.internal.cache.CacheService;

/**
 * EventListener that notifies the cache service once the cache reports that it is initialised,
 * and then unregisters itself.
 */

public class CacheInitListener implements EventListener<CacheStateChangeEvent> {
	
	public final CacheService service;

	public CacheInitListener(CacheService service) {
		this.service = service;
	}

	@Override
	public void handleEvent(CacheStateChangeEvent event) {
		// Every state change reaches this listener, but only the INITIALISED status triggers the
		// callback and the one-time unregistration.
		if (service.cache.getStatus() == CacheStatus.INITIALISED) {
			service.onCacheInitialised();
			service.cache.removeEventListener(CacheEventTypes.CACHE_STATE_CHANGE, this);
		}
	}
}
