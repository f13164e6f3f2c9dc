package com.sylevo.cp365.caibodata;

/**
 * Plaza topic; no caller reads a member.
 */
public class Topic {
}
