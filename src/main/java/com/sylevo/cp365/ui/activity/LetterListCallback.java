/*
 * Success handler for one page of the mail conversation in SendLetterActivity. When loadMode is 1,
 * the page is put in front of the mails already shown; any other mode replaces the list. It
 * updates the paging flags that MessageListScrollListener reads, creates or refreshes the adapter,
 * and in mode 1 asks the handler to restore the scroll position.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import com.sylevo.cp365.adapter.MailListAdapter;

import rx.functions.Action1;

final class LetterListCallback
    implements Action1 {

    final SendLetterActivity activity;
    final int loadMode;

    LetterListCallback(SendLetterActivity sendletteractivity, int i) {
        super();
        activity = sendletteractivity;
        loadMode = i;
    }

    @Override
    public final void call(Object obj) {
        ArrayList list = (ArrayList)obj;
        activity.hideLoadingView();
        if (list != null && list.size() > 0)
        {
            // pageIndex records how many items this page adds, and SendLetterHandler's message 2
            // selects that position. For example, a page of 10 put in front of 20 gives 30 items
            // and selects index 10, the mail that was first before.
            activity.pageIndex = list.size();
            // The page arrives newest first; when loading older mails the loaded ones follow it
            Collections.reverse(list);
            if (loadMode == 1)
            {
                // Appending the current list after the reversed page keeps chronological order:
                // page [c,b,a] becomes [a,b,c], followed by the loaded [d,e].
                list.addAll(activity.mailList);
            }
            activity.mailList = list;
            // Item 0 is the oldest mail now loaded, and its recieverHead is stored as backLink.
            activity.backLink = activity.mailList.get(0).recieverHead;
            // true means another older page may exist; a null or empty page sets it false, and the
            // shown list stays unchanged.
            activity.isLoading = true;
        } else
        {
            activity.isLoading = false;
        }
        activity.dealPhoto();
        activity.initJieQi();
        activity.mOtherLayout2.setVisibility(View.GONE);
        activity.img_contentphoto.setVisibility(View.GONE);
        if (activity.adapter == null)
        {
            activity.adapter = new MailListAdapter(activity, activity.mailList);
            activity.mListView.setAdapter(activity.adapter);
        } else
        {
            activity.adapter.setMails(activity.mailList);
            activity.adapter.notifyDataSetChanged();
        }
        if (loadMode == 1)
        {
            activity.handler.sendEmptyMessage(2);
        }
        // Clearing isKeyboardShown re-arms MessageListScrollListener, which sets it to block
        // repeat requests while a page is in flight.
        activity.isKeyboardShown = false;
    }
}
