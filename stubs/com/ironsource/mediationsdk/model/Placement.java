/* Stand-in for the ironSource SDK's placement, handed to the listener when a video rewards. */
package com.ironsource.mediationsdk.model;

/**
 * Empty here; the SDK's placement carries its name and reward.
 */
public class Placement {
}
