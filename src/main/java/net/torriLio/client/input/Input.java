/*
 * Static hook that takes a key object and a pressed flag.
 */
package net.torriLio.client.input;

public class Input {
    public static void onKeyEvent(Object keyIgnored, boolean pressed) {

    }
}
