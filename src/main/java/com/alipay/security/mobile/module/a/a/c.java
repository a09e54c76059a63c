/*
 * Encrypts text with an AES key derived from a password and a new 16-byte salt, and returns the
 * salt followed by the ciphertext as uppercase hex. Decryption parses that hex, takes the first 16
 * bytes back as salt, rebuilds the key spec with the same iteration count and key length, and
 * decrypts the rest. Both directions take their IV from b(), so a round trip works only while b()
 * returns the same bytes each time. Any failure makes the public methods return null instead of
 * throwing.
 */
package com.alipay.security.mobile.module.a.a;

import com.alipay.security.mobile.module.a.a_2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密工具类
 */
public final class c {

    private static String a_4 = "";

    // 每隔 4 个字符取一个，拼成密钥
    public static String a() {
        // Takes the characters at indexes 0, 4, 8 and so on while the index stays below length
        // minus one; a 9-character source gives indexes 0 and 4, since 8 is excluded.
        String key = new String();
        for (int i = 0; i < a_4.length() - 1; i += 4) {
            key = key + a_4.charAt(i);
        }
        return key;
    }

    /**
     * The salt class and method are found by reflection; the method is called with the 16-byte
     * array, and whatever it leaves there becomes the salt.
     */
    private static PBEKeySpec a(String password) throws UnsupportedEncodingException, ClassNotFoundException,
            IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> saltSourceClass = Class.forName(new String(a.a("")));
        Object saltSource = saltSourceClass.newInstance();
        byte[] salt = new byte[16];
        Method method = saltSourceClass.getMethod("", new Class[]{salt.getClass()});
        method.setAccessible(true);
        method.invoke(saltSource, new Object[]{salt});
        // The 10 iterations and 128 bits must match the spec rebuilt in b(String, String), or the
        // two derived keys differ.
        return new PBEKeySpec(
                password.toCharArray(),
                salt,
                10,
                128
        );
    }

    public static String a(String password, String plainText) {
        try {
            PBEKeySpec keySpec = a(password);
            // Uses the platform default charset, as does new String(plain) on decryption, so both
            // ends need the same default.
            byte[] bytes = plainText.getBytes();
            byte[] iv = b();

            byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(keySpec).getEncoded();

            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
            Cipher cipher = Cipher.getInstance("");

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            byte[] salt = keySpec.getSalt();
            // 输出为：盐 + 密文
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(bytes.length));
            // The salt goes first so the reader can split it off at byte 16.
            buffer.put(salt);

            cipher.doFinal(ByteBuffer.wrap(bytes), buffer);
            return a(buffer.array());
        } catch (Exception e) {
            return null;
        }
    }

    private static String a(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            byte value = data[i];
            char[] digits = "0123456789ABCDEF".toCharArray();
            // The mask after the shift drops sign-extension bits: byte 0xA5 is -91, (-91 >> 4) &
            // 15 is 10 giving 'A', and -91 & 15 is 5 giving '5'.
            stringBuffer.append(digits[(value >> 4) & 15]);
            stringBuffer.append(digits[value & 15]);
        }
        return stringBuffer.toString();
    }

    public static String b(String password, String hex) {
        try {
            PBEKeySpec keySpec = a(password);
            // An odd trailing hex digit is dropped; a non-hex pair throws and ends in null.
            byte[] data = new byte[(hex.length() / 2)];
            int pos = 0;
            for (int i = 0; i < data.length; i++) {
                data[i] = Integer.valueOf(hex.substring(pos, pos + 2), 16).byteValue();
                pos += 2;
            }
            byte[] iv = b();
            byte[] plain = null;
            // Sixteen bytes or fewer hold no ciphertext, so plain stays null and the thrown
            // exception yields null.
            if (data.length > 16) {
                // 前 16 字节为盐，其余为密文
                byte[] salt = Arrays.copyOf(data, 16);

                PBEKeySpec saltedKeySpec = new PBEKeySpec(
                        keySpec.getPassword(),
                        salt,
                        10,
                        128
                );

                byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(saltedKeySpec).getEncoded();

                SecretKeySpec secretKeySpec = new SecretKeySpec(
                        encoded,
                        "AES"
                );
                Cipher cipher = Cipher.getInstance("");

                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));

                plain = cipher.doFinal(data, 16, data.length - 16);
            }
            if (plain == null) {
                throw new Exception();
            }
            String result = new String(plain);
            // Decrypted text is returned only when a_2.c accepts it; otherwise the result is null.
            if (a_2.c(result)) {
                return result;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds a 24-character string from the even positions 0 to 46 and converts it with a.a; on
     * any exception it prints the trace and returns null.
     */
    private static byte[] b() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < 48; i += 2) {
                stringBuilder.append("".charAt(i));
            }
            return a.a(stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
