package com.sylevo.cp365.account;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the strings of the binary LotteryService replies. readString takes an unsigned 16-bit byte
 * count, the four long readers a signed 32-bit one (0 or less is an empty string); the bytes are
 * UTF-8 in both cases (stubs/server/PROTOCOL.md).
 */
public final class StreamReader {

    public static String readString(DataInputStream in) throws IOException {
        return read(in, in.readUnsignedShort());
    }

    public static String readText(DataInputStream in) throws IOException {
        return read(in, in.readInt());
    }

    public static String readLongText(DataInputStream in) throws IOException {
        return read(in, in.readInt());
    }

    public static String readLongString(DataInputStream in) throws IOException {
        return read(in, in.readInt());
    }

    public static String readContentString(DataInputStream in) throws IOException {
        return read(in, in.readInt());
    }

    private static String read(DataInputStream in, int length) throws IOException {
        if (length <= 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return new String(bytes, "UTF-8");
    }
}
