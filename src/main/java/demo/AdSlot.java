/*
 * The constants' names are what AdConfig.getAdId turns into ids.
 */
package demo;

/**
 * The ad placements; AdConfig gives each its own ad unit id.
 */
public enum AdSlot {
    AD_BANNER_ID,
    AD_SPLASH_ID,
    AD_INTERSTITAL_ID,
    AD_FULL_SCREEN_VIDEO_ID,
    AD_REWARD_VIDEO_ID,
    AD_FEED_BANNER_ID,
    AD_FEED_INTERSTITAL_ID,
    AD_FEED_SPLASH_ID
}
