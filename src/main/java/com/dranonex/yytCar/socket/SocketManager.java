package com.dranonex.yytCar.socket;

import android.content.Context;

/**
 * 登录后创建的连接管理（单例）。代码中没有服务器地址和消息格式，这里只保存调用处传入的 Context
 */
public class SocketManager {

    private static SocketManager instance;
    private final Context context;

    private SocketManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SocketManager getInstance(Context context) {
        if (instance == null) {
            instance = new SocketManager(context);
        }
        return instance;
    }
}
