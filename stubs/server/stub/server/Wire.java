/*
 * Stand-in backend (stubs/server, test sources): the encodings CaiboApi and this server share,
 * written down in stubs/server/PROTOCOL.md. The JSON envelope and encrypted fields are
 * AES/ECB/PKCS5 under a 16-byte key, then Base64; a binary string is a 16-bit (S) or 32-bit (L)
 * big-endian byte count and UTF-8 bytes.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Wire {
    /** Key of the whole JSON envelope and of loginSave's userName (CaiboApi.ENVELOPE_KEY). */
    public static final String ENVELOPE_KEY = "AES_KEY_16_BYTES";
    /** Key of the credentials of login and newregister (CaiboApi.CREDENTIAL_KEY, RegisterActivity). */
    public static final String CREDENTIAL_KEY = "<ENCRYPTION_KEY>";

    private Wire() {
    }

    public static String decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }

    public static String encrypt(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Reads a string argument of a binary request. */
    static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedShort()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Builds a binary reply: the reply id first, then the body. */
    public static final class Out {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);

        public Out(int replyId) {
            shortValue(replyId);
        }

        public Out shortValue(int value) {
            try {
                out.writeShort(value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Out byteValue(int value) {
            bytes.write(value);
            return this;
        }

        /** S: StreamReader.readString. */
        public Out string(String value) {
            byte[] utf8 = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
            shortValue(utf8.length);
            bytes.write(utf8, 0, utf8.length);
            return this;
        }

        /** L: readText, readLongText, readLongString and readContentString. */
        public Out longString(String value) {
            byte[] utf8 = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
            try {
                out.writeInt(utf8.length);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            bytes.write(utf8, 0, utf8.length);
            return this;
        }

        public byte[] toByteArray() {
            return bytes.toByteArray();
        }
    }
}
