/*
 * Type with no fields or methods, so its instances carry no data.
 */
package com.sylevo.cp365.model;

public final class EmptyData {
}
