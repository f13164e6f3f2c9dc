package com.sylevo.cp365.model;

/**
 * Posted to close every open screen; each BaseActivity finishes on it.
 */
public final class CloseActivityEvent {
}
