/*
 * Retrofit error handler that turns each RetrofitError kind into one of the app's exception types,
 * which ErrorToastAction later matches to choose a message.
 */
package com.sylevo.cp365.api;

import com.sylevo.cp365.e.exception.BusinessException;
import com.sylevo.cp365.e.exception.DataException;
import com.sylevo.cp365.e.exception.ServerException;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/**
 * 错误映射.
 *
 */
final class ErrorMapper implements ErrorHandler {

    final CaiboApi api;

    ErrorMapper(CaiboApi api) {
        this.api = api;
    }

    @Override
    public final Throwable handleError(RetrofitError cause) {
        // Network failures become ServerException, HTTP status failures become DataException and
        // conversion failures become BusinessException; any other kind, such as UNEXPECTED, is
        // returned unchanged.
        if (cause.getKind().equals(RetrofitError.Kind.NETWORK)) {
            return new ServerException(cause.getMessage());
        }
        if (cause.getKind().equals(RetrofitError.Kind.HTTP)) {
            return new DataException(cause.getMessage());
        }
        if (cause.getKind().equals(RetrofitError.Kind.CONVERSION)) {
            return new BusinessException(cause.getMessage());
        }
        return cause;
    }
}
