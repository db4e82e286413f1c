/*
 * Event typed by AD_BREAK_END, named adbreakend; getAdBreak gives the break.
 */
package com.valsafen.android.api.event.ads;

public interface AdBreakEndEvent extends AdBreakEvent<AdBreakEndEvent> {
}
