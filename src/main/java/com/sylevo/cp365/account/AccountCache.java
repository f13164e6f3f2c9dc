/*
 * Keeps an in-memory map of account rows read from the accounts content provider, keyed by user
 * id, and writes changes back to that provider. The constructor fills the map with reloadAccounts
 * and then registers an AccountObserver for the accounts URI and its descendants. saveAccount
 * chooses insert or update by checking the map. updateAccount sends a one-operation batch update
 * to a per-user URI. removeAccount deletes the row and unregisters the observer once the map is
 * empty.
 */
package com.sylevo.cp365.account;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.Handler;
import android.os.RemoteException;

import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.provider.Accounts;
import com.sylevo.cp365.provider.AccountsColumns;
import com.sylevo.cp365.provider.CaiboProvider;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * 维护本地的账户列表 <br/>
 */
public final class AccountCache {

	static final String TAG = LogUtil.makeLogTag(CaiboProvider.class);

	Context context;
	/**
	 * Cache keyed by userId; if two rows or saves share a user id, only the last one is kept.
	 */
	HashMap<String, Account> accounts;
	/**
	 * Shared by the constructor, saveAccount and removeAccount, which register and unregister this
	 * same instance.
	 */
	AccountObserver observer;

	public AccountCache(Context context) {
		this.context = context;
		accounts = new HashMap<String, Account>();
		reloadAccounts();
		// new Handler() binds to the calling thread's Looper, so the constructor must run on a
		// thread that has one, such as the main thread.
		observer = new AccountObserver(this, new Handler());
		this.context.getContentResolver().registerContentObserver(
				Accounts.CONTENT_URI, true, observer);
	}

	/**
	 * Replaces the whole map with the provider's current rows; the map is cleared only after the
	 * query has returned, and an empty cursor leaves the map empty.
	 */
	final void reloadAccounts() {
		Cursor cursor = context.getContentResolver().query(Accounts.CONTENT_URI, AccountsColumns.PROJECTION, null, null, null);
		try {
			LogUtil.log(TAG, "query account cursor size = " + cursor.getCount());
			// Clearing first means rows deleted in the provider also disappear from the cache.
			accounts.clear();
			if (cursor.moveToFirst()) {
				do {
					Account account = new Account();
					// Each field is read by column name from the PROJECTION query, so these names
					// must match the names written in saveAccount.
					account.authentication = cursor.getString(cursor.getColumnIndex("authentication"));
                    account.identitynumber = cursor.getString(cursor.getColumnIndex("id_number"));
                    account.image = cursor.getString(cursor.getColumnIndex("image"));
                    account.register_source = cursor.getString(cursor.getColumnIndex("register_source"));
                    account.isBindMobile = cursor.getString(cursor.getColumnIndex("isbindmobile"));
                    account.big_img = cursor.getString(cursor.getColumnIndex("big_image"));
                    account.mid_image = cursor.getString(cursor.getColumnIndex("mid_image"));
                    account.mobile = cursor.getString(cursor.getColumnIndex("mobile"));
                    account.nickName = cursor.getString(cursor.getColumnIndex("nick_name"));
                    account.small_image = cursor.getString(cursor.getColumnIndex("sma_image"));
                    account.trueName = cursor.getString(cursor.getColumnIndex("true_name"));
                    account.unionStatus = cursor.getString(cursor.getColumnIndex("unionStatus"));
                    account.userId = cursor.getString(cursor.getColumnIndex("user_id"));
                    account.userName = cursor.getString(cursor.getColumnIndex("user_name"));
                    account.usertype = cursor.getString(cursor.getColumnIndex("usertype"));
                    account.merchant_no = cursor.getString(cursor.getColumnIndex("merchant_no"));
					accounts.put(account.userId, account);
				} while (cursor.moveToNext());
			}
		} finally {
			// The close runs in finally, so the cursor is released even if reading a row throws.
			if(cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	/**
	 * Returns null when the user is not cached.
	 */
	public final Account getAccount(String userId) {
		// A missing key returns null, and a key stored with a null value also returns null.
		if (accounts.containsKey(userId)) {
			return accounts.get(userId);
		} else {
			return null;
		}
	}

	public final void saveAccount(Account account) {
		// The observer is recreated if absent, then unregistered and registered again, so the same
		// instance is registered only once before the write below sends a notification.
		if (observer == null) {
			observer = new AccountObserver(this, new Handler());
		}
		context.getContentResolver().unregisterContentObserver(observer);
		context.getContentResolver().registerContentObserver(
				Accounts.CONTENT_URI, true, observer);
		// The column names must match those read in reloadAccounts, or a saved value will not come
		// back on reload.
		ContentValues values = new ContentValues();
		values.put("user_id", account.userId);
		values.put("authentication", account.authentication);
		values.put("id_number", account.identitynumber);
		values.put("image", account.image);
		values.put("register_source", account.register_source);
		values.put("isbindmobile", account.isBindMobile);
		values.put("mid_image", account.mid_image);
		values.put("mobile", account.mobile);
		values.put("nick_name", account.nickName);
		values.put("sma_image", account.small_image);
		values.put("big_image", account.big_img);
		values.put("true_name", account.trueName);
		values.put("unionStatus", account.unionStatus);
		values.put("user_name", account.userName);
		values.put("usertype", account.usertype);
		values.put("merchant_no", account.merchant_no);
		// 如果已经存在则更新
		if (accounts.containsKey(account.userId)) {
			// Update or insert is chosen from the in-memory map, so it reflects the last reload
			// rather than the provider itself; the map is not changed on update.
			updateAccount(account.userId, values);
		} else {
			// A new account is put into the map right away, so getAccount finds it without waiting
			// for a reload.
			context.getContentResolver().insert(Accounts.CONTENT_URI, values);
			accounts.put(account.userId, account);
		}

	}

	/**
	 * Updates the row at Accounts.buildUri(userId) through a single-operation batch.
	 * RemoteException and OperationApplicationException are printed and not rethrown, so the
	 * caller receives no failure signal.
	 */
	public final void updateAccount(String userId, ContentValues values) {
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		operations.add(ContentProviderOperation.newUpdate(Accounts.buildUri(userId)).withValues(values).build());
		try {
			context.getContentResolver().applyBatch("com.sylevo.o2o.master.sqlite.provider", operations);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (OperationApplicationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes the user from the map, then deletes the provider row even if the user was not
	 * cached.
	 */
	public final void removeAccount(String userId) {
		if (accounts.containsKey(userId)) {
			accounts.remove(userId);
		}
		
		context.getContentResolver().delete(
				Accounts.buildUri(userId), null, null);
		// The observer is unregistered once the last cached account is removed; the next
		// saveAccount registers it again.
		if (accounts.size() == 0 && observer != null) {
			context.getContentResolver().unregisterContentObserver(observer);
		}
	}
}
