/*
 * Holds a parsed socket reply: the packet id that has already been read, and the stream positioned
 * at the packet body.
 */
package com.sylevo.cp365.api;

import java.io.DataInputStream;

/**
 * Socket请求的数据.
 *
 */
public final class SocketPacket {

    public DataInputStream stream;

    public short code;

    public SocketPacket(DataInputStream stream, short code) {
        this.stream = stream;
        this.code = code;
    }
}
