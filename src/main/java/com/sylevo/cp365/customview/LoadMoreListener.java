/*
 * Host callbacks that the load-more scroll and retry listeners invoke.
 */
package com.sylevo.cp365.customview;

public interface LoadMoreListener {

    void onReload();

    void onLoadMore();
}
