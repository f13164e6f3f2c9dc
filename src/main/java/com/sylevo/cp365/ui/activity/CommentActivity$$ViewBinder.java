/*
 * Binds CommentActivity's views after the base binder has run. The shop name and comment count
 * text views, comment list, rating bar, swipe-to-refresh container, header layout and tag flow
 * layout are each looked up by id in source and cast to the field's type. findRequiredView fails
 * with the quoted field description if an id is missing, and castView fails if the view has
 * another type. unbind clears all seven references so the activity no longer holds its views.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sylevo.cp365.customview.FlowLayout;
import com.sylevo.o2o.master.R;

public class CommentActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.CommentActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View)finder.findRequiredView(source, R.id.comment_shopname, "field \'shopName\'");
        target.shopName = (TextView)finder.castView(view, R.id.comment_shopname, "field \'shopName\'");
        view = (View)finder.findRequiredView(source, R.id.commentnum_tv, "field \'commentCount\'");
        target.commentCount = (TextView)finder.castView(view, R.id.commentnum_tv, "field \'commentCount\'");
        view = (View)finder.findRequiredView(source, R.id.comment_recycler, "field \'recyclerView\'");
        target.recyclerView = (RecyclerView)finder.castView(view, R.id.comment_recycler, "field \'recyclerView\'");
        view = (View)finder.findRequiredView(source, R.id.rating, "field \'ratingBar\'");
        target.ratingBar = (RatingBar)finder.castView(view, R.id.rating, "field \'ratingBar\'");
        view = (View)finder.findRequiredView(source, R.id.swipe_refresh_widget, "field \'swipeRefreshLayout\'");
        target.swipeRefreshLayout = (SwipeRefreshLayout)finder.castView(view, R.id.swipe_refresh_widget, "field \'swipeRefreshLayout\'");
        view = (View)finder.findRequiredView(source, R.id.old_header, "field \'oldHeader_ll\'");
        target.oldHeader_ll = (LinearLayout)finder.castView(view, R.id.old_header, "field \'oldHeader_ll\'");
        view = (View)finder.findRequiredView(source, R.id.feature_fl, "field \'flowLayout\'");
        // FlowLayout is a project view, so the cast succeeds only if the layout's feature_fl
        // element is that class or a subclass of it.
        target.flowLayout = (FlowLayout)finder.castView(view, R.id.feature_fl, "field \'flowLayout\'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.shopName = null;
        target.commentCount = null;
        target.recyclerView = null;
        target.ratingBar = null;
        target.swipeRefreshLayout = null;
        target.oldHeader_ll = null;
        target.flowLayout = null;
    }
}
