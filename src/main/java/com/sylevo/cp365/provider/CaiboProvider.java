/*
 * ContentProvider over the SQLite database opened by DatabaseHelper, serving the accounts, tweets
 * and matches tables. A static UriMatcher maps each table path, and that path plus one extra
 * segment, to a code. buildSelection turns the code into a SelectionBuilder for the table, adding
 * a key filter for single-row URIs. query, update and delete then add the caller's selection.
 * Writes notify observers of the given URI, and query registers its cursor for those
 * notifications. applyBatch runs its operations in a single transaction.
 */
package com.sylevo.cp365.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.common.base.Optional;
import com.sylevo.cp365.account.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CaiboProvider extends ContentProvider {
	private static final String TAG = LogUtil.makeLogTag(CaiboProvider.class);

	/**
	 * Filled in by the static block at the end of the class, once when the class loads.
	 */
	public static final UriMatcher URI_MATCHER;

	DatabaseHelper dbHelper;

	/**
	 * Codes for the six URI shapes: even codes are whole tables, odd codes a single row keyed by
	 * the last path segment.
	 */
	private static final int ACCOUNTS = 100;
	private static final int ACCOUNT = 101;
	private static final int TWEETS = 102;
	private static final int TWEET = 103;
	private static final int MATCHES = 104;
	private static final int MATCH = 105;

	private void notifyChange2(Uri uri) {
		ContentResolver cr = getContext().getContentResolver();
		cr.notifyChange(uri, null);
	}

	private static SelectionBuilder buildSelection(final Uri uri) {
		final SelectionBuilder ss = new SelectionBuilder();
		// An unmatched URI falls through with no table set; only insert rejects unknown URIs
		// outright.
		switch (URI_MATCHER.match(uri)) {
			case ACCOUNTS:
				ss.table("accounts");
				break;

			// For accounts/42 the segment "42" is matched against the user_id column, not _id.
			case ACCOUNT: {
				final String userId = Accounts.getIdFromUri(uri);
				ss.table("accounts").where("user_id = ?", userId);
				break;
			}
			case TWEETS:
				ss.table("tweets");
				break;
			case TWEET: {
				final String topicId = Tweets.getIdFromUri(uri);
				ss.table("tweets").where("topicid = ? ", topicId);
				break;
			}
			case MATCHES:
				ss.table("matches");
				break;

			case MATCH: {
				final String matchId = Matches.getIdFromUri(uri);
				ss.table("matches").where("matchId = ? ", matchId);
				break;
			}
			default:
				break;
		}
		return ss;
	}

	@Override public ContentProviderResult[] applyBatch(
			ArrayList<ContentProviderOperation> operations)
			throws OperationApplicationException {
		// Each operation calls back into insert, update or delete on this provider, and
		// SQLiteOpenHelper hands back the same writable database, so their writes join this
		// transaction. An exception skips setTransactionSuccessful, and endTransaction then rolls
		// every write back.
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			final int numOperations = operations.size();
			final ContentProviderResult[] results = new ContentProviderResult[numOperations];
			for (int i = 0; i < numOperations; i++) {
				// results is passed along so later operations can refer back to earlier results.
				results[i] = operations.get(i).apply(this, results, i);
			}
			db.setTransactionSuccessful();
			return results;
		} finally {
			db.endTransaction();
		}
	}

	@Override public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Nulls are replaced only for the log line; the builder still receives the original
		// selection and arguments.
		String loggedSelection = Optional.fromNullable(selection).or("");
		String[] loggedSelectionArgs = Optional.fromNullable(selectionArgs)
				.or(new String[] { "" });
		LogUtil.log(TAG, "delete uri = "
				+ uri
				+ " selection = "
				+ loggedSelection
				+ " selectionArgs = "
				+ Arrays.asList(loggedSelectionArgs)
				.toString());

		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The caller's selection is combined with the table and key filter derived from the URI.
		final SelectionBuilder ss = buildSelection(uri).where(selection, selectionArgs);
		int count = ss.delete(db);
		// Observers are notified even when nothing was deleted.
		notifyChange2(uri);
		return count;
	}

	@Override public String getType(Uri uri) {
		// TODO: Implement this to handle requests for the MIME type of the data
		// at the given URI.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * Only whole-table URIs are accepted. The returned URI is built from the row's key value, not
	 * the generated _id, so querying it goes through buildSelection's filter on that same key
	 * column.
	 */
	@Override public Uri insert(Uri uri, ContentValues values) {
		LogUtil.log(TAG, "insert uri = " + uri + " values = " + values.toString());

		final SQLiteDatabase db = dbHelper.getWritableDatabase();

		Uri resultUri = null;
		switch (URI_MATCHER.match(uri)) {
			case ACCOUNTS: {
				// insertOrThrow raises SQLException on a failed insert, so no notification is sent
				// in that case.
				db.insertOrThrow("accounts", null, values);
				notifyChange2(uri);
				final String userId = values.getAsString("user_id");
				resultUri = Accounts.buildUri(userId);
				break;
			}
			case TWEETS: {
				db.insertOrThrow("tweets", null, values);
				notifyChange2(uri);
				final String topicId = values.getAsString("topicid");
				resultUri = Tweets.buildUri(topicId);
				break;
			}
			case MATCHES: {
				db.insertOrThrow("matches", null, values);
				notifyChange2(uri);
				final String matchId = values.getAsString("matchId");
				resultUri = Matches.buildUri(matchId);
				break;
			}
			default: {
				throw new UnsupportedOperationException("Unknown insert uri:" + uri);
			}
		}
		return resultUri;
	}

	@Override public boolean onCreate() {
		// Only constructs the helper; SQLiteOpenHelper opens or creates the database file on the
		// first read or write.
		dbHelper = new DatabaseHelper(getContext());
		return true;
	}

	@Override public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// For accounts/42 this selects from accounts where user_id = '42', together with any
		// selection the caller passed.
		final SQLiteDatabase db = dbHelper.getReadableDatabase();
		SelectionBuilder ss = buildSelection(uri).where(selection, selectionArgs);
		Cursor c = ss.query(db, projection, sortOrder);
		Context context = getContext();
		// getContext can be null before the provider is attached; the cursor is then returned
		// without change notifications.
		if (null != context) {
			c.setNotificationUri(context.getContentResolver(), uri);
		}
		return c;
	}

	@Override public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		LogUtil.log(TAG, "update uri = " + uri + " values = " + values.toString());

		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		final SelectionBuilder ss = buildSelection(uri).where(selection, selectionArgs);
		int count = ss.update(db, values);
		notifyChange2(uri);
		return count;
	}

	static {
		// With NO_MATCH, unregistered paths make match return -1; each * matches exactly one
		// segment, so accounts/42/x matches nothing.
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		final String authority = CaiboUris.AUTHORITY_URI.getAuthority();
		URI_MATCHER.addURI(authority, "accounts", ACCOUNTS);
		URI_MATCHER.addURI(authority, "accounts/*", ACCOUNT);
		URI_MATCHER.addURI(authority, "tweets", TWEETS);
		URI_MATCHER.addURI(authority, "tweets/*", TWEET);
		URI_MATCHER.addURI(authority, "matches", MATCHES);
		URI_MATCHER.addURI(authority, "matches/*", MATCH);
	}
}
