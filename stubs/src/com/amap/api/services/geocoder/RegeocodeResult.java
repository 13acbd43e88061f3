// Stand-in for the AMap search SDK's RegeocodeResult (only named by the app's listeners).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
