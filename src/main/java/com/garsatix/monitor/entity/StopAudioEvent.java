package com.garsatix.monitor.entity;

/**
 * Posted when the main pager moves; pages that play sound stop.
 */
public class StopAudioEvent {
}
