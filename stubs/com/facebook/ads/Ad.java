// Stand-in for Facebook's ad network: the ad type that the listener callbacks take.
package com.facebook.ads;

/**
 * Declares no methods in this stub, unlike Facebook's Ad interface, which has destroy and
 * getPlacementId.
 */
public interface Ad {
}
