// Stand-in for the AMap search SDK's WalkRouteResult (only named by the app's route listener).
package com.amap.api.services.route;

public class WalkRouteResult {
}
