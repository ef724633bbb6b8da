/*
 * AdConfig.getChannelName returns the chosen constant's name.
 */
package demo;

/**
 * The distribution channels. JSBridge sends a channel's ordinal to the script.
 */
public enum ChannelType {
    XM_233
}
