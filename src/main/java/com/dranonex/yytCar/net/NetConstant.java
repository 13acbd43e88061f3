/*
 * Holds the server roots and a few fixed links. When BuildConfig.BUILD_TYPE contains "debug" the
 * test host is chosen, otherwise the app host, and NetActionName builds its endpoint URLs from
 * COMMOM_URL and BASE_URL.
 */
package com.dranonex.yytCar.net;

import com.dranonex.yytCar.BuildConfig;

public class NetConstant {
    public static final String NONE_STOP = "http://replacement.sinotruko2o.com/serv/faultCust/index.jsp?platformNo=[必传]&userToken=[必传]&lng=[必传]&lat=[必传]&head_url=[选传]";
    /**
     * The check uses contains, not equals, so any build type whose name includes "debug" selects
     * the test host.
     */
    public static final String COMMOM_URL = BuildConfig.BUILD_TYPE.contains("debug") ? "http://test-server.example/" : "http://app-server.example/";
    public static final String BASE_URL = BuildConfig.BUILD_TYPE.contains("debug") ? "http://test-server.example/API/" : "http://app-server.example/API/";
    public static final String ONLINE = BuildConfig.BUILD_TYPE.contains("debug") ? "http://test-server.example/Shop/index.html?toid=YYT&userid=" : "http://app-server.example/Shop/index.html?toid=YYT&userid=";
    public static final String SERVICE = "https://vzan.cc/f/s-41275";
    public static final String SEARCH_FALSE = "http://violation-query.example/wz/peccancy.aspx";

}
