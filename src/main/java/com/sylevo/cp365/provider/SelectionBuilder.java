package com.sylevo.cp365.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collects the table and the WHERE clause of one provider call. Each where() is ANDed to the
 * earlier ones, and its values stay parameters.
 */
final class SelectionBuilder {
	private String table;
	private final StringBuilder selection = new StringBuilder();
	private final ArrayList<String> selectionArgs = new ArrayList<String>();

	SelectionBuilder table(String table) {
		this.table = table;
		return this;
	}

	/**
	 * An empty selection adds nothing, so the caller's null selection and arguments pass through.
	 */
	SelectionBuilder where(String selection, String... selectionArgs) {
		if (TextUtils.isEmpty(selection)) {
			return this;
		}
		if (this.selection.length() > 0) {
			this.selection.append(" AND ");
		}
		this.selection.append('(').append(selection).append(')');
		if (selectionArgs != null) {
			Collections.addAll(this.selectionArgs, selectionArgs);
		}
		return this;
	}

	private String getSelection() {
		return selection.length() == 0 ? null : selection.toString();
	}

	private String[] getSelectionArgs() {
		return selectionArgs.toArray(new String[selectionArgs.size()]);
	}

	Cursor query(SQLiteDatabase db, String[] columns, String orderBy) {
		return db.query(table, columns, getSelection(), getSelectionArgs(), null, null, orderBy);
	}

	int update(SQLiteDatabase db, ContentValues values) {
		return db.update(table, values, getSelection(), getSelectionArgs());
	}

	int delete(SQLiteDatabase db) {
		return db.delete(table, getSelection(), getSelectionArgs());
	}
}
