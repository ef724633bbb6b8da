/*
 * Holds static, mutable settings and one shared instance whose getAdId builds each slot's id from
 * the constant's name.
 */
package demo;

/**
 * The ad SDK's app id and title, the channel, and one ad unit id a slot. The ids are placeholders,
 * to be replaced with the ones that the ad platform issues.
 */
public class AdConfig {
    public static String appId = "YOUR_MIMO_APP_ID";
    public static String title = "YOUR_APP_TITLE";
    public static ChannelType channel = ChannelType.XM_233;
    private static final AdConfig instance = new AdConfig();

    public static AdConfig getInstance() {
        return instance;
    }

    /**
     * Each slot's own placeholder, for example "YOUR_AD_BANNER_ID".
     */
    public String getAdId(AdSlot slot) {
        // For AD_SPLASH_ID this returns "YOUR_AD_SPLASH_ID", so renaming a constant changes its
        // id.
        return "YOUR_" + slot.name();
    }

    public String getChannelName() {
        return channel.name();
    }
}
