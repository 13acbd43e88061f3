/*
 * Lazily creates and returns one shared instance. No connection is made.
 */
package com.dranonex.yytCar.socket;

import android.content.Context;

/**
 * 登录后创建的连接管理（单例）。代码中没有服务器地址和消息格式，这里不建立连接
 */
public class SocketManager {

    private static SocketManager instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized SocketManager getInstance(Context context) {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }
}
