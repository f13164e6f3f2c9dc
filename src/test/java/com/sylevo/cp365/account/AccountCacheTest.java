/*
 * Checks that AccountCache stores accounts by userId, that saving an existing userId replaces only
 * that account's row, and that removal clears it. The main looper is idled after each write, so
 * any work the cache posts there has run before the reads.
 */
package com.sylevo.cp365.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.sylevo.cp365.caibodata.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Accounts kept in the provider and mirrored by the cache: save, update one, remove.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCacheTest {

    /**
     * userName and merchant_no are built from the id, so account("1", ...) carries merchant_no
     * "m1", which the first assertion reads back.
     */
    private static Account account(String userId, String nickName) {
        Account account = new Account();
        account.userId = userId;
        account.userName = "user" + userId;
        account.nickName = nickName;
        account.merchant_no = "m" + userId;
        return account;
    }

    @Test
    public void savedAccountsReloadAndUpdateOnlyTheirOwnRow() {
        AccountCache cache = new AccountCache(RuntimeEnvironment.getApplication());
        cache.saveAccount(account("1", "first"));
        cache.saveAccount(account("2", "second"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("m1", cache.getAccount("1").merchant_no);
        assertEquals("second", cache.getAccount("2").nickName);

        cache.saveAccount(account("1", "renamed"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("renamed", cache.getAccount("1").nickName);
        assertEquals("second", cache.getAccount("2").nickName);

        cache.removeAccount("1");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(cache.getAccount("1"));
        // A fresh AccountCache on the same application still finds account 2, so the saved rows
        // are not held only in the first cache's memory.
        assertEquals("second", new AccountCache(RuntimeEnvironment.getApplication()).getAccount("2").nickName);
    }
}
