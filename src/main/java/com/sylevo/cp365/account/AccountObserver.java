package com.sylevo.cp365.account;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Reloads the account cache whenever the accounts table changes.
 */
final class AccountObserver extends ContentObserver {
	final AccountCache cache;

	AccountObserver(AccountCache cache, Handler handler) {
		super(handler);
		this.cache = cache;
	}

	@Override
	public void onChange(boolean selfChange) {
		cache.reloadAccounts();
	}
}
