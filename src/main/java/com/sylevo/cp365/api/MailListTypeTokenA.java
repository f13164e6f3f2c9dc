/*
 * Guava TypeToken subclass that captures the generic type List<Mail> so that it can be read at
 * runtime.
 */
package com.sylevo.cp365.api;

import com.sylevo.cp365.caibodata.Mail;

import java.util.List;

/**
 * 邮件列表类型
 *
 */
final class MailListTypeTokenA extends com.google.common.reflect.TypeToken<List<Mail>> {

    final CaiboApi api;

    MailListTypeTokenA(CaiboApi api) {
        this.api = api;
    }
}
