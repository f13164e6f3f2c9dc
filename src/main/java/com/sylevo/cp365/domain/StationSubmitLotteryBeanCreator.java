/*
 * Creator behind StationSubmitLotteryBean.CREATOR: it rebuilds a bean through the Parcel
 * constructor and makes arrays of that type with null entries.
 */
package com.sylevo.cp365.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class StationSubmitLotteryBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StationSubmitLotteryBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StationSubmitLotteryBean[size];
    }

}
