// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served by any package registry). The stand-in has no adapters, so it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
