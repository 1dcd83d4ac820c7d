/* Stand-in for the AdColony SDK's zone, handed to the listener when a request is not filled. */
package com.adcolony.sdk;

/**
 * Empty here; the SDK's zone carries its zone id.
 */
public class AdColonyZone {
}
