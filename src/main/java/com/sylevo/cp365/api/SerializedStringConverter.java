/*
 * Retrofit converter for text endpoints. It reads each response into a TypedString and writes
 * request objects with Java serialization, labelled as UTF-8 plain text.
 */
package com.sylevo.cp365.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;
import retrofit.mime.TypedString;

/**
 * 通信请求中使用。
 *
 */
public final class SerializedStringConverter implements Converter {

    /**
     * 把网络请求回来的数据流转换为可读字符流。
     */
    @Override
    public final Object fromBody(TypedInput response, Type type) throws ConversionException {
        try {
            InputStream inputStream = response.in();
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Reads one byte at a time until read returns -1 at end of stream, buffering
            // everything; an empty body gives an empty TypedString.
            int i = inputStream.read();
            while (i != -1) {
                outStream.write(i);
                i = inputStream.read();
            }
            // The bytes are decoded with the platform's default charset.
            return new TypedString(new String(outStream.toByteArray()));
        } catch (IOException e) {
            // A read error surfaces as IllegalArgumentException rather than the declared
            // ConversionException.
            throw new IllegalArgumentException("expect TypeByteArray but cannot get TypeByteArray");
        }
    }

    /**
     * 把Object 转为 TypedOutput。
     */
    @Override
    public final TypedOutput toBody(Object object) {
        // Java-serializes the object. A failed write is rethrown as IllegalArgumentException.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ObjectOutputStream oout = null;
        try {
            oout = new ObjectOutputStream(outStream);
            oout.writeObject(object);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot serialize request body", e);
        } finally {
            // oout is null only if the ObjectOutputStream constructor threw. Flushing and closing
            // here pushes every buffered byte into outStream before it is copied out.
            if (oout != null) {
                try {
                    oout.flush();
                    oout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Of the two converters, only this one sets a mime type on the request body;
        // SerializedBytesConverter leaves it null.
        return new TypedByteArray("text/plain; charset=UTF-8", outStream.toByteArray());
    }
}
