/*
 * Checks the station's detail page and its reviews list against the TestServer rule's data after
 * logging in as the station master. The first test reads the scores, labels, review count and
 * latest review from the page, then opens the reviews list it leads to. The second adds 21 review
 * rows to the server's comments so the list needs two pages.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.cp365.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The station's public page with its ratings and latest review, and the list of all reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStationDetailActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    /**
     * Built without an intent and returned only once the adapter holds at least one review, so
     * callers must log in first.
     */
    static CommentActivity openComments() throws Exception {
        final CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        waitFor(() -> comments.adapter.getItemCount() > 0);
        return comments;
    }

    @Test
    public void publicPageShowsScoresLabelsAndLeadsToAllReviews() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        final MyStationDetailActivity page = Robolectric.buildActivity(MyStationDetailActivity.class).setup().get();
        // merchantName turns non-null once the page's data has loaded, and the text checks below
        // rely on that.
        waitFor(() -> page.merchantName != null);

        assertEquals("西安市第0001号福彩投注站", page.nicknameView.getText().toString());
        assertEquals(4, page.ratingBar.getNumStars());
        assertEquals(4.0f, page.ratingBar.getRating(), 0f);
        assertEquals("双色球\u3001福彩3D\u3001七乐彩", page.fucaiTypeView.getText().toString());
        assertEquals(2, page.featureFlowLayout.getChildCount());
        // Each tag shows its label followed by its count in parentheses. Children 0 and 3 are
        // checked as samples.
        assertEquals("出票快(2)", ((TextView) page.tagFlowLayout.getChildAt(0)).getText().toString());
        assertEquals("出错票(1)", ((TextView) page.tagFlowLayout.getChildAt(3)).getText().toString());
        assertEquals("(3)", page.commentCountView.getText().toString());
        assertEquals("小张", page.commentNicknameView.getText().toString());

        page.commentAllLayout.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        CommentActivity comments = openComments();
        assertEquals("(3条)", comments.commentCount.getText().toString());
        assertEquals(3, comments.adapter.getItemCount());
        assertEquals(4, comments.flowLayout.getChildCount());
    }

    @Test
    public void reviewsComeTwentyToAPageAndTheNextPageIsAppended() throws Exception {
        // The 21 added rows join the 3 reviews already on the server, 24 in all.
        for (int i = 0; i < 21; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("merchant_no", "61010001");
            comment.addProperty("userName", "caimin02");
            comment.addProperty("nickName", "小张");
            comment.addProperty("score", "5");
            comment.addProperty("evaluation", "好" + i);
            comment.addProperty("createTime", String.format("2026-02-%02d 10:00:00", i + 1));
            standIn.server.state.rows("comments").add(comment);
        }
        LoginActivityTest.logIn("stationmaster", "abc123");
        final CommentActivity comments = openComments();
        // The first page holds 20 of the 24 reviews.
        assertEquals(20, comments.adapter.getItemCount());

        // Loading more appends the remaining 4 rows, so the list reaches 24 and pageIndex reaches
        // 2.
        comments.loadMoreListener.onLoadMore();
        waitFor(() -> comments.adapter.getItemCount() > 20);
        assertEquals(24, comments.adapter.getItemCount());
        assertEquals(2, comments.pageIndex);
    }
}
