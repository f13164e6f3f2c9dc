/*
 * Serializable base class holding a single private int that starts at zero.
 */
package com.sylevo.cp365.domain;

import java.io.Serializable;

public class BaseSerialBean implements Serializable {
	private int value = 0;
}
