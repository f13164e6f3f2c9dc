package com.sylevo.cp365.provider;

import android.provider.BaseColumns;

public interface AccountsColumns extends BaseColumns {
}
