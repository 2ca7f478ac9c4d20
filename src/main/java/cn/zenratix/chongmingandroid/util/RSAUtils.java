/*
 * Encrypts bytes with an RSA public key that arrives as Base64 text and returns Base64.
 */
package cn.zenratix.chongmingandroid.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of passwords before they are sent.
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * @param data      the plain bytes
     * @param publicKey the Base64 text of an X.509 public key, as bytes
     * @return the cipher text in Base64
     */
    public static String encryptByPublicKey(byte[] data, byte[] publicKey) throws Exception {
        // The key is decoded from Base64 text to DER bytes before it is parsed as an X.509 key.
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // PKCS#1 v1.5 padding uses 11 bytes, so a 2048-bit key encrypts at most 245 bytes and
        // doFinal throws on longer data. The padding is random, so the same input encrypts
        // differently each time.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // NO_WRAP gives a single line. Key-parsing and cipher errors reach the caller as
        // exceptions.
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
