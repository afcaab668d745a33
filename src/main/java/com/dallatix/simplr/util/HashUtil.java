/*
 * Produces a SHA-256 digest of a string as lowercase hex, and a 24-character tail of it used as a
 * short identifier.
 */
package com.dallatix.simplr.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
	public static String sha256Hex(String source)
    {
        String result = "";
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset, so the bytes hashed for non-ASCII text
            // depend on that charset.
            digest.update(source.getBytes());
            byte[] bits = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aBit : bits)
            {
                // Masking turns a negative byte into 0 to 255; e.g. byte -1 gives "ff", and 10
                // gives "a", padded below to "0a", so the full result is 64 characters.
                String p = Integer.toHexString(aBit & 0xFF);
                while (p.length() < 2)
                {
                    p = "0" + p;
                }
                sb.append(p);
            }
            result = sb.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        // Empty string if SHA-256 is unavailable.
        return result;
    }

    public static String shortHash(String content)
    {
        String hash = sha256Hex(content);
        // Keeps hex characters 40 to 63, i.e. the last 12 digest bytes.
        hash = hash.substring(40, 64);
        return hash;
    }
}
