/*
 * Finds the device's local IPv4 address by walking every network interface and each of its
 * addresses. It returns the first non-loopback address whose text form passes the dotted-quad
 * check in isIPv4Address.
 */
package com.meldelin.iteacher.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkUtils {

    /**
     * 获取手机的内网 IPv4 地址
     */
    public static String getIpAddress() {
        try {
            // Interfaces and their addresses are checked in enumeration order, and the first match
            // wins. The method returns null when nothing matches or the enumeration throws.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(networkInterface.getInetAddresses())) {
                    // 过滤loopback地址
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // 判断是否为IPv4地址
                        if (isIPv4Address(sAddr)) {
                            return sAddr;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断是否为IPv4地址
     */
    static boolean isIPv4Address(String ip) {
        String[] parts = ip.split("\\.");
        if (parts.length != 4) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].matches("\\d{1,3}") || Integer.parseInt(parts[i]) < 0 || Integer.parseInt(parts[i]) > 255) {
                return false;
            }
        }
        return true;
    }
}
