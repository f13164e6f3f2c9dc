package com.sylevo.cp365.provider;

import android.provider.BaseColumns;

public interface AccountsColumns extends BaseColumns {
	/** The accounts columns that AccountCache reads into an Account. */
	String[] PROJECTION = { "authentication", "id_number", "image", "register_source", "isbindmobile",
			"big_image", "mid_image", "mobile", "nick_name", "sma_image", "true_name", "unionStatus",
			"user_id", "user_name", "usertype", "merchant_no" };
}
