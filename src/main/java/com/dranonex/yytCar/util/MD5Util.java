/*
 * Hashes text with MD5 and returns it as lower-case hex.
 */
package com.dranonex.yytCar.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    // 请求签名：UTF-8 文本的 MD5，32 位小写十六进制
    public static String encrypt(String text) {
        try {
            // The text is encoded as UTF-8 first, so the same text hashes the same on every
            // device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff turns a signed byte into 0 to 255. For example, -1 becomes "ff", and
                // %02x pads 10 to "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as an unchecked exception, since Java platforms are required to provide MD5.
            throw new RuntimeException(e);
        }
    }
}
