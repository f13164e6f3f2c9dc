/*
 * Holds the base content URI from which each table's URI is built.
 */
package com.sylevo.cp365.provider;

import android.net.Uri;

public final class CaiboUris {
	public static final Uri AUTHORITY_URI =
			Uri.parse("content://com.sylevo.o2o.master.sqlite.provider");
}
