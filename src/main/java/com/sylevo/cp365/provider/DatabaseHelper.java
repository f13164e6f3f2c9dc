/*
 * Creates and upgrades the SQLite file behind CaiboProvider, at schema version 6. onCreate builds
 * three tables. accounts is looked up by user_id, tweets by topicid and matches by matchId, the
 * keys CaiboProvider uses for single-row URIs. onUpgrade keeps accounts across a one-step upgrade
 * but drops and rebuilds tweets and matches on every upgrade, so their rows are lost each time.
 */
package com.sylevo.cp365.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sylevo.cp365.account.LogUtil;

public class DatabaseHelper extends SQLiteOpenHelper {
	private final Context context;

	private static final String TAG = LogUtil.makeLogTag(DatabaseHelper.class);

	public DatabaseHelper(Context ctx) {
		// Raising the version above 6 makes SQLiteOpenHelper call onUpgrade on existing databases;
		// the null factory means default cursors.
		super(ctx, "caibo.db", null, 6);
		context = ctx;
	}

	@Override public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// IF NOT EXISTS lets onUpgrade call onCreate after keeping accounts without failing on the
		// existing table. user_id, nick_name and user_name are required on every insert.
		sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS accounts("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "user_id TEXT NOT NULL,"
				+ "nick_name TEXT NOT NULL,"
				+ "user_name TEXT NOT NULL,"
				+ "authentication TEXT,"
				+ "unionStatus TEXT,"
				+ "true_name TEXT,"
				+ "mobile TEXT,"
				+ "isbindmobile TEXT,"
				+ "id_number TEXT,"
				+ "register_source TEXT,"
				+ "image TEXT,"
				+ "big_image TEXT,"
				+ "mid_image TEXT,"
				+ "sma_image TEXT,"
				+ "usertype TEXT,"
				+ "merchant_no TEXT)");

		// No IF NOT EXISTS here, so this works during an upgrade only because onUpgrade drops
		// tweets first. belongto, listtype and tag must be supplied on every insert, while
		// topicid, the single-row key, may be null and is not unique.
		sqLiteDatabase.execSQL("CREATE TABLE tweets("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "belongto TEXT NOT NULL,"
				+ "listtype INTEGER NOT NULL,"
				+ "tag TEXT NOT NULL,"
				+ "topicid TEXT,"
				+ "attach TEXT,"
                + "attach_ref TEXT,"
                + "attach_small TEXT,"
                + "attach_small_ref TEXT,"
                + "attach_type TEXT,"
                + "attach_type_ref TEXT,"
                + "blogCount TEXT,"
                + "blogtype TEXT,"
                + "content TEXT,"
                + "content_ref TEXT,"
                + "count_dz INTEGER,"
                + "count_pl INTEGER,"
                + "count_pl_ref INTEGER,"
                + "count_sc INTEGER,"
                + "count_sc_ref INTEGER,"
                + "count_zf INTEGER,"
                + "count_zf_ref INTEGER,"
                + "image_b TEXT,"
                + "image_s TEXT,"
                + "intro TEXT,"
                + "issue TEXT,"
                + "isCc TEXT,"
                + "lottery_id TEXT,"
                + "lottery_id_ref TEXT,"
                + "mid_image TEXT,"
                + "mid_image_ref TEXT,"
                + "news_type TEXT,"
                + "newstitle TEXT,"
                + "nick_name TEXT,"
                + "nick_name_ref TEXT,"
                + "oridelflag TEXT,"
                + "oridelmsg TEXT,"
                + "orignal_id TEXT,"
                + "praisestate TEXT,"
                + "source TEXT,"
                + "source_ref TEXT,"
                + "timeformate TEXT,"
                + "time_formate_ref TEXT,"
                + "topicid_ref TEXT,"
                + "type TEXT,"
                + "type_news1 TEXT,"
                + "userid TEXT,"
                + "vip TEXT)");

        // matches likewise relies on being dropped before onCreate runs again. belongLotteryId and
        // belongPlayWay are required; matchId, the single-row key, is nullable and not unique, so
        // one URI can address several rows.
        sqLiteDatabase.execSQL("CREATE TABLE matches("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "belongLotteryId TEXT NOT NULL,"
                + "belongPlayWay TEXT NOT NULL,"
                + "allChildCount TEXT,"
                + "concedePoint TEXT,"
                + "dateAndweek TEXT,"
                + "deadLine TEXT,"
                + "europOdds TEXT,"
                + "excludeDanguan TEXT,"
                + "guestId TEXT,"
                + "guestName TEXT,"
                + "hostId TEXT,"
                + "hostName TEXT,"
                + "includeDanguan TEXT,"
                + "isZhongli TEXT,"
                + "isCurrent INTEGER,"
                + "isParent INTEGER,"
                + "isDan INTEGER,"
                + "leftTime TEXT,"
                + "matchId TEXT,"
                + "matchLeague TEXT,"
                + "matchNo TEXT,"
                + "matchStatus TEXT,"
                + "matchTime TEXT,"
                + "matchType TEXT,"
                + "notConcedeOdds TEXT,"
                + "odds TEXT,"
                + "parentName TEXT,"
                + "periodDate TEXT,"
                + "playId TEXT,"
                + "recommend TEXT,"
                + "result TEXT,"
                + "selected TEXT,"
                + "status TEXT,"
                + "score TEXT,"
                + "week TEXT)");
	}

	/**
	 * Runs when a stored database has a lower version than the one passed to the constructor.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		LogUtil.log(TAG, "upgrade from " + oldVersion + " to " + newVersion);
		// oldR counts version steps: 5 to 6 gives 1 and keeps accounts, while 4 to 6 gives 2 and
		// drops accounts too.
		int oldR = newVersion - oldVersion;
		if (oldR >= 2) {
			sqLiteDatabase.execSQL("DROP TABLE IF EXISTS accounts");
		}
		// The other two tables are dropped on every upgrade, since onCreate recreates them without
		// IF NOT EXISTS.
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tweets");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS matches");
		// This must come after the drops; otherwise creating tweets would fail on the existing
		// table.
		onCreate(sqLiteDatabase);
	}
}
