/*
 * Column interface that adds nothing beyond BaseColumns' _ID and _COUNT.
 */
package com.sylevo.cp365.provider;

import android.provider.BaseColumns;

public interface MatchesColumns extends BaseColumns {
}
