/*
 * Calling Cypher twice restores the original text, so the same method both encodes and decodes.
 */
package com.quavilio.landingsdk.utils;

/**
 * The Atbash substitution that the backend protocol applies to device ids: each letter is
 * mirrored in its own alphabet (a-z, A-Z), each digit in 0-9; anything else stays as it is.
 */
public class AtBash {

    public static String Cypher(String text) {
        // A null text throws NullPointerException here.
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Worked example: "aZ7-" becomes "zA2-". 'a' maps to 'z', 'Z' to 'A', '7' to '9' - 7 =
            // '2', and '-' is kept.
            if (c >= 'a' && c <= 'z')
                c = (char) ('z' - (c - 'a'));
            else if (c >= 'A' && c <= 'Z')
                c = (char) ('Z' - (c - 'A'));
            else if (c >= '0' && c <= '9')
                c = (char) ('9' - (c - '0'));
            out.append(c);
        }
        return out.toString();
    }
}
