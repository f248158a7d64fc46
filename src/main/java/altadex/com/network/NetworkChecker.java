/*
 * Enumerates the network interfaces and returns true at the first that isUp and not isLoopback; a
 * SocketException while enumerating or checking gives false.
 */
package altadex.com.network;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Online means that some network interface other than loopback is up.
 */
public class NetworkChecker {

    public static boolean isOnline() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && !ni.isLoopback()) return true;
            }
        } catch (SocketException e) {
        }
        return false;
    }
}
