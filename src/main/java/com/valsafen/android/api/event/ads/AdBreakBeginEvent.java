/*
 * Event typed by AD_BREAK_BEGIN, named adbreakbegin; getAdBreak gives the break.
 */
package com.valsafen.android.api.event.ads;

public interface AdBreakBeginEvent extends AdBreakEvent<AdBreakBeginEvent> {
}
