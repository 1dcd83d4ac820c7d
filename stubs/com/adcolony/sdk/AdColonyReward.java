/* Stand-in for the AdColony SDK's reward, handed to the reward listener when an ad is shown. */
package com.adcolony.sdk;

/**
 * Empty here; the SDK's reward carries its name and amount.
 */
public class AdColonyReward {
}
