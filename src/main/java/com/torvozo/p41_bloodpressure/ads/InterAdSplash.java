/*
 * Concrete, empty subclass that makes the splash ticker instantiable, with all behavior inherited.
 */
package com.torvozo.p41_bloodpressure.ads;

public final class InterAdSplash extends AdSplash {
}
