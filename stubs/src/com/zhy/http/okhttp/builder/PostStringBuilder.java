// Stand-in for com.zhy.http.okhttp.builder.PostStringBuilder (okhttputils 2.6.x): POST with a string body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    // 该库的默认类型
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    private String content;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    /**
     * Always sends text/plain here, while the library builder can set another type through
     * mediaType().
     */
    @Override
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).tag(tag)
                .post(RequestBody.create(MEDIA_TYPE_PLAIN, content)).build());
    }
}
