/*
 * Retrofit converter for byte-based endpoints. It reads each response fully into a TypedByteArray
 * and writes request objects with Java serialization.
 */
package com.sylevo.cp365.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * 通信请求中使用。
 *
 */
public final class SerializedBytesConverter implements Converter {

    /**
     * 把网络请求回来的数据流转换为字节数组。
     */
    @Override
    public final Object fromBody(TypedInput response, Type type) throws ConversionException {
        // The whole body is buffered in memory through commons-io whatever type was asked for, and
        // the resulting TypedByteArray has no mime type. An IOException while reading surfaces as
        // IllegalArgumentException rather than the declared ConversionException.
        TypedByteArray typedByteArray = null;
        try {
            typedByteArray = new TypedByteArray(null, org.apache.commons.io.IOUtils.toByteArray(response.in()));
        } catch (IOException e) {
            throw new IllegalArgumentException("expect TypeByteArray but cannot get TypeByteArray");
        }
        return typedByteArray;
    }

    /**
     * 把Object 转为 TypedOutput。
     */
    @Override
    public final TypedOutput toBody(Object object) {
        // Serializes the same way as SerializedStringConverter, but the TypedByteArray has no mime
        // type. A failed write is rethrown as IllegalArgumentException.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ObjectOutputStream oout = null;
        try {
            oout = new ObjectOutputStream(outStream);
            oout.writeObject(object);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot serialize request object", e);
        } finally {
            // oout is null only if the ObjectOutputStream constructor threw. Otherwise it is
            // flushed and closed here, so every buffered byte reaches outStream before toByteArray
            // reads it.
            if (oout != null) {
                try {
                    oout.flush();
                    oout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when writeObject succeeded, because the catch above rethrows.
        return new TypedByteArray(null, outStream.toByteArray());
    }
}
