/* Stand-in for the ironSource SDK's error, handed to the listener when a show fails. */
package com.ironsource.mediationsdk.logger;

/**
 * Empty here; the SDK's error carries a code and message.
 */
public class IronSourceError {
}
