/*
 * Builds and parses content URIs for the tweets table. buildUri appends an id segment, and
 * getIdFromUri reads it back as the second path segment.
 */
package com.sylevo.cp365.provider;

import android.net.Uri;

public final class Tweets implements TweetsColumns {
	public static final Uri CONTENT_URI =
			CaiboUris.AUTHORITY_URI.buildUpon().appendPath("tweets").build();

	public static Uri buildUri(final String id) {
		return CONTENT_URI.buildUpon().appendPath(id).build();
	}

	public static String getIdFromUri(final Uri uri) {
		return uri.getPathSegments().get(1);
	}
}
